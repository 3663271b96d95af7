package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.BinderConverter;

/**
 * Null binder maps to null; a local manager is reused, otherwise a new proxy wraps the binder.
 */
public final class MobileAdsSettingManagerConverter implements BinderConverter {
    @Override
    public final Object convert(Object obj) {
        IBinder iBinder = (IBinder) obj;
        MobileAdsSettingManager mobileAdsSettingManagerCreator;
        if (iBinder == null) {
            mobileAdsSettingManagerCreator = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            if (queryLocalInterface instanceof MobileAdsSettingManager) {
                mobileAdsSettingManagerCreator = (MobileAdsSettingManager) queryLocalInterface;
            } else {
                return new MobileAdsSettingManager(iBinder);
            }
        }
        return mobileAdsSettingManagerCreator;
    }
}
