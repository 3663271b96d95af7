// Stand-in for the mediation adapter creator interface of Google Mobile Ads (play-services-ads-lite,
// which no registry serves); it travels across binders as its binder.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbpe extends IInterface {
}
