/*
 * Button listener that closes whatever dialog it is attached to. The kind number picks cancel for
 * 0 and dismiss for every other value, including negatives and values above 8; BackPressCallback,
 * for example, passes 2 for its No button.
 */
package com.lanbelor.epsbooks.Activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind){
            case 0:
                // cancel() also runs the dialog's OnCancelListener, if one is set, before
                // dismissing; dismiss() skips it.
                dialogInterface.cancel();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            case 3:
                dialogInterface.dismiss();
                break;
            case 4:
                dialogInterface.dismiss();
                break;
            case 5:
                dialogInterface.dismiss();
                break;
            case 6:
                dialogInterface.dismiss();
                break;
            case 7:
                dialogInterface.dismiss();
                break;
            case 8:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
