package com.lanbelor.epsbooks.LoadContents;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.Activity.DismissDialogListener;
import com.lanbelor.epsbooks.StringIds;

/**
 * This class implements the RateDialogRunnable, which displays a dialog box
 * to prompt the user to rate the app, or finishes the LoadScore activity. The
 * runnable checks if the activity is finishing or destroyed, and then creates
 * a dialog box with a custom message based on the book name. The dialog box
 * contains "Yes" and "No" buttons for user input, with listeners to handle
 * their click events.
 */

public final class RateDialogRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final int action;

    public RateDialogRunnable(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 shows the rate dialog on a LoadPdf; any other value finishes a LoadScore. The cast
        // only works when this.activity matches the mode.
        switch (this.action) {
            case 0:
                LoadPdf activity = (LoadPdf) this.activity;
                // Showing a dialog on a finishing or destroyed activity throws, because the window
                // is already gone.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    AlertDialog.Builder rateDialog = new AlertDialog.Builder(activity)
                            .setTitle("Rate Me")
                            .setMessage(getCustomMessage(LoadPdf.BOOK_NAME, activity))
                            .setCancelable(false)
                            .setPositiveButton("Yes", new PdfDialogListener(activity, 0))
                            .setNegativeButton("No", new DismissDialogListener(4));
                    rateDialog.show();
                    return;
                }
                return;
            default:
                ((LoadScore) this.activity).finish();
        }
    }

    /**
     * Matched without regard to case; an unknown book name, or "sri", gets the English message. A
     * null bookName would throw.
     */
    private static String getCustomMessage(String bookName, LoadPdf activity) {
        switch (bookName.toLowerCase()) {
            case "bd":
                return activity.getString(StringIds.bdRateMe);
            case "vit":
                return activity.getString(StringIds.vietRateMe);
            case "sri":
                return activity.getString(StringIds.engRateMe);
            case "cam":
                return activity.getString(StringIds.camRateMe);
            case "mya":
                return activity.getString(StringIds.myaRateMe);
            case "nep":
                return activity.getString(StringIds.nepRateMe);
            case "thai":
                return activity.getString(StringIds.thaiRateMe);
            default:
                return activity.getString(StringIds.engRateMe);
        }
    }
}
