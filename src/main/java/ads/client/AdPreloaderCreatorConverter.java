/*
 * Adapts an IBinder to an AdPreloaderCreator: null stays null, a same-process object found by its
 * descriptor is cast and reused, and any other binder gets a new AdPreloaderCreator around it.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.BinderConverter;

public final class AdPreloaderCreatorConverter implements BinderConverter {
    @Override
    public final Object convert(Object obj) {
        IBinder iBinder = (IBinder) obj;
        AdPreloaderCreator adPreloaderCreator;
        if (iBinder == null) {
            adPreloaderCreator = null;
        } else {
            // The descriptor must match the one the local object was attached with, or the lookup
            // falls through to a wrapper.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
            if (queryLocalInterface instanceof AdPreloaderCreator) {
                adPreloaderCreator = (AdPreloaderCreator) queryLocalInterface;
            } else {
                adPreloaderCreator = new AdPreloaderCreator(iBinder);
            }
        }
        return adPreloaderCreator;
    }
}
