// Stand-in for play-services-base's ClientSettings (no registry serves play-services-base): the
// account settings a client is built with; the app-set client needs none.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
