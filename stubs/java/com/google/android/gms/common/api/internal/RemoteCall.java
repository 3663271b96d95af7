// Stand-in for play-services-base's RemoteCall (no registry serves play-services-base): one call
// run on a connected client, completing the given task.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
    void accept(T client, U result) throws RemoteException;
}
