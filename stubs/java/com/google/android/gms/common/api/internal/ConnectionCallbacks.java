// Stand-in for play-services-base's ConnectionCallbacks (no registry serves play-services-base):
// told when a client's service is connected.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
}
