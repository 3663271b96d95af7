/*
 * Runs a client call against a local Binder that is registered under Robolectric as the service
 * component. ask builds and connects a client through zzn, then runs zzm's accept, whose outcome
 * lands in the test's TaskCompletionSource. The binder answers on the request's callback binder
 * with a chosen Status and IdResult. A success status should therefore yield the IdInfo built from
 * the result, and a failing one an ApiException carrying that status code.
 */
package com.google.android.gms.internal.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import appset.IdInfo;
import appset.IdResult;
import appset.RequestParams;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSetIdCallTest {
    /** Runs zzm on a client bound to a service that answers every request with this status and id. */
    private static TaskCompletionSource<IdInfo> ask(Status status, IdResult result) {
        // The reads must follow the order in which the client writes the request; enforceInterface
        // throws if the token differs from zzg's.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(zzg.DESCRIPTOR);
                data.readInt();
                RequestParams.CREATOR.createFromParcel(data);
                IBinder callback = data.readStrongBinder();
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken(zze.DESCRIPTOR);
                // Each parcelable is preceded by 1, the value that AIDL-style readers take as
                // non-null.
                answer.writeInt(1);
                status.writeToParcel(answer, 0);
                answer.writeInt(1);
                result.writeToParcel(answer, 0);
                try {
                    // Code 1 is sent one-way, so there is no reply parcel, and the callback runs
                    // inside this local transact before accept returns.
                    callback.transact(1, answer, null, FLAG_ONEWAY);
                } catch (android.os.RemoteException e) {
                    throw new AssertionError(e);
                }
                return true;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "AppSetService"), service);
        boolean[] connected = {false};
        zzd client = (zzd) new zzn().buildClient(app, Looper.getMainLooper(), null, null,
            hint -> connected[0] = true, failure -> { throw new AssertionError(failure); });
        client.connect();
        // Runs the queued bind so that the connection callback sets connected[0] before the call
        // is made.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connected[0]);
        TaskCompletionSource<IdInfo> source = new TaskCompletionSource<>();
        new zzm(new zzp()).accept(client, source);
        return source;
    }

    @Test
    public void idComesBackThroughTheServiceBinder() {
        // The task is read straight after ask returns, with no idling, so this depends on the
        // source being completed inside accept.
        IdInfo info = ask(Status.RESULT_SUCCESS, new IdResult("app-set-1", 2)).getTask().getResult();
        assertEquals("app-set-1", info.id);
        assertEquals(2, info.scope);
        Exception failure = ask(new Status(17, "unavailable"), new IdResult("unused", 1)).getTask().getException();
        assertEquals(17, ((ApiException) failure).getStatusCode());
    }
}
