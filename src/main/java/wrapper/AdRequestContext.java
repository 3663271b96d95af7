package wrapper;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A context wrapped so that it can be handed across a binder, as play-services' object wrappers are. */
public final class AdRequestContext extends IObjectWrapper.Stub {
    public final Context context;

    public AdRequestContext(Context context) {
        this.context = context;
    }
}
