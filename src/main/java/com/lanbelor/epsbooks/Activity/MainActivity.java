/*
 * Main screen: sets up the toolbar, a navigation drawer and a five-item bottom navigation bar. It
 * shows the book grid fragment in the main layout area and asks for GDPR consent. The drawer
 * listener and the static handleNavItem send the same menu ids to the home fragment, other
 * activities or AppActions, and both close the drawer. onCreate parses the installed version name
 * as a double into APP_VERSION. It then sends a Volley GET to the update URL, and showUpdateDialog
 * compares the server "version" with APP_VERSION. The request queue is stopped in onDestroy.
 */
package com.lanbelor.epsbooks.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanbelor.epsbooks.DrawableResources;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.MainUI.BookGridFragment;
import com.lanbelor.epsbooks.Model.AppActions;
import com.lanbelor.epsbooks.Model.AppUrls;
import com.lanbelor.epsbooks.Model.ConsentManager;
import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.lanbelor.epsbooks.StartPage.SelectCountry;
import com.lanbelor.epsbooks.StringIds;
import com.lanbelor.epsbooks.ViewIds;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private MeowBottomNavigation meowBottomNavigation;
    /**
     * Stays 0.0 if the package lookup fails, and then any server version above 0 brings up the
     * update dialog.
     */
    private double APP_VERSION = 0.0;
    private RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);
        // Firebase is initialized here, before the consent manager and the rest of the setup run.
        FirebaseApp.initializeApp(this);
        meowBottomNavigation = findViewById(ViewIds.bottomNavigation);
        drawerLayout = findViewById(ViewIds.mainActivitydrawerLayoutId);
        navigationView = findViewById(ViewIds.navDrawer);
        Toolbar toolbar = findViewById(ViewIds.toolbarId);
        setSupportActionBar(toolbar);

        // The home fragment is shown before the bottom bar is set up, and show(3, …) below marks
        // the home item as selected to match it.
        showHomeFragment();


        meowBottomNavigation.add(new MeowBottomNavigation.Model(1, DrawableResources.zoom));
        meowBottomNavigation.add(new MeowBottomNavigation.Model(2, DrawableResources.chat_icon));
        meowBottomNavigation.add(new MeowBottomNavigation.Model(3, DrawableResources.home));
        meowBottomNavigation.add(new MeowBottomNavigation.Model(4, DrawableResources.trophy));
        meowBottomNavigation.add(new MeowBottomNavigation.Model(5, DrawableResources.information));
        // Id 3 matches the home model added above, which fits the home fragment shown above.
        meowBottomNavigation.show(3, true);
        // Bottom bar taps go to NavigationListener, which receives this activity.
        meowBottomNavigation.setOnClickMenuListener(new NavigationListener(this));

        new ConsentManager(this).setGdpr();
        
        // syncState lines up the toolbar's drawer icon with the drawer's current open or closed
        // state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, StringIds.open, StringIds.close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(
                item -> {
                    if (item.getItemId() == ViewIds.homeNavDrawer){
                        showHomeFragment();
                    } else if (item.getItemId() == ViewIds.contactUsNavDrawer) {
                        startActivity(new Intent(this, UploadVideoLayout.class));
                    } else if (item.getItemId() == ViewIds.rateUsNavDrawer) {
                        AppActions appActions = new AppActions(this);
                        appActions.rateUs();
                    } else if (item.getItemId() == ViewIds.shareAppNavDrawer) {
                        AppActions appActions = new AppActions(this);
                        appActions.ShareApp();
                    } else if (item.getItemId() == ViewIds.privacyNavDrawer) {
                        AppActions appActions = new AppActions(this);
                        appActions.PrivacyPolicy();
                    } else if (item.getItemId() == ViewIds.ChangeBookNav) {
                        // Clears the stored country first, so the selection screen starts without
                        // the previous choice, then opens it.
                        CountryPrefs.getInstance(this).setUserCountry("");
                        startActivity(new Intent(this, SelectCountry.class));
                    }
                    // Every drawer item closes the drawer, and returning true marks the item as
                    // handled.
                    drawerLayout.closeDrawers();
                    return true;
                }
        );

        try {
            PackageInfo info
                    = getPackageManager()
                    .getPackageInfo(this.getPackageName(),
                            0);
            String appVersionName = info.versionName;
            // The version name must read as a plain number; for example "2.3" becomes 2.3.
            APP_VERSION = Double.parseDouble(appVersionName);

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
        }
        requestQueue = Volley.newRequestQueue(this);
        // The update check runs without a request body, and its error listener is empty, so a
        // failed check shows nothing to the user.
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, AppUrls.UPDATE_CHECK, (JSONObject) null,
                response -> showUpdateDialog(this, response), error -> {
        }));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        BackPressCallback backPressCallback = new BackPressCallback(this);
        // Back presses go to BackPressCallback, which receives this activity.
        onBackPressedDispatcher.addCallback(backPressCallback);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue so that a pending update response is not handled after the activity is
        // gone.
        requestQueue.stop();
    }

    /**
     * Routes a menu item to the same actions, in the same order, as the drawer listener set up in
     * onCreate, then closes the drawer through the activity's drawerLayout.
     */
    public static void handleNavItem(MainActivity activity, MenuItem item) {
        if (item.getItemId() == ViewIds.homeNavDrawer){
            activity.showHomeFragment();
        } else if (item.getItemId() == ViewIds.contactUsNavDrawer) {
            activity.startActivity(new Intent(activity, UploadVideoLayout.class));
        } else if (item.getItemId() == ViewIds.rateUsNavDrawer) {
            AppActions appActions = new AppActions(activity);
            appActions.rateUs();
        } else if (item.getItemId() == ViewIds.shareAppNavDrawer) {
            AppActions appActions = new AppActions(activity);
            appActions.ShareApp();
        } else if (item.getItemId() == ViewIds.privacyNavDrawer) {
            AppActions appActions = new AppActions(activity);
            appActions.PrivacyPolicy();
        } else if (item.getItemId() == ViewIds.ChangeBookNav) {
            CountryPrefs.getInstance(activity).setUserCountry("");
            activity.startActivity(new Intent(activity, SelectCountry.class));
        }
        activity.drawerLayout.closeDrawers();
    }

    /**
     * Shows a dialog only when the server version is strictly higher. For example, with installed
     * 1.2, server "1.3" shows it, while "1.2" does nothing. The dialog cannot be cancelled, so the
     * user has to press a button.
     */
    public static void showUpdateDialog(MainActivity mainActivity, JSONObject jsonObject) {
        try {
            double serverVersion = Double.parseDouble(jsonObject.getString("version"));
            if (mainActivity.APP_VERSION < serverVersion) {
                // An alert of 0 gives the "New Features Available" title plus a "No" button. Any
                // other number gives "New Version Available" with only "Update".
                int alert = Integer.parseInt(jsonObject.getString("alert"));
                String title = (alert == 0) ?
                        "New Features Available" : "New Version Available";
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.setTitle(title).setMessage("Update the App?")
                        .setIcon(DrawableResources.app_icon)
                        .setCancelable(false)
                        .setPositiveButton("Update", new DialogClickListener(mainActivity, 2));

                // Only an optional update may be declined
                if (alert == 0) {
                    builder.setNegativeButton("No", new DismissDialogListener(1));
                }
                builder.create().show();
            }

        } catch (JSONException e) {
            Toast.makeText(mainActivity, "Error", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * replace removes any fragment already in mainLayout, so only one screen fragment is shown at
     * a time.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.mainLayout, fragment);
        fragmentTransaction.commit();
    }

    public final void showHomeFragment() {
        showFragment(new BookGridFragment());
    }
}
