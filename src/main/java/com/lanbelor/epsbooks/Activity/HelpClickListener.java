/*
 * Opens a help channel when the view is clicked. Mode 0 opens a wa.me link with a preset number
 * and text through ACTION_VIEW, and shows a toast if starting it throws. Any other mode builds an
 * ACTION_SEND email intent with a recipient, subject and body and shows it through a chooser.
 */
package com.lanbelor.epsbooks.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class HelpClickListener implements View.OnClickListener{
    public final UploadVideoLayout activity;
    public final int mode;
    public HelpClickListener(UploadVideoLayout activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                String phoneNumber = "+10000000000";
                String message = "Hi! I need Help";

                try {
                    Uri uri = Uri.parse("https://wa.me/" + phoneNumber + "?text=" + message);
                    // ACTION_VIEW on an https link may open a browser when no messaging app claims
                    // wa.me.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // startActivity throws ActivityNotFoundException when nothing can handle the
                    // intent, which lands here.
                    Toast.makeText(activity, "WhatsApp is not installed on this device.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type steers the chooser toward email apps rather than every
                // sharing target.
                intent.setType("message/rfc822");

                String email = "help@mail.example";
                String subject = "Uploading a Video";
                String content = "Hi, I Need Help";

                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, content);

                activity.startActivity(Intent.createChooser(intent, "Send Video via Email"));
                break;
        } // Close the switch-case block
    }
}
