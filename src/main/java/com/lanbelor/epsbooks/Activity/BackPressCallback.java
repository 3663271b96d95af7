package com.lanbelor.epsbooks.Activity;

import androidx.fragment.app.Y_2;
import androidx.fragment.app.Z_2;

import c.y_2;

import com.lanbelor.epsbooks.DrawableResources;

import h.m_2;

import java.util.ArrayList;

/**
 * Back handling for MainActivity: pops one back stack entry, or asks to exit when none is left.
 */
public final class BackPressCallback extends y_2 {
    final MainActivity activity;

    public BackPressCallback(MainActivity mainActivity) {
        // true means the callback starts enabled and takes over back presses.
        super(true);
        this.activity = mainActivity;
    }

    public void handleOnBackPressed() {
        ArrayList arrayList = this.activity.getSupportFragmentManager().d;
        // A null list counts as an empty back stack.
        if ((arrayList != null ? arrayList.size() : 0) == 0) {
            final m_2 dialog = new m_2(activity);
            final h.i alert = dialog.a;
            alert.e = "Exit";
            alert.g = "Do you want to exit?";
            alert.c = DrawableResources.app_icon;
            alert.l = false;
            alert.h = "Yes";
            alert.i = new DialogClickListener(this,1);
            alert.j = "No";
            alert.k = new DismissDialogListener(2);
            dialog.a().show();
            return;
        }
        Z_2 supportFragmentManager = this.activity.getSupportFragmentManager();
        // Flag 0 pops only the top entry.
        supportFragmentManager.w(new Y_2(supportFragmentManager, -1, 0), false);
    }
}
