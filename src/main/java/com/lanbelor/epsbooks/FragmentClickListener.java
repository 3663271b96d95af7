/*
 * Routes a click to one of two static actions on the VoiceMessageFragment it holds, chosen by the
 * action int fixed at construction: 0 toggles recording, and any other value sends the voice
 * message.
 */
package com.lanbelor.epsbooks;

import android.view.View;

public final /* synthetic */ class FragmentClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ VoiceMessageFragment fragment;

    public /* synthetic */ FragmentClickListener(VoiceMessageFragment voiceMessageFragment, int i) {
        this.action = i;
        this.fragment = voiceMessageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VoiceMessageFragment.toggleRecording(this.fragment);
                return;
            // Every non-zero action sends, not only 1.
            default:
                VoiceMessageFragment.sendVoiceMessage(this.fragment);
                return;
        }
    }
}
