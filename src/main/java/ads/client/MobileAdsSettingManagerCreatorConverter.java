/*
 * Lets a BinderConverter caller get a MobileAdsSettingManagerCreator from the object it passes in.
 * That object is cast to IBinder first, so any other type fails with a ClassCastException.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.BinderConverter;

/**
 * Null binder maps to null; a local creator is reused, otherwise a new proxy wraps the binder.
 */
public final class MobileAdsSettingManagerCreatorConverter implements BinderConverter {
    @Override
    public final Object convert(Object obj) {
        IBinder iBinder = (IBinder) obj;
        MobileAdsSettingManagerCreator mobileAdsSettingManagerCreator;
        if (iBinder == null) {
            mobileAdsSettingManagerCreator = null;
        } else {
            // A remote binder yields null from this lookup, which fails the instanceof test.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            if (queryLocalInterface instanceof MobileAdsSettingManagerCreator) {
                mobileAdsSettingManagerCreator = (MobileAdsSettingManagerCreator) queryLocalInterface;
            } else {
                // This branch returns straight away, while the others share the return below, with
                // the same effect.
                return new MobileAdsSettingManagerCreator(iBinder);
            }
        }
        return mobileAdsSettingManagerCreator;
    }
}
