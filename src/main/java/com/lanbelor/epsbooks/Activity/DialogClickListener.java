package com.lanbelor.epsbooks.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanbelor.epsbooks.LoadContents.LoadPdf;
import com.lanbelor.epsbooks.Model.AppActions;

/**
 * One listener for several dialogs; field selects the action and the type obj must be cast to.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object chapterAdapter;
    public final int field;

    public DialogClickListener(Object obj, int i) {
        this.field = i;
        this.chapterAdapter = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        final Object obj = this.chapterAdapter;
        // The case must match the obj type given at creation or the cast throws
        // ClassCastException.
        switch (this.field) {
            case 0:
                ChapterListAdapter adapter = (ChapterListAdapter) obj;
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
                ((BackPressCallback) obj).activity.finish();
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                new AppActions(mainActivity).rateUs();
                break;
            // Every value other than 0, 1 and 2 treats obj as a TextToSpeechActivity;
            // TextToSpeechActivity passes 3.
            default:
                ((TextToSpeechActivity) obj).finish();
                break;
        }
    }
}
