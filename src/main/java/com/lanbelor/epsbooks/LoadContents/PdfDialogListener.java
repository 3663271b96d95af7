package com.lanbelor.epsbooks.LoadContents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 *   This class handles button click events within a dialog box in
 *   the LoadPdf activity, with two distinct actions: rating the app
 *   and opening a website. It keeps a reference to the parent activity
 *   to carry out these actions.
 */
public final class PdfDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LoadPdf pdf;

    /**
     * action 0 rates the app, any other value opens the website.
     */
    public PdfDialogListener(LoadPdf activity, int action) {
        this.action = action;
        pdf = activity;
    }

    /**
     * Handles a button click event within a dialog box.
     *
     * @param dialog The dialog box containing the clicked button.
     * @param which The index of the button that was clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // The incremented count is stored under "userRating" before the rating screen
                // opens.
                pdf.ratingTotal++;
                pdf.getSharedPreferences("data", Context.MODE_PRIVATE)
                        .edit()
                        .putInt("userRating", pdf.ratingTotal)
                        .apply();
                pdf.appActions.rateUs();
                dialog.dismiss();
                break;
            default:
                // Without the catch, a device with no browser would crash on this startActivity.
                try {
                    pdf.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://books-blog.example/")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(pdf, "No browser available to open the link.", Toast.LENGTH_SHORT).show();
                }
        }

    }
}
