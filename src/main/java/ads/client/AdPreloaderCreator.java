package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaya;

/** The client side of the ad preloader creator's binder. */
public class AdPreloaderCreator extends zzaya {
    public AdPreloaderCreator(IBinder iBinder) {
        // The descriptor must equal the interface name the remote binder declares.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
    }
}
