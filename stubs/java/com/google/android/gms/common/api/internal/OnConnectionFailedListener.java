// Stand-in for play-services-base's OnConnectionFailedListener (no registry serves
// play-services-base): told when a client cannot reach its service.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
