// Stand-in for play-services-base's TaskUtil (no registry serves play-services-base): completes a
// task from a call's Status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskUtil {
    private TaskUtil() {
    }

    /** The result when the status is a success, otherwise an ApiException with that status. */
    public static <T> void setResultOrApiException(Status status, T result, TaskCompletionSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            // Never a ResolvableApiException, even for a status with a resolution.
            source.setException(new ApiException(status));
        }
    }
}
