package com.lanbelor.epsbooks.Model;

import com.lanbelor.epsbooks.PdfFragment;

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

public final class PdfDownloader implements Runnable {
	/**
	 * Weak reference so the download does not keep the fragment alive.
	 */
	private final WeakReference<PdfFragment> fragmentReference;
	/**
	 * Taken while the fragment is attached, so a download that outlives it still has a place to go.
	 */
	private final File cacheDir;

	public PdfDownloader(PdfFragment pdfFragment) {
		this.fragmentReference = new WeakReference<>(pdfFragment);
		this.cacheDir = pdfFragment.requireContext().getCacheDir();
	}

	@Override
	public void run() {
		PdfFragment pdfFragment = fragmentReference.get();
		if (pdfFragment == null) {
			return; // Fragment is no longer available
		}

		// Reads the static URL and file name when the task runs, so a chapter opened later does not
		// redirect this download; a null URL makes the URL constructor throw.
		String urlString = PdfFragment.BOOK_URL;
		File downloadedFile = new File(cacheDir, PdfFragment.PDF_OFFLINE_CACHE_FILENAME);

		try {
			URL url = new URL(urlString);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			int lengthOfFile = connection.getContentLength();

			// Passes the raw Content-Length, which is -1 when the server does not send it.
			pdfFragment.setFileSize(lengthOfFile);

			InputStream inputStream = connection.getInputStream();

			// If the directory can't be created, the method returns without calling any callback.
			if (!cacheDir.exists()) {
				if (!cacheDir.mkdirs()) {
					return; // Handle the case where the directory creation fails
				}
			}

			// Written under a name of its own and moved into place once complete, so neither a
			// dropped connection nor another download of the same book leaves a partial file where
			// the reader looks for the cached one.
			File partFile = File.createTempFile("download", ".part", cacheDir);
			try (OutputStream outputStream = Files.newOutputStream(partFile.toPath());
			     BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
			     BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream)) {

				byte[] buffer = new byte[1024];
				int bytesRead;
				long totalBytesRead = 0;

				while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
					bufferedOutputStream.write(buffer, 0, bytesRead);
					totalBytesRead += bytesRead;
					// E.g. 300 of 1200 bytes gives 25. Without a length (-1, or 0) it stays 0.
					int progress = lengthOfFile > 0 ? (int) ((totalBytesRead * 100) / lengthOfFile) : 0;
					pdfFragment.onDownloadProgressUpdate(progress);
				}
			} catch (IOException e) {
				partFile.delete();
				throw e;
			}
			// Runs after the try-with-resources has closed the streams, so the file is complete.
			Files.move(partFile.toPath(), downloadedFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
			pdfFragment.onDownloadCompleted(downloadedFile.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
			pdfFragment.onDownloadFailed();
		}
	}
}
