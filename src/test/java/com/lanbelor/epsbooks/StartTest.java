/*
 * Walks the launch path. The splash hands on by itself after a delay to the country picker. A
 * picked country is stored and leads to MainActivity with its drawer, action bar, five-item bottom
 * bar and book grid. The other tests check that leaving the splash with back opens nothing later,
 * and that an already stored country skips the picker.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.MainUI.BookGridFragment;
import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.lanbelor.epsbooks.StartPage.SelectCountry;
import com.lanbelor.epsbooks.StartPage.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    @Test
    public void splashLeadsThroughTheAdToTheCountryPickerAndMainScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // At 1 s the splash has started nothing; by 2.5 s it has finished and started the picker.
        advance(1000);
        assertNull(shadowOf(start).getNextStartedActivity());
        advance(1500);
        settle();
        assertTrue(start.isFinishing());
        SelectCountry picker = follow(start, SelectCountry.class);
        ListView list = picker.findViewById(ViewIds.selectCountryGridViewId);
        assertEquals(14, list.getAdapter().getCount());

        // Lays the rows out so that getChildAt can return them.
        shadowOf(list).populateItems();
        // Row 6 is Thailand; the click on its countryDesignLay stores the choice and opens
        // MainActivity.
        list.getChildAt(6).findViewById(ViewIds.countryDesignLay).performClick();
        assertEquals("Thailand", CountryPrefs.getInstance(picker).getUserCountry());
        MainActivity main = follow(picker, MainActivity.class);
        assertTrue(main.findViewById(ViewIds.mainActivitydrawerLayoutId) instanceof DrawerLayout);
        assertNotNull(main.getSupportActionBar());
        MeowBottomNavigation bar = main.findViewById(ViewIds.bottomNavigation);
        assertEquals(5, bar.getChildCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.mainLayout) instanceof BookGridFragment);
    }

    @Test
    public void aSplashLeftWithBackOpensNothingLater() {
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        advance(1000);
        // Back at 1 s, then the activity is destroyed before the remaining 1.5 s pass; any timer
        // still queued would start an activity, which the last assertion would catch.
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        splash.pause().stop().destroy();
        advance(1500);
        settle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void aStoredCountryGoesStraightToTheMainScreen() {
        CountryPrefs.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setUserCountry("Nepal");
        SelectCountry picker = Robolectric.buildActivity(SelectCountry.class).setup().get();
        // With a country stored, the picker finishes during setup without showing its list.
        assertTrue(picker.isFinishing());
        follow(picker, MainActivity.class);
    }
}
