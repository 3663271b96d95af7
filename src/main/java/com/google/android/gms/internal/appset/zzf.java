/*
 * Binder callback interface that receives a call's Status together with its IdResult.
 */
package com.google.android.gms.internal.appset;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import appset.IdResult;

public interface zzf extends IInterface {
    void zzb(Status status, IdResult appSetIdResult);
}
