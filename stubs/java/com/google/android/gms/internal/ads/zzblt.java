// Stand-in for the initialization callback of Google Mobile Ads (play-services-ads-lite, which no
// registry serves): zzb receives the adapters' statuses once the SDK has started.
package com.google.android.gms.internal.ads;

import java.util.List;

public abstract class zzblt {
    public abstract void zzb(List list);
}
