package com.lanbelor.epsbooks.Activity;

import E4.l_2;

import androidx.fragment.app.Y_2;
import androidx.fragment.app.Z_2;

import com.lanbelor.epsbooks.MainUI.ChatFragment;
import com.lanbelor.epsbooks.MainUI.ProfileFragment;
import com.lanbelor.epsbooks.MainUI.RankFragment;
import com.lanbelor.epsbooks.MainUI.VideoFragment;

/**
 * Maps the bottom navigation item number to a fragment; other numbers do nothing.
 */
public final class NavigationListener implements l_2 {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final Object invoke(Object obj) {
        w1.b_2 navItem = (w1.b_2) obj;
        MainActivity mainActivity = this.activity;
        final int i = MainActivity.INITIAL_STATE;
        switch (navItem.b) {
            case 1:
                mainActivity.showFragment(new VideoFragment());
                break;
            case 2: {
                Z_2 supportFragmentManager = mainActivity.getSupportFragmentManager();
                // Runs before showing the new fragment so the back stack is cleared; the home item
                // skips this.
                supportFragmentManager.w(new Y_2(supportFragmentManager, -1, 1), false);
                mainActivity.showFragment(new ChatFragment());
                break;
            }
            case 3:
                mainActivity.showHomeFragment();
                break;
            case 4: {
                Z_2 supportFragmentManager = mainActivity.getSupportFragmentManager();
                supportFragmentManager.w(new Y_2(supportFragmentManager, -1, 1), false);
                mainActivity.showFragment(new RankFragment());
                break;
            }
            case 5: {
                Z_2 supportFragmentManager = mainActivity.getSupportFragmentManager();
                supportFragmentManager.w(new Y_2(supportFragmentManager, -1, 1), false);
                mainActivity.showFragment(new ProfileFragment());
                break;
            }
        }
        return null;
    }
}
