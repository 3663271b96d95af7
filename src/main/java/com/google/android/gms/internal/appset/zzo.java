/*
 * Completes a waiting task when the service replies: zzb turns the IdResult into an IdInfo, then
 * TaskUtil either sets that value or an ApiException built from the status on the stored
 * TaskCompletionSource.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import appset.IdInfo;
import appset.IdResult;

final class zzo extends zze {
    final TaskCompletionSource zza;

    public zzo(zzp client, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, IdResult result) {
        IdInfo info = null;
        // A null result gives a null info, so a successful status then completes the task with
        // null.
        if (result != null) {
            info = new IdInfo(result.id, result.scope);
        }
        TaskUtil.setResultOrApiException(status, info, this.zza);
    }
}
