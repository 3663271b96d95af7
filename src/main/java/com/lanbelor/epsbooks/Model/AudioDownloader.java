package com.lanbelor.epsbooks.Model;

import com.lanbelor.epsbooks.AudioPlayerFragment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads full audio file to cache and reports progress to the fragment.
 */
public final class AudioDownloader implements Runnable {

	/**
	 * Weak reference so a pending download does not keep a destroyed fragment in memory.
	 */
	private final WeakReference<AudioPlayerFragment> audioLayoutWeakReference;
	/**
	 * Taken while the fragment is attached, so a download that outlives it still has a place to go.
	 */
	private final File cacheDir;

	public AudioDownloader(AudioPlayerFragment fragment) {
		audioLayoutWeakReference = new WeakReference<>(fragment);
		cacheDir = fragment.requireContext().getCacheDir();
	}

	@Override
	public void run() {
		AudioPlayerFragment audioLayout = audioLayoutWeakReference.get();
		// The fragment was collected before the task ran, so there is nothing to report to.
		if (audioLayout == null) {
			return;
		}

		// The address and file name are read before connecting, so a track picked meanwhile does
		// not redirect this download. The cache file has a fixed name, so each download overwrites
		// the previous one.
		String url = AudioPlayerFragment.AUDIO_LOAD_URL;
		File file = new File(cacheDir, AudioPlayerFragment.AUDIO_CACHE_FILENAME);
		if (url == null) {
			audioLayout.showToast("Couldn't Load");
			return;
		}

		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			int mediaLength = connection.getContentLength();
			// The fragment is told to update its size display before any bytes are read.
			audioLayout.setFileSize();

			InputStream is = connection.getInputStream();
			// If the cache directory is missing and can't be created, the method returns without
			// calling the completed or failed callbacks.
			if (!cacheDir.exists() && !cacheDir.mkdirs()) {
				// Can't create directory; abort gracefully
				return;
			}
			// Written under a name of its own and moved into place once complete, so a dropped
			// connection never leaves a partial file that would look cached.
			File partFile = File.createTempFile("download", ".part", cacheDir);
			try (OutputStream os = Files.newOutputStream(partFile.toPath());
			     BufferedInputStream bufferedInputStream = new BufferedInputStream(is);
			     BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(os)) {
				byte[] buffer = new byte[1024];
				int bytesRead;
				long totalBytesRead = 0;

				while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
					bufferedOutputStream.write(buffer, 0, bytesRead);
					totalBytesRead += bytesRead;
					// Percent of Content-Length, e.g. 512000 of 1024000 bytes gives 50. If the
					// length is unknown (-1) or 0 it stays 0.
					int percent = mediaLength > 0 ? (int) ((totalBytesRead * 100L) / mediaLength) : 0;
					audioLayout.onDownloadProgressUpdate(percent);
				}

				bufferedOutputStream.flush();
			} catch (IOException e) {
				partFile.delete();
				throw e;
			}
			// Runs only after the try-with-resources has closed the streams, so the file is
			// complete.
			Files.move(partFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			audioLayout.onDownloadCompleted(file.getAbsolutePath());

		} catch (IOException e) {
			e.printStackTrace();
			audioLayout.onDownloadFailed();
		}
	}
}
