/*
 * Exercises SwitchingParcelCreator, whose constructor number picks the type it reads, for every
 * kind from 0 to 30 except 16, 17, 19 and 20, which FragmentStatesParcelTest covers. Most cases go
 * through roundTrip: write the value, read it back with the chosen kind, and require that the
 * parcel is fully consumed, that the result and newArray have the expected class, and that the
 * result writes identical bytes. Library types that cannot be built directly are made by
 * reflection. View states are first passed through the creator once before their fields are set.
 */
package app.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.datepicker.MonthParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import playback.ProgressSavedState;
import selection.SavedValueState;
import views.PositionSavedState;
import widget.IndexState;
import widget.ToggleState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchingParcelCreatorTest {
    /**
     * Writes value, reads it back with the creator of this kind and checks that every byte was read,
     * that newArray gives the same type, and that what came back writes the same bytes again.
     */
    static Object roundTrip(int kind, Parcelable value) {
        return roundTrip(kind, value, value.getClass());
    }

    /** The same, for a kind that reads back a type of its own (type). */
    public static Object roundTrip(int kind, Parcelable value, Class<?> type) {
        SwitchingParcelCreator creator = new SwitchingParcelCreator(kind);
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
        // Any unread byte means the creator's reader and the type's writer disagree on the layout.
        assertEquals("kind " + kind, 0, parcel.dataAvail());
        assertSame(type, back.getClass());
        // Parcel's typed-array readers fill the array that newArray returns, so its component type
        // must match the type read.
        assertSame(type, creator.newArray(1).getClass().getComponentType());
        Parcel again = Parcel.obtain();
        ((Parcelable) back).writeToParcel(again, 0);
        // Comparing the two marshalled byte arrays shows nothing was lost or reordered, without
        // relying on each type's equals.
        assertArrayEquals("kind " + kind, parcel.marshall(), again.marshall());
        return back;
    }

    @Test
    public void layoutStatesAreReadBack() {
        SavedState list = new SavedState(5);
        list.offset = -12;
        list.reversed = true;
        roundTrip(0, list);
        ArrayState item = new ArrayState();
        item.position = 3;
        item.direction = 1;
        item.hasGap = true;
        item.offsets = new int[] {4, 9};
        roundTrip(1, item);
        ExtendedState grid = new ExtendedState(2);
        grid.visiblePosition = 6;
        grid.offsetCount = 2;
        grid.offsets = new int[] {1, 2};
        grid.lookupSize = 3;
        grid.lookup = new int[] {0, 1, 0};
        grid.fromEnd = true;
        List<ArrayState> items = new ArrayList<>();
        items.add(item);
        grid.items = items;
        // The grid state nests a list of item states, so kind 2 must read the items with the
        // kind-1 layout. The assert below reaches offsets[1] of the nested item, which is 9.
        ExtendedState back = (ExtendedState) roundTrip(2, grid);
        assertEquals(9, ((ArrayState) back.items.get(0)).offsets[1]);
    }

    /** A library value got by reflection: javac 17 rejects these classes' parameter annotations. */
    private static Parcelable call(String className, String method, Class<?> type, Object arg) throws Exception {
        Class<?> c = Class.forName(className);
        // A null type selects a no-argument static method; otherwise the one argument is passed.
        // The receiver is null because the methods are static.
        return (Parcelable) (type == null ? c.getMethod(method) : c.getMethod(method, type)).invoke(null, arg == null ? new Object[0] : new Object[] {arg});
    }

    @Test
    public void fidoCodesAreReadBack() throws Exception {
        String fido2 = "com.google.android.gms.fido.fido2.api.common.";
        String[] enums = {"com.google.android.gms.fido.common.Transport", fido2 + "Attachment",
            "com.google.android.gms.fido.u2f.api.common.ProtocolVersion", fido2 + "ResidentKeyRequirement",
            fido2 + "TokenBinding$TokenBindingStatus", fido2 + "UserVerificationRequirement",
            fido2 + "AttestationConveyancePreference", null, fido2 + "ErrorCode",
            "com.google.android.gms.fido.u2f.api.common.ChannelIdValue$ChannelIdValueType", fido2 + "PublicKeyCredentialType"};
        // Kinds 4 to 14 line up in order with the enums array, so enums[kind - 4] names each
        // kind's type. The null entry, kind 11, is COSEAlgorithmIdentifier, which is not an enum
        // and is tested with one value from fromCoseValue.
        for (int kind = 4; kind <= 14; kind++) {
            Object[] values = enums[kind - 4] == null ? new Object[] {call(fido2 + "COSEAlgorithmIdentifier", "fromCoseValue", int.class, -7)}
                : (Object[]) Class.forName(enums[kind - 4]).getMethod("values").invoke(null);
            for (Object value : values) {
                // Beyond the byte checks, each value must read back equal to what was written,
                // such as the same enum constant.
                assertEquals(value, roundTrip(kind, (Parcelable) value));
            }
        }
    }

    @Test
    public void libraryStatesAreReadBack() throws Exception {
        // Kind 3 reads a ParcelImpl, here wrapping an icon as a versioned parcelable.
        roundTrip(3, new ParcelImpl(IconCompat.createWithContentUri("content://icons/1")));
        LaunchedFragmentInfo launch = new LaunchedFragmentInfo();
        launch.who = "fragment-1";
        launch.requestCode = 7;
        roundTrip(18, launch);
        Object builder = Class.forName("com.google.android.material.datepicker.CalendarConstraints$Builder").getConstructor().newInstance();
        Parcelable constraints = (Parcelable) builder.getClass().getMethod("build").invoke(builder);
        // The constraints are built with the builder's defaults, and equality after the trip is
        // required.
        assertEquals(constraints, roundTrip(21, constraints));
        roundTrip(22, call("com.google.android.material.datepicker.DateValidatorPointForward", "from", long.class, 1_000L));
        // Month 5 is June, since months count from 0 as in Calendar.
        roundTrip(23, MonthParcel.create(2024, 5));
        ActivityResult result = (ActivityResult) roundTrip(24, new ActivityResult(Activity.RESULT_OK, new Intent("done")));
        assertEquals("done", result.getData().getAction());
        IntentSender sender = new IntentSender(new Binder());
        Parcel parcel = Parcel.obtain();
        new IntentSenderRequest(sender, null, 1, 2).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Kind 25 is read by hand instead of through roundTrip, and only the sender and the flags
        // value 2 are compared afterwards.
        IntentSenderRequest request = (IntentSenderRequest) new SwitchingParcelCreator(25).createFromParcel(parcel);
        assertEquals(sender, request.getIntentSender());
        assertEquals(2, request.getFlagsValues());
    }

    /** A view state as it is read back (a view's fresh state keeps no empty super state). */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T settled(int kind, T fresh) {
        Parcel parcel = Parcel.obtain();
        fresh.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return (T) new SwitchingParcelCreator(kind).createFromParcel(parcel);
    }

    @Test
    public void viewStatesAreReadBack() {
        PositionSavedState scroll = settled(15, new PositionSavedState(AbsSavedState.EMPTY_STATE));
        scroll.position = 40;
        roundTrip(15, scroll);
        ProgressSavedState playback = settled(26, new ProgressSavedState(AbsSavedState.EMPTY_STATE));
        playback.name = "egg.json";
        playback.progress = 0.5f;
        playback.active = true;
        playback.path = "images/";
        playback.mode = 2;
        // A count of -1 checks that a negative int survives alongside the other fields.
        playback.count = -1;
        roundTrip(26, playback);
        SavedValueState value = settled(27, new SavedValueState(AbsSavedState.EMPTY_STATE));
        value.value = 3;
        roundTrip(27, value);
        IndexState index = new IndexState();
        index.index = 2;
        roundTrip(28, index);
        ToggleState toggle = settled(29, new ToggleState(AbsSavedState.EMPTY_STATE));
        toggle.checked = true;
        assertEquals(true, ((ToggleState) roundTrip(29, toggle)).checked);
        // Kind 30 also reads ToggleState, so the same value must round-trip through both 29 and
        // 30.
        assertEquals(true, ((ToggleState) roundTrip(30, toggle)).checked);
    }
}
