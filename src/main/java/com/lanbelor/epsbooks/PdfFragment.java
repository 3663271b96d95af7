package com.lanbelor.epsbooks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbelor.epsbooks.Model.AppUrls;
import com.lanbelor.epsbooks.Model.ModePrefs;
import com.lanbelor.epsbooks.Model.PdfDownloader;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Shows the book PDF from the cache file PDF_OFFLINE_CACHE_FILENAME, downloading it through
 * PdfDownloader if it is missing. Progress and completion arrive from the worker thread.
 */
public class PdfFragment extends Fragment implements OnLoadCompleteListener, OnPageChangeListener {
    boolean NightMode = false;

    public static String PDF_OFFLINE_CACHE_FILENAME = "";
    TextView size, progressTextView;
    ConstraintLayout progressBarLayout;
    private int fileSize; // Variable to hold the file size
    CircularProgressBar circularProgressBar;
    private PDFView bookPdfView;
    private PdfDownloader downloadPdfClass;
    /**
     * Evaluated once, when the class is initialised, so later changes inside AppUrls are not
     * picked up.
     */
    public static String BOOK_URL = AppUrls.getBookUrl();
    // Track download task
    private Future<?> pdfDownloadTask;


    /**
     * Flips the saved mode and rebuilds the fragment. The new instance reads the mode back from
     * ModePrefs in onCreateView, not from this field.
     */
    public void DarkMode() {
        if (NightMode) {
            NightMode = false;
            ModePrefs.getInstance(requireContext()).setMode("day");
            reloadFragment();
        } else {
            NightMode = true;
            ModePrefs.getInstance(requireContext()).setMode("night");
            reloadFragment();
        }
    }

    /**
     * Starts a fresh download even if one is already running, using a new executor each time,
     * shut down at once so its thread ends with the download.
     */
    public void ReloadPdf() {
        progressBarLayout.setVisibility(View.VISIBLE);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        pdfDownloadTask = executor.submit(downloadPdfClass);
        executor.shutdown();


    }

    /**
     * Replaces this fragment in the pdfLoadLayout container with a new instance, so the view is
     * rebuilt with the mode that is now saved.
     */
    public final void reloadFragment() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        // Create a new transaction
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Replace the current fragment with a new instance
        transaction.replace(ViewIds.pdfLoadLayout, new PdfFragment());

        // Commit the transaction
        transaction.commit();
    }


    public final void loadPdf(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            showToast("Invalid file path");
            return;
        }

        File pdfFile = new File(filePath);

        if (pdfFile.exists()) {
            progressBarLayout.setVisibility(View.GONE); // Hide progress bar if visible
            bookPdfView.fromFile(pdfFile)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .onPageChange(this)  // Assign the current fragment as OnPageChangeListener
                    .enableAnnotationRendering(true)
                    .onLoad(this)  // Assign the current fragment as LoadCompleteListener
                    .scrollHandle(new DefaultScrollHandle(requireContext()))
                    .nightMode(NightMode)
                    .load();
        } else {
            showToast("File not found");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_pdf_layout, container, false);
        bookPdfView = view.findViewById(ViewIds.bookPdfView);
        size = view.findViewById(ViewIds.fileSizeTv);
        progressTextView = view.findViewById(ViewIds.progressTv);
        progressBarLayout = view.findViewById(ViewIds.progressLayout);
        downloadPdfClass = new PdfDownloader(this);
        circularProgressBar = view.findViewById(ViewIds.circularProgressBar2);


        String Mode = ModePrefs.getInstance(requireContext()).getMode();
        // An empty or unknown mode leaves NightMode false. A null mode throws.
        if (!Mode.isEmpty()) {
            if (Mode.equals("night")) NightMode = true;
            else if (Mode.equals("day")) NightMode = false;
        }


        File cacheDir = requireContext().getCacheDir();
        File cachedFile = new File(cacheDir, PDF_OFFLINE_CACHE_FILENAME);

        // Check if file exists locally
        if (cachedFile.exists()) {
            // Load the cached PDF file
            loadPdf(cachedFile.getAbsolutePath());
        } else {
            // pdfDownloadTask belongs to this instance, so a new fragment always starts another
            // download even if an earlier instance's download is still in progress.
            if (pdfDownloadTask != null && !pdfDownloadTask.isDone()) {
                showToast("File not found");
            } else {
                // If not, download the file, showing the progress indicator
                ReloadPdf();
            }
        }

        return view;
    }

    /**
     * The download callbacks run on the worker thread and may arrive after this fragment was
     * replaced or closed; the download then goes on without showing anything.
     */
    public void onDownloadProgressUpdate(int progress) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            updateDownloadProgress(progress);
        });

    }

    void updateDownloadProgress(int progress) {
        // Update your UI with the progress percentage
        circularProgressBar.setProgress(progress);

        progressTextView.setText(progress + " %");

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};

        String fileSizeText;
        // Calculate the corresponding unit directly
        if (fileSize <= 0) fileSizeText = "0 B";
        else {
            // Picks the power of 1024 that the size falls within, e.g. 3,500,000 bytes: log10
            // ratio is about 2.17, giving index 2, and 3,500,000/1024² ≈ 3.3, shown as "3.3 MB".
            // An int can hold at most about 2 GB, so the index never exceeds "GB".
            int unitIndex = (int) (Math.log10(fileSize) / Math.log10(1024));
            fileSizeText = String.format(Locale.getDefault(),
                    "%.1f %s",
                    (float) fileSize / Math.pow(1024, unitIndex),
                    units[unitIndex]);
        }
        size.setText(fileSizeText);

    }

    public void onDownloadCompleted(String filePath) {
        // When the download is complete, load the PDF, unless the fragment went in the meantime
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (isAdded()) loadPdf(filePath);
        });


    }

    public void onDownloadFailed() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            showToast("File download failed");
            // Retry happens by tapping the progress layout. That layout stays visible, since
            // loadPdf is not called after a failure.
            progressBarLayout.setOnClickListener(v -> {
                ReloadPdf();
            });
        });
    }


    @Override
    public void loadComplete(int nbPages) {
        // Handle the completion of loading here
    }


    @Override
    public void onPageChanged(int page, int pageCount) {

    }



    /**
     * Guarded so that callbacks arriving after the fragment is detached do nothing instead of
     * throwing.
     */
    public void showToast(String message) {
        if (isAdded() && getContext() != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
