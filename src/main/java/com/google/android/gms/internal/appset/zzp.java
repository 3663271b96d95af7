package com.google.android.gms.internal.appset;

/** The app-set id client on whose behalf zzm asks the service (zzm and zzo keep no state of it). */
final class zzp {
}
