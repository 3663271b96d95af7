/*
 * Robolectric tests for the ads client's parcel and binder plumbing. Each test pushes values
 * through a real Parcel or Binder and checks what comes out the other side. They cover an error
 * parcel with a nested cause and a binder, proxies that carry callback and SDK-info calls to
 * stubs, converters that wrap a raw binder, and the callback that ends SDK start-up by notifying
 * and emptying the pending listeners.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbpe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsClientTest {
    @Test
    public void errorParcelIsReadBackWithItsCause() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        // The cause is itself an AdErrorParcel, so the read has to rebuild a nested parcel. A
        // plain Binder is added so the strong-binder field is checked too.
        new AdErrorParcel(3, "No fill", "ads", new AdErrorParcel(1, "Timeout", "net", null, null), binder).writeToParcel(parcel, 0);
        // The parcel must be rewound first: after writing, the position sits at the end, and
        // createFromParcel reads from the current position.
        parcel.setDataPosition(0);
        AdErrorParcel back = (AdErrorParcel) new AdErrorParcelCreator().createFromParcel(parcel);
        assertEquals(3, back.code);
        assertEquals("No fill", back.message);
        assertEquals("ads", back.domain);
        assertEquals("Timeout", back.cause.message);
        // assertSame rather than equals, because within one process Parcel returns the very Binder
        // object that was written.
        assertSame(binder, back.binder);
    }

    @Test
    public void fullScreenCallbacksCrossTheBinder() {
        List<String> calls = new ArrayList<>();
        FullScreenCallbackStub stub = new FullScreenCallbackStub() {
            public void onAdDismissedFullScreenContent() { calls.add("dismissed"); }
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdFailedToShowFullScreenContent(AdErrorParcel error) { calls.add("failed " + error.code + " " + error.message); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdShowedFullScreenContent() { calls.add("showed"); }
        };
        FullScreenCallbackProxy proxy = new FullScreenCallbackProxy(stub, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        proxy.onAdShowedFullScreenContent();
        proxy.onAdImpression();
        proxy.onAdClicked();
        proxy.onAdFailedToShowFullScreenContent(new AdErrorParcel(2, "Shown twice", "ads", null, null));
        proxy.onAdDismissedFullScreenContent();
        // The exact order shows each proxy call reached the matching stub method once, with
        // arguments intact, such as error code 2 and its message.
        assertEquals(Arrays.asList("showed", "impression", "clicked", "failed 2 Shown twice", "dismissed"), calls);
    }

    @Test
    public void liteSdkInfoCrossesTheBinder() {
        zzbpa adapterCreator = new zzbpa();
        LiteSdkInfoStub stub = new LiteSdkInfoStub() {
            public zzbpe getAdapterCreator() { return adapterCreator; }
            public LiteSdkVersion getLiteSdkVersion() { return new LiteSdkVersion("24.4.0"); }
        };
        // asInterface hands back a local stub itself and gives null for a null binder.
        assertSame(stub, LiteSdkInfoStub.asInterface(stub));
        assertNull(LiteSdkInfoStub.asInterface(null));
        LiteSdkInfoApi proxy = new LiteSdkInfoProxy(stub, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        assertEquals("24.4.0", proxy.getLiteSdkVersion().version);
        assertSame(adapterCreator, proxy.getAdapterCreator());
    }

    @Test
    public void convertersWrapRemoteBinders() {
        Binder remote = new Binder();
        assertSame(remote, ((AdLoaderBuilderCreator) new AdLoaderBuilderCreatorConverter().convert(remote)).asBinder());
        assertSame(remote, ((AdPreloaderCreator) new AdPreloaderCreatorConverter().convert(remote)).asBinder());
        assertSame(remote, ((MobileAdsSettingManagerCreator) new MobileAdsSettingManagerCreatorConverter().convert(remote)).asBinder());
        // A null binder converts to null, not to a wrapper, so callers have to check the result.
        assertNull(new AdLoaderBuilderCreatorConverter().convert(null));
    }

    @Test
    public void initCallbackTellsAndDrainsPendingListeners() {
        AdsStateHolder holder = new AdsStateHolder();
        // The flag is set first so the test can see the callback clear it.
        holder.isLoading = true;
        List<List> heard = new ArrayList<>();
        holder.pendingListeners.add(heard::add);
        holder.pendingListeners.add(heard::add);
        List<String> statuses = Arrays.asList("adapter ready");
        // Both pending listeners must get the same statuses list, once each, before the list is
        // emptied.
        new PendingListCallback(holder).zzb(statuses);
        assertEquals(Arrays.asList(statuses, statuses), heard);
        assertFalse(holder.isLoading);
        assertTrue(holder.isLoaded);
        assertTrue(holder.pendingListeners.isEmpty());
        // The results also land in a static field, which stays set for any later test run in the
        // same class loader.
        assertEquals(statuses, AdsStateHolder.initializationResults);
    }
}
