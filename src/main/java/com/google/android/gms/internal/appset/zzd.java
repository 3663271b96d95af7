/*
 * Binds to the Play services app-set service and holds its binder, wrapped as zzg, while the
 * connection lasts. connect() only starts the bind. Success arrives later through
 * onServiceConnected, which stores the wrapper and then tells the connection callbacks. So
 * getService() works only once onConnected has run. If the bind cannot start, the failure listener
 * gets SERVICE_MISSING instead.
 */
package com.google.android.gms.internal.appset;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The app-set id client that zzn builds: connect() binds Google Play services' app-set service and,
 * once it is bound, getService() gives it.
 */
final class zzd implements Api.Client, ServiceConnection {
    static final String ACTION = "com.google.android.gms.appset.service.START";
    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failureListener;
    private zzg service;

    zzd(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
        OnConnectionFailedListener failureListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    void connect() {
        Intent intent = new Intent(ACTION).setPackage("com.google.android.gms");
        // bindService returns false when nothing can be bound, and then onServiceConnected never
        // comes, so this report is the caller's only signal.
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    zzg getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected: call connect() and wait for onConnected()");
        }
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The wrapper is stored before onConnected fires, so a caller reacting to it can call
        // getService() at once.
        service = new zzg(binder);
        callbacks.onConnected(null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // After a disconnect, getService() throws again until the service reconnects.
        service = null;
    }
}
