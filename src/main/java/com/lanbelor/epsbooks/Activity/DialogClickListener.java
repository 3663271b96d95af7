package com.lanbelor.epsbooks.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanbelor.epsbooks.LoadContents.LoadPdf;
import com.lanbelor.epsbooks.Model.AppActions;

/**
 * One listener for several dialogs; kind selects the action and the type target must be cast to.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // The case must match the target type given at creation or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ChapterListAdapter adapter = (ChapterListAdapter) target;
                adapter.activity.alertDialog.dismiss();
                // Kept in memory and in the "info" preferences so the consent dialog is not shown
                // again.
                adapter.activity.savedIndex = 1;
                adapter.activity.getSharedPreferences("info", Context.MODE_PRIVATE)
                        .edit()
                        .putInt("key", adapter.activity.savedIndex)
                        .apply();
                adapter.activity.startActivity(new Intent(adapter.activity, LoadPdf.class));
                break;
            case 1:
                ((BackPressCallback) target).activity.finish();
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                new AppActions(mainActivity).rateUs();
                break;
            // Every value other than 0, 1 and 2 treats target as a TextToSpeechActivity;
            // TextToSpeechActivity passes 3.
            default:
                ((TextToSpeechActivity) target).finish();
                break;
        }
    }
}
