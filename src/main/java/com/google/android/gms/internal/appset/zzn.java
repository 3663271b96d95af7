/*
 * Client builder that creates the connection client for this API: buildClient ignores the options
 * argument and passes the context, looper, client settings, connection callbacks and failure
 * listener to a new zzd.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class zzn extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                                 Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        return new zzd(context, looper, settings, callbacks, failureListener);
    }
}
