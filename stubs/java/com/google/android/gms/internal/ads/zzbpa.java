// Stand-in for the mediation adapter creator of Google Mobile Ads (play-services-ads-lite, which no
// registry serves): the local creator handed to ad loads; this app has no mediation adapters.
package com.google.android.gms.internal.ads;

public class zzbpa extends zzbpd {
}
