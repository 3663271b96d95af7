// Stand-in for play-services-base's Api (no registry serves play-services-base): the builder that
// makes an API's client, and the client type it makes.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api {
    private Api() {
    }

    public interface Client {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options,
                                      ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener);
    }
}
