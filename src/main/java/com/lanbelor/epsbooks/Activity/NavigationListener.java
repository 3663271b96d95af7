/*
 * Turns a bottom navigation tap into a fragment switch on MainActivity, keyed by the item's id
 * from 1 to 5; ids outside that range do nothing. For ids 2, 4 and 5 the whole fragment back stack
 * is cleared before the new fragment is shown. Id 1 shows VideoFragment over the current stack,
 * and id 3 leaves the work to showHomeFragment.
 */
package com.lanbelor.epsbooks.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;

import com.lanbelor.epsbooks.MainUI.ChatFragment;
import com.lanbelor.epsbooks.MainUI.ProfileFragment;
import com.lanbelor.epsbooks.MainUI.RankFragment;
import com.lanbelor.epsbooks.MainUI.VideoFragment;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

public final class NavigationListener implements Function1<MeowBottomNavigation.Model, Unit> {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final Unit invoke(MeowBottomNavigation.Model navItem) {
        MainActivity mainActivity = this.activity;
        switch (navItem.getId()) {
            case 1:
                mainActivity.showFragment(new VideoFragment());
                break;
            case 2: {
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; the pops are queued
                // on the FragmentManager rather than run at once.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mainActivity.showFragment(new ChatFragment());
                break;
            }
            case 3:
                mainActivity.showHomeFragment();
                break;
            case 4: {
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mainActivity.showFragment(new RankFragment());
                break;
            }
            case 5: {
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mainActivity.showFragment(new ProfileFragment());
                break;
            }
        }
        // Function1 demands a Unit return type, and null satisfies it from Java.
        return null;
    }
}
