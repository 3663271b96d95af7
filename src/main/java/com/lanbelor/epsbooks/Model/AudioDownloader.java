package com.lanbelor.epsbooks.Model;

import android.content.Context;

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

/**
 * Downloads full audio file to cache and reports progress to the fragment.
 */
public final class AudioDownloader implements Runnable {

	/**
	 * Weak reference so a pending download does not keep a destroyed fragment in memory.
	 */
	private final WeakReference<AudioPlayerFragment> audioLayoutWeakReference;

	public AudioDownloader(AudioPlayerFragment fragment) {
		audioLayoutWeakReference = new WeakReference<>(fragment);
	}

	@Override
	public void run() {
		AudioPlayerFragment audioLayout = audioLayoutWeakReference.get();
		// The fragment was collected before the task ran, so there is nothing to report to.
		if (audioLayout == null) {
			return;
		}

		String url = AudioPlayerFragment.AUDIO_LOAD_URL;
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
			Context ctx = audioLayout.requireContext();
			File cacheDir = ctx.getCacheDir();
			// If the cache directory is missing and can't be created, the method returns without
			// calling the completed or failed callbacks.
			if (!cacheDir.exists() && !cacheDir.mkdirs()) {
				// Can't create directory; abort gracefully
				return;
			}
			// The cache file has a fixed name, so each download overwrites the previous one.
			File file = new File(cacheDir, AudioPlayerFragment.AUDIO_CACHE_FILENAME);

			try (OutputStream os = Files.newOutputStream(file.toPath());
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
			}
			// Runs only after the try-with-resources has closed the streams, so the file is
			// complete.
			audioLayout.onDownloadCompleted(file.getAbsolutePath());

		} catch (IOException e) {
			e.printStackTrace();
			audioLayout.onDownloadFailed();
		}
	}
}
