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

public final class PdfDownloader implements Runnable {
	/**
	 * Weak reference so the download does not keep the fragment alive.
	 */
	private final WeakReference<PdfFragment> fragmentReference;

	public PdfDownloader(PdfFragment pdfFragment) {
		this.fragmentReference = new WeakReference<>(pdfFragment);
	}

	@Override
	public void run() {
		PdfFragment pdfFragment = fragmentReference.get();
		if (pdfFragment == null) {
			return; // Fragment is no longer available
		}

		// Reads the static URL when the task runs; a null value makes the URL constructor throw.
		String urlString = PdfFragment.BOOK_URL;

		try {
			URL url = new URL(urlString);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			int lengthOfFile = connection.getContentLength();

			// Passes the raw Content-Length, which is -1 when the server does not send it.
			pdfFragment.setFileSize(lengthOfFile);

			InputStream inputStream = connection.getInputStream();
			File cacheDir = pdfFragment.requireContext().getCacheDir();

			// If the directory can't be created, the method returns without calling any callback.
			if (!cacheDir.exists()) {
				if (!cacheDir.mkdirs()) {
					return; // Handle the case where the directory creation fails
				}
			}

			File downloadedFile = new File(cacheDir, PdfFragment.PDF_OFFLINE_CACHE_FILENAME);
			try (OutputStream outputStream = Files.newOutputStream(downloadedFile.toPath());
			     BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
			     BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream)) {

				byte[] buffer = new byte[1024];
				int bytesRead;
				long totalBytesRead = 0;

				while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
					bufferedOutputStream.write(buffer, 0, bytesRead);
					totalBytesRead += bytesRead;
					// E.g. 300 of 1200 bytes gives 25. A length of -1 gives negative values; 0
					// throws ArithmeticException.
					int progress = (int) ((totalBytesRead * 100) / lengthOfFile);
					pdfFragment.onDownloadProgressUpdate(progress);
				}

				// Called inside the try block, before the buffered stream is closed and flushed,
				// so the last bytes may not be on disk yet.
				pdfFragment.onDownloadCompleted(downloadedFile.getAbsolutePath());
			}
		} catch (IOException e) {
			e.printStackTrace();
			pdfFragment.onDownloadFailed();
		}
	}
}
