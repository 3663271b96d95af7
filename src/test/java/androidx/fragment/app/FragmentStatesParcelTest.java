/*
 * Round-trips four fragment-manager states through SwitchingParcelCreator using the shared helper.
 * That helper also checks that every byte is consumed and that the result rewrites the same bytes.
 * The test lives in androidx.fragment.app so it can reach the state classes and constructors that
 * are not public.
 */
package androidx.fragment.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.adapters.SwitchingParcelCreatorTest;

/** SwitchingParcelCreator kinds 16, 17, 19 and 20 read back the states fragment saves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentStatesParcelTest {
    @Test
    public void fragmentStatesAreReadBack() {
        FragmentManager manager = new FragmentManagerImpl();
        Fragment fragment = new Fragment();
        BackStackRecord record = new BackStackRecord(manager);
        record.add(fragment, "tag");
        record.addToBackStack("entry");
        // Adding the record to the back stack as "entry" gives its saved state a name, which must
        // survive the trip.
        BackStackRecordState recordState = new BackStackRecordState(record);
        BackStackRecordStateParcel transaction = (BackStackRecordStateParcel) SwitchingParcelCreatorTest.roundTrip(16, recordState, BackStackRecordStateParcel.class);
        assertEquals("entry", transaction.state.mName);
        // This state pairs the fragment's who-id with the record state. Only the helper's own
        // checks run on it.
        SwitchingParcelCreatorTest.roundTrip(17, new BackStackState(Collections.singletonList(fragment.mWho),
            Collections.singletonList(recordState)), BackStackStateParcel.class);
        SwitchingParcelCreatorTest.roundTrip(19, new FragmentManagerState(), FragmentManagerStateParcel.class);
        FragmentStateParcel state = (FragmentStateParcel) SwitchingParcelCreatorTest.roundTrip(20, new FragmentState(fragment), FragmentStateParcel.class);
        // The who-id identifies the fragment across restores, so it has to come back unchanged.
        assertEquals(fragment.mWho, state.state.mWho);
    }
}
