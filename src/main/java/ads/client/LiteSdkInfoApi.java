/*
 * Binder interface for asking a lite SDK for its adapter creator and its version.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbpe;

public interface LiteSdkInfoApi extends IInterface {
    zzbpe getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
