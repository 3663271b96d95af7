// Stand-in for Firebase's core (firebase-common), which no registry serves: the default app of the
// running Application, to which the in-memory Auth, Firestore and Storage stand-ins are bound.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** One default app per Application: a new Application (a new process) starts with empty stores. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        if (defaultApp == null || defaultApp.context != app) {
            defaultApp = new FirebaseApp(app);
        }
        return defaultApp;
    }

    /** Initializes itself from the running Application, as the real library's start-up provider does. */
    public static synchronized FirebaseApp getInstance() {
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            return initializeApp(app);
        }
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }
}
