package app.buffer

import java.io.ByteArrayOutputStream

// Gives direct access to the internal buffer without copying it
class ExposedByteStream(size: Int) : ByteArrayOutputStream(size){
    /**
     * The returned array is the live internal buffer, so it is usually longer than size() and only
     * the first size() bytes are valid; later writes may replace it.
     */
    fun getBuf(): ByteArray {
        return buf;
    }
}
