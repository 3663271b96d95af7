/*
 * Turns a raw IBinder into an AdLoaderBuilderCreator for a BinderConverter caller. A null binder
 * yields null, an in-process object registered under the descriptor is returned as is, and any
 * other binder is wrapped in a new AdLoaderBuilderCreator.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.BinderConverter;

public final class AdLoaderBuilderCreatorConverter implements BinderConverter {
    @Override
    public final Object convert(Object obj) {
        IBinder iBinder = (IBinder) obj;
        AdLoaderBuilderCreator adLoaderBuilderCreator;
        if (iBinder == null) {
            adLoaderBuilderCreator = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
            // For a remote binder, queryLocalInterface returns null, so the instanceof test fails
            // and the wrapper is built.
            if (queryLocalInterface instanceof AdLoaderBuilderCreator) {
                adLoaderBuilderCreator = (AdLoaderBuilderCreator) queryLocalInterface;
            } else {
                adLoaderBuilderCreator = new AdLoaderBuilderCreator(iBinder);
            }
        }
        return adLoaderBuilderCreator;
    }
}
