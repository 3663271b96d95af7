/*
 * Dispatches the LoadPdf menu buttons by action code. Code 0 sets the static
 * LoadTest.QUESTION_LOAD_URL from LoadPdf.TAG and the static AudioPlayerFragment audio fields from
 * pdf.AUDIO_URL, then starts LoadTest, which reads those values when it starts. Code 1 toggles
 * fullscreen through pdf.expanded, and 2 and 3 forward to the PdfFragment in pdfLoadLayout. Code 4
 * asks before opening the website, and any other code opens UploadVideoLayout.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.lanbelor.epsbooks.Activity.DismissDialogListener;
import com.lanbelor.epsbooks.Activity.UploadVideoLayout;
import com.lanbelor.epsbooks.AudioPlayerFragment;
import com.lanbelor.epsbooks.DrawableResources;
import com.lanbelor.epsbooks.PdfFragment;
import com.lanbelor.epsbooks.StringIds;
import com.lanbelor.epsbooks.ViewIds;

/**
 * This class handles click events for the menu buttons in the LoadPdf activity.  It encapsulates
 * the logic for each menu option, including loading questions, toggling fullscreen mode, reloading
 * the PDF fragment, toggling dark mode, opening the website, and opening the video upload screen.
 */
public final class PdfMenuClickListener implements View.OnClickListener {
    public final int action;
    public final LoadPdf pdf;

    /**
     * action is the code handled by the switch in onClick.
     */
    public PdfMenuClickListener(LoadPdf pdf, int action) {
        this.action = action;
        this.pdf = pdf;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // E.g. TAG 3 gives a URL ending in chapter_test/3.json; it must be set before
                // startActivity, since LoadTest.onCreate reads it.
                LoadTest.QUESTION_LOAD_URL = "https://content.example/a/eps/chapter_test/" + LoadPdf.TAG + ".json";
                // pdf.AUDIO_URL is the "title" that PdfLoadCallback action 0 stored; the same
                // value also names the file and its cache entry.
                AudioPlayerFragment.AUDIO_LOAD_URL = "https://content.example/a/eps/listening/" + pdf.AUDIO_URL + ".mp3";
                AudioPlayerFragment.AUDIO_FILE_TITLE = pdf.AUDIO_URL;
                AudioPlayerFragment.AUDIO_CACHE_FILENAME = pdf.AUDIO_URL;
                pdf.startActivity(new Intent(pdf, LoadTest.class));
                return;
            case 1:
                // The first tap hides chapterMainLay and shows the minimize icon and text; the
                // next tap restores both.
                if (!pdf.expanded) {
                    pdf.expanded = true;
                    // The same flag switches the layout between fullscreen and normal.
                    pdf.chapterMainLay.setVisibility(View.GONE);
                    pdf.fullScreenImg.setImageResource(DrawableResources.minimize);
                    pdf.fullscreenTv.setText(StringIds.minimize);
                    return;
                }
                pdf.expanded = false;
                pdf.chapterMainLay.setVisibility(View.VISIBLE);
                pdf.fullScreenImg.setImageResource(DrawableResources.expand);
                pdf.fullscreenTv.setText(StringIds.fullscreen);
                return;
            case 2:
                // findFragmentById returns null when no fragment sits in pdfLoadLayout, and the
                // tap then does nothing.
                PdfFragment pdfFragment = (PdfFragment) pdf.getSupportFragmentManager().findFragmentById(ViewIds.pdfLoadLayout);
                if (pdfFragment != null) {
                    pdfFragment.ReloadPdf();
                    return;
                }
                return;
            case 3:
                PdfFragment pdfFragm = (PdfFragment) pdf.getSupportFragmentManager().findFragmentById(ViewIds.pdfLoadLayout);
                if (pdfFragm != null) {
                    pdfFragm.DarkMode();
                    return;
                }
                return;
            case 4:
                // Yes goes to PdfDialogListener with action 1, which starts the browser intent and
                // shows a toast when no app can handle it.
                new AlertDialog.Builder(pdf)
                        .setTitle("Open in Browser")
                        .setMessage("You are about to leave the app and open a website in your browser. Do you want to proceed?")
                        .setPositiveButton("Yes", new PdfDialogListener(pdf, 1))
                        .setNegativeButton("No", new DismissDialogListener(3)).show();
                return;
            default:
                pdf.startActivity(new Intent(pdf, UploadVideoLayout.class));
        }
    }
}
