package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaya;

/** The client side of the mobile ads setting manager creator's binder. */
public class MobileAdsSettingManagerCreator extends zzaya {
    public MobileAdsSettingManagerCreator(IBinder iBinder) {
        // Must stay equal to the descriptor MobileAdsSettingManagerCreatorConverter queries.
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
