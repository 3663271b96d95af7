package app.adapters

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.W_2
import androidx.fragment.app.b0_2
import androidx.fragment.app.c_2
import androidx.fragment.app.f0_2
import androidx.versionedparcelable.ParcelImpl
import codes.ErrorCode
import codes.ModeCode
import codes.PreferenceCode
import codes.RequirementCode
import codes.StatusCode
import codes.AlgorithmCode
import codes.TypeCode
import codes.UnsupportedAlgorithmCodeException
import codes.UnsupportedErrorCodeException
import codes.UnsupportedModeCodeException
import codes.UnsupportedPreferenceCodeException
import codes.UnsupportedRequirementCodeException
import codes.UnsupportedStatusCodeException
import codes.UnsupportedTypeCodeException
import codes.UnsupportedVerificationCodeException
import codes.VerificationCode
import com.google.android.gms.fido.common.Transport
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.r_2
import keys.KeyAlgorithm
import keys.KeyParameters
import keys.KeyType
import keys.UnsupportedKeyAlgorithmException
import keys.UnsupportedKeyTypeException
import playback.ProgressSavedState
import records.RequestRecord
import records.ResultRecord
import selection.SavedValueState
import transport.UnsupportedTransportException
import views.PositionSavedState
import widget.IndexState
import widget.ToggleState

/**
 * One creator serves many Parcelable types, selected by kind; createFromParcel and newArray must
 * map the same kind to the same type, and any kind above 28 falls to the last branch.
 */
class SwitchingParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): Any? {

        // Each branch must read fields in exactly the order and types they were written, or every
        // later read is shifted.
        return when(kind){
            0->{
                val savedState = SavedState(0)
                savedState.position = parcel.readInt()
                savedState.offset = parcel.readInt()
                // Booleans are stored as ints, and only 1 reads as true.
                savedState.reversed = parcel.readInt() == 1
                savedState
            }
            1->{
                val savedState = ArrayState()
                savedState.position = parcel.readInt()
                savedState.direction = parcel.readInt()
                savedState.hasGap = parcel.readInt() == 1
                // A count of zero or less leaves offsets unset instead of allocating an empty
                // array, and the array is read only when the count is positive.
                val numStates = parcel.readInt()
                if (numStates > 0) {
                    savedState.offsets = IntArray(numStates)
                    parcel.readIntArray(savedState.offsets)
                }
                savedState
            }
            2->{
                val savedState = ExtendedState(0)
                savedState.position = parcel.readInt()
                savedState.visiblePosition = parcel.readInt()
                savedState.offsetCount = parcel.readInt()
                // offsetCount and lookupSize are kept on the state so each array is read back with
                // exactly the length that was written.
                if (savedState.offsetCount > 0) {
                    savedState.offsets = IntArray(savedState.offsetCount)
                    parcel.readIntArray(savedState.offsets)
                }
                savedState.lookupSize = parcel.readInt()
                if (savedState.lookupSize > 0) {
                    savedState.lookup = IntArray(savedState.lookupSize)
                    parcel.readIntArray(savedState.lookup)
                }
                savedState.reverse = parcel.readInt() == 1
                savedState.fromEnd = parcel.readInt() == 1
                savedState.rtl = parcel.readInt() == 1
                // Elements of items are resolved with the class loader of ArrayState.
                savedState.items = parcel.readArrayList(ArrayState::class.java.classLoader)
                savedState
            }
            3->{
                ParcelImpl(parcel)
            }
            4->{
                // A null string fails here with a NullPointerException rather than an
                // unsupported-transport error.
                val name = parcel.readString()!!
                try {
                    for (t in Transport.values()) {
                        if (name.equals(t.a)) {
                            return t
                        }
                    }
                    // "hybrid" is accepted as a fallback only after no entry's own value matched
                    // it.
                    if (name.equals("hybrid")) {
                        return Transport.HYBRID
                    }
                    throw UnsupportedTransportException("Transport $name not supported")
                } catch (e: UnsupportedTransportException) {
                    // The checked unsupported-value exception is rethrown unchecked so it can
                    // leave createFromParcel.
                    throw RuntimeException(e)
                }
            }
            5->{
                val name = parcel.readString()!!
                try {
                    for (entry in ModeCode.values()) {
                        if (name.equals(entry.code)) {
                            return entry
                        }
                    }
                    throw UnsupportedModeCodeException(name)
                } catch (e: UnsupportedModeCodeException) {
                    throw RuntimeException(e)
                }
            }
            6->{
                try {
                    return TypeCode.fromString(parcel.readString())
                } catch (e: UnsupportedTypeCodeException) {
                    throw RuntimeException(e)
                }
            }
            7->{
                var readString = parcel.readString()
                try {
                    // Unlike the neighbouring branches, a null string becomes an empty string, so
                    // it ends in the unsupported-code error instead of a NullPointerException.
                    if (readString == null) {
                        readString = ""
                    }
                    for (entry in RequirementCode.values()) {
                        if (readString.equals(entry.code)) {
                            return entry
                        }
                    }
                    throw UnsupportedRequirementCodeException(readString)
                } catch (e: UnsupportedRequirementCodeException) {
                    throw RuntimeException(e)
                }
            }
            8->{
                val name = parcel.readString()!!
                try {
                    for (entry in StatusCode.values()) {
                        if (name.equals(entry.code)) {
                            return entry
                        }
                    }
                    throw UnsupportedStatusCodeException(name)
                } catch (e: UnsupportedStatusCodeException) {
                    throw RuntimeException(e)
                }
            }
            9->{
                try {
                    return VerificationCode.fromString(parcel.readString())
                } catch (e: UnsupportedVerificationCodeException) {
                    throw RuntimeException(e)
                }
            }
            10->{
                val name = parcel.readString()!!
                try {
                    for (entry in PreferenceCode.values()) {
                        if (name.equals(entry.code)) {
                            return entry
                        }
                    }
                    throw UnsupportedPreferenceCodeException(name)
                } catch (e: UnsupportedPreferenceCodeException) {
                    throw RuntimeException(e)
                }
            }
            11->{
                val readInt = parcel.readInt()
                try {
                    // Error codes are written as ints, not strings.
                    return ErrorCode.fromCode(readInt)
                } catch (e: UnsupportedErrorCodeException) {
                    throw RuntimeException(e)
                }
            }
            12->{
                val readInt = parcel.readInt()
                try {
                    for (entry in AlgorithmCode.values()) {
                        if (readInt == entry.code) {
                            return entry
                        }
                    }
                    // An unknown algorithm number surfaces as IllegalArgumentException, unlike the
                    // RuntimeException used by the other branches.
                    throw UnsupportedAlgorithmCodeException(readInt)
                } catch (e: UnsupportedAlgorithmCodeException) {
                    throw IllegalArgumentException(e)
                }
            }
            13->{
                val readInt = parcel.readInt()
                try {
                    // This reads KeyParameters.CREATOR, which forces that class to initialize
                    // before any entry is matched.
                    KeyParameters.CREATOR

                    for (entry in KeyAlgorithm.values()) {
                        if (readInt == entry.code) {
                            return entry
                        }
                    }
                    throw UnsupportedKeyAlgorithmException(readInt)
                } catch (e: UnsupportedKeyAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
            14->{
                try {
                    return KeyType.fromString(parcel.readString())
                } catch (e: UnsupportedKeyTypeException) {
                    throw RuntimeException(e)
                }
            }
            15->{
                val r = PositionSavedState(parcel)
                r.position = parcel.readInt()
                r
            }
            16->{
                androidx.fragment.app.b_2(parcel)
            }
            17->{
                c_2(parcel)
            }
            18->{
                val bss = W_2()
                bss.a = parcel.readString()
                bss.b = parcel.readInt()
                bss
            }
            19->{
                b0_2(parcel)
            }
            20->{
                f0_2(parcel)
            }
            21->{
                // Four parcelables are read in written order, but the third and fourth are passed
                // to the constructor swapped relative to that order.
                val first = parcel.readParcelable<Parcelable>(
                    r_2::class.java.classLoader
                )
                val second =
                    parcel.readParcelable<Parcelable>(
                        r_2::class.java.classLoader
                    )

                val third = parcel.readParcelable<Parcelable>(
                    r_2::class.java.classLoader
                )
                val fourth =
                    parcel.readParcelable<Parcelable>(
                        d_2::class.java.classLoader
                    )
                val readInt = parcel.readInt()
                com.google.android.material.datepicker.b_2(
                    first as r_2?,
                    second as r_2?,
                    fourth as d_2?,
                    third as r_2?, readInt)
            }
            22->{
                d_2(parcel.readLong())
            }
            23->{
                r_2.a(parcel.readInt(), parcel.readInt())
            }
            24->{
                ResultRecord(parcel)
            }
            25->{
                RequestRecord(parcel)
            }
            26->{
                val savedState = ProgressSavedState(parcel)
                savedState.name = parcel.readString()
                savedState.progress = parcel.readFloat()
                savedState.active = parcel.readInt() == 1
                savedState.path = parcel.readString()
                savedState.mode = parcel.readInt()
                savedState.count = parcel.readInt()
                savedState

            }
            27->{
                val savedValue = SavedValueState(parcel)
                // The value is read as a boxed value, so a written null comes back as null.
                savedValue.value = parcel.readValue(SavedValueState::class.java.classLoader) as Int?
                savedValue
            }
            28->{
                val state = IndexState()
                state.index = parcel.readInt()
                state
            }
            else->{
                val toggleState = ToggleState(parcel)
                // A byte is read here; any nonzero byte means checked.
                toggleState.checked = parcel.readByte() != 0.toByte()
                toggleState
            }
        }
    }
    /**
     * Every branch returns a typed array of nulls of the requested size, matching the type
     * createFromParcel returns for the same kind.
     */
    @Suppress("DEPRECATION")
    override fun newArray(size: Int): Array<out Any?> {
        return when(kind){
            0->{
                arrayOfNulls<SavedState>(size)
            }
            1->{
                arrayOfNulls<ArrayState>(size)
            }
            2->{
                arrayOfNulls<ExtendedState>(size)
            }
            3->{
                arrayOfNulls<ParcelImpl>(size)
            }
            4->{
                arrayOfNulls<Transport>(size)
            }
            5->{
                arrayOfNulls<ModeCode>(size)
            }
            6->{
                arrayOfNulls<TypeCode>(size)
            }
            7->{
                arrayOfNulls<RequirementCode>(size)
            }
            8->{
                arrayOfNulls<StatusCode>(size)
            }
            9->{
                arrayOfNulls<VerificationCode>(size)
            }
            10->{
                arrayOfNulls<PreferenceCode>(size)
            }
            11->{
                arrayOfNulls<ErrorCode>(size)
            }
            12->{
                arrayOfNulls<AlgorithmCode>(size)
            }
            13->{
                arrayOfNulls<KeyAlgorithm>(size)
            }
            14->{
                arrayOfNulls<KeyType>(size)
            }
            15->{
                arrayOfNulls<PositionSavedState>(size)
            }
            16->{
                arrayOfNulls<androidx.fragment.app.b_2>(size)
            }
            17->{
                arrayOfNulls<c_2>(size)
            }
            18->{
                arrayOfNulls<W_2>(size)
            }
            19->{
                arrayOfNulls<b0_2>(size)
            }
            20->{
                arrayOfNulls<f0_2>(size)
            }
            21->{
                arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
            }
            22->{
                arrayOfNulls<d_2>(size)
            }
            23->{
                arrayOfNulls<r_2>(size)
            }
            24->{
                arrayOfNulls<ResultRecord>(size)
            }
            25->{
                arrayOfNulls<RequestRecord>(size)
            }
            26->{
                arrayOfNulls<ProgressSavedState>(size)
            }
            27->{
                arrayOfNulls<SavedValueState>(size)
            }
            28->{
                arrayOfNulls<IndexState>(size)
            }
            else->{
                arrayOfNulls<ToggleState>(size)
            }
        }
    }
}
