/*
 * Rebuilds many unrelated parcelable types from a Parcel, choosing one by the kind fixed at
 * construction, so one creator class can serve as the CREATOR for each of them. Hand-read branches
 * must read fields in exactly the order and width the matching writer used, or every later field
 * shifts. Other branches hand the parcel to the type's own CREATOR or constructor. Enum-like
 * branches read a string or int, match it against the known entries and rethrow the library's
 * checked exception as an unchecked one. newArray mirrors the same kind mapping, so both methods
 * must change together.
 */
package app.adapters

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.LaunchedFragmentInfo
import androidx.fragment.app.BackStackRecordStateParcel
import androidx.fragment.app.FragmentManagerStateParcel
import androidx.fragment.app.BackStackStateParcel
import androidx.fragment.app.FragmentStateParcel
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.common.Transport.UnsupportedTransportException
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier
import com.google.android.gms.fido.fido2.api.common.ErrorCode
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement
import com.google.android.gms.fido.fido2.api.common.TokenBinding
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement
import com.google.android.gms.fido.fido2.api.common.zzbc
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MonthParcel
import playback.ProgressSavedState
import selection.SavedValueState
import views.PositionSavedState
import widget.IndexState
import widget.ToggleState

/**
 * The creator is typed to Any?, so callers cast the result to the type that the kind selects.
 */
class SwitchingParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * The suppression covers the deprecated class-loader forms of readArrayList and readValue used
     * below.
     */
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): Any? {

        return when(kind){
            0->{
                val savedState = SavedState(0)
                savedState.position = parcel.readInt()
                savedState.offset = parcel.readInt()
                // Booleans in these branches are stored as ints, and only exactly 1 reads as true.
                savedState.reversed = parcel.readInt() == 1
                savedState
            }
            1->{
                val savedState = ArrayState()
                savedState.position = parcel.readInt()
                savedState.direction = parcel.readInt()
                savedState.hasGap = parcel.readInt() == 1
                // The count comes before the array. When it is zero or negative, no array is read
                // and offsets keeps the value SavedState construction gave it.
                val offsetCount = parcel.readInt()
                if (offsetCount > 0) {
                    savedState.offsets = IntArray(offsetCount)
                    // readIntArray reads its own length prefix and requires it to equal the array
                    // size, so the writer must have written the same count twice: once as a plain
                    // int and once inside the array.
                    parcel.readIntArray(savedState.offsets)
                }
                savedState
            }
            2->{
                val savedState = ExtendedState(0)
                savedState.position = parcel.readInt()
                savedState.visiblePosition = parcel.readInt()
                // Unlike branch 1, the counts are kept on the state itself, presumably so the
                // writer can use them again.
                savedState.offsetCount = parcel.readInt()
                if (savedState.offsetCount > 0) {
                    savedState.offsets = IntArray(savedState.offsetCount)
                    parcel.readIntArray(savedState.offsets)
                }
                savedState.lookupSize = parcel.readInt()
                if (savedState.lookupSize > 0) {
                    savedState.lookup = IntArray(savedState.lookupSize)
                    parcel.readIntArray(savedState.lookup)
                }
                savedState.reverse = parcel.readInt() == 1
                savedState.fromEnd = parcel.readInt() == 1
                savedState.rtl = parcel.readInt() == 1
                // Items are read with ArrayState's class loader, which has to be able to resolve
                // whatever element classes were written.
                savedState.items = parcel.readArrayList(ArrayState::class.java.classLoader)
                savedState
            }
            3->{
                ParcelImpl.CREATOR.createFromParcel(parcel)
            }
            4->{
                // A null string fails here with NullPointerException before any matching happens.
                val name = parcel.readString()!!
                try {
                    // Matches on toString of each entry. For example, a name equal to an entry's
                    // string returns that entry, and otherwise the loop falls through to the
                    // hybrid check.
                    for (t in Transport.values()) {
                        if (name.equals(t.toString())) {
                            return t
                        }
                    }
                    // A name that matches no entry's string but equals hybrid still maps to
                    // HYBRID.
                    if (name.equals("hybrid")) {
                        return Transport.HYBRID
                    }
                    throw UnsupportedTransportException("Transport $name not supported")
                } catch (e: UnsupportedTransportException) {
                    // The checked exception is wrapped so that createFromParcel, which declares no
                    // exceptions, can propagate it.
                    throw RuntimeException(e)
                }
            }
            5->{
                val name = parcel.readString()!!
                try {
                    for (entry in Attachment.values()) {
                        if (name.equals(entry.toString())) {
                            return entry
                        }
                    }
                    // An unknown name is thrown and caught at once so that it leaves wrapped in
                    // RuntimeException, the same as branch 4.
                    throw Attachment.UnsupportedAttachmentException(name)
                } catch (e: Attachment.UnsupportedAttachmentException) {
                    throw RuntimeException(e)
                }
            }
            6->{
                try {
                    // Parsing is left to the library; only its unsupported-protocol exception is
                    // wrapped.
                    return ProtocolVersion.fromString(parcel.readString()!!)
                } catch (e: ProtocolVersion.UnsupportedProtocolException) {
                    throw RuntimeException(e)
                }
            }
            7->{
                var readString = parcel.readString()
                try {
                    // Unlike the neighbouring branches, a null string does not fail at a non-null
                    // assertion; it is replaced and goes through the same matching and wrapping as
                    // any unknown name.
                    if (readString == null) {
                        readString = ""
                    }
                    for (entry in ResidentKeyRequirement.values()) {
                        if (readString.equals(entry.toString())) {
                            return entry
                        }
                    }
                    throw ResidentKeyRequirement.UnsupportedResidentKeyRequirementException(readString)
                } catch (e: ResidentKeyRequirement.UnsupportedResidentKeyRequirementException) {
                    throw RuntimeException(e)
                }
            }
            8->{
                val name = parcel.readString()!!
                try {
                    // Matches status entries by toString, the same way branch 5 does.
                    for (entry in TokenBinding.TokenBindingStatus.values()) {
                        if (name.equals(entry.toString())) {
                            return entry
                        }
                    }
                    throw TokenBinding.UnsupportedTokenBindingStatusException(name)
                } catch (e: TokenBinding.UnsupportedTokenBindingStatusException) {
                    throw RuntimeException(e)
                }
            }
            9->{
                try {
                    return UserVerificationRequirement.fromString(parcel.readString()!!)
                } catch (e: zzbc) {
                    throw RuntimeException(e)
                }
            }
            10->{
                val name = parcel.readString()!!
                try {
                    // The same string matching and wrapping as branch 5, applied to attestation
                    // preferences.
                    for (entry in AttestationConveyancePreference.values()) {
                        if (name.equals(entry.toString())) {
                            return entry
                        }
                    }
                    throw AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException(name)
                } catch (e: AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException) {
                    throw RuntimeException(e)
                }
            }
            11->{
                val readInt = parcel.readInt()
                try {
                    // Algorithm identifiers are written as ints, not strings.
                    return COSEAlgorithmIdentifier.fromCoseValue(readInt)
                } catch (e: COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException) {
                    throw RuntimeException(e)
                }
            }
            12->{
                val readInt = parcel.readInt()
                try {
                    for (entry in ErrorCode.values()) {
                        // Entries are matched by their numeric code, not their ordinal; a written
                        // code such as the one an entry holds returns that entry.
                        if (readInt == entry.code) {
                            return entry
                        }
                    }
                    // An unknown error code surfaces as IllegalArgumentException, unlike the
                    // RuntimeException used by the other branches.
                    throw ErrorCode.UnsupportedErrorCodeException(readInt)
                } catch (e: ErrorCode.UnsupportedErrorCodeException) {
                    throw IllegalArgumentException(e)
                }
            }
            13->{
                val readInt = parcel.readInt()
                try {
                    // This reads ChannelIdValue.CREATOR, which forces that class to initialize
                    // before any entry is matched.
                    ChannelIdValue.CREATOR

                    // The int is converted by the library; an unknown type comes back out as
                    // RuntimeException.
                    return ChannelIdValue.toChannelIdValueType(readInt)
                } catch (e: ChannelIdValue.UnsupportedChannelIdValueTypeException) {
                    throw RuntimeException(e)
                }
            }
            14->{
                try {
                    // The credential type is parsed by the library from a non-null string.
                    return PublicKeyCredentialType.fromString(parcel.readString()!!)
                } catch (e: PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException) {
                    throw RuntimeException(e)
                }
            }
            15->{
                // The constructor reads from the same parcel first, so position must have been
                // written after whatever that constructor consumes.
                val savedState = PositionSavedState(parcel)
                savedState.position = parcel.readInt()
                savedState
            }
            16->{
                BackStackRecordStateParcel(parcel)
            }
            17->{
                BackStackStateParcel(parcel)
            }
            18->{
                val info = LaunchedFragmentInfo()
                // The order is who as a string, then requestCode as an int; who may be null.
                info.who = parcel.readString()
                info.requestCode = parcel.readInt()
                info
            }
            19->{
                FragmentManagerStateParcel(parcel)
            }
            20->{
                FragmentStateParcel(parcel)
            }
            21->{
                CalendarConstraints.CREATOR.createFromParcel(parcel)
            }
            22->{
                // A single long is passed to the factory method; nothing else is read.
                DateValidatorPointForward.from(parcel.readLong())
            }
            23->{
                // The first int read is passed as the first argument, so the writer's field order
                // decides which value is which.
                MonthParcel.create(parcel.readInt(), parcel.readInt())
            }
            24->{
                ActivityResult.CREATOR.createFromParcel(parcel)
            }
            25->{
                IntentSenderRequest.CREATOR.createFromParcel(parcel)
            }
            26->{
                val savedState = ProgressSavedState(parcel)
                // Six fields follow the constructor's share in a fixed order: name, progress as a
                // float, active as an int flag, path, mode and count.
                savedState.name = parcel.readString()
                savedState.progress = parcel.readFloat()
                savedState.active = parcel.readInt() == 1
                savedState.path = parcel.readString()
                savedState.mode = parcel.readInt()
                savedState.count = parcel.readInt()
                savedState

            }
            27->{
                val savedValue = SavedValueState(parcel)
                // readValue reads a type tag with the value, so a null written value comes back as
                // null and stays allowed by Int?.
                savedValue.value = parcel.readValue(SavedValueState::class.java.classLoader) as Int?
                savedValue
            }
            28->{
                // Only an index int is read; IndexState is built empty, not from the parcel.
                val state = IndexState()
                state.index = parcel.readInt()
                state
            }
            else->{
                // Every kind not listed, including negatives and values above 28, lands here. The
                // toggle flag is a byte, and any nonzero byte counts as checked.
                val toggleState = ToggleState(parcel)
                toggleState.checked = parcel.readByte() != 0.toByte()
                toggleState
            }
        }
    }
    @Suppress("DEPRECATION")
    override fun newArray(size: Int): Array<out Any?> {
        // Each kind returns a null-filled array of the same type that createFromParcel builds for
        // that kind, so the framework can fill typed arrays.
        return when(kind){
            0->{
                arrayOfNulls<SavedState>(size)
            }
            1->{
                arrayOfNulls<ArrayState>(size)
            }
            2->{
                arrayOfNulls<ExtendedState>(size)
            }
            3->{
                arrayOfNulls<ParcelImpl>(size)
            }
            4->{
                arrayOfNulls<Transport>(size)
            }
            5->{
                arrayOfNulls<Attachment>(size)
            }
            6->{
                arrayOfNulls<ProtocolVersion>(size)
            }
            7->{
                arrayOfNulls<ResidentKeyRequirement>(size)
            }
            8->{
                arrayOfNulls<TokenBinding.TokenBindingStatus>(size)
            }
            9->{
                arrayOfNulls<UserVerificationRequirement>(size)
            }
            10->{
                arrayOfNulls<AttestationConveyancePreference>(size)
            }
            11->{
                arrayOfNulls<COSEAlgorithmIdentifier>(size)
            }
            12->{
                arrayOfNulls<ErrorCode>(size)
            }
            13->{
                // For kind 13 the element type is the nested ChannelIdValueType, which is what
                // toChannelIdValueType returns, not ChannelIdValue itself.
                arrayOfNulls<ChannelIdValue.ChannelIdValueType>(size)
            }
            14->{
                arrayOfNulls<PublicKeyCredentialType>(size)
            }
            15->{
                arrayOfNulls<PositionSavedState>(size)
            }
            16->{
                arrayOfNulls<BackStackRecordStateParcel>(size)
            }
            17->{
                arrayOfNulls<BackStackStateParcel>(size)
            }
            18->{
                arrayOfNulls<LaunchedFragmentInfo>(size)
            }
            19->{
                arrayOfNulls<FragmentManagerStateParcel>(size)
            }
            20->{
                arrayOfNulls<FragmentStateParcel>(size)
            }
            21->{
                arrayOfNulls<CalendarConstraints>(size)
            }
            22->{
                arrayOfNulls<DateValidatorPointForward>(size)
            }
            23->{
                arrayOfNulls<MonthParcel>(size)
            }
            24->{
                arrayOfNulls<ActivityResult>(size)
            }
            25->{
                arrayOfNulls<IntentSenderRequest>(size)
            }
            26->{
                arrayOfNulls<ProgressSavedState>(size)
            }
            27->{
                arrayOfNulls<SavedValueState>(size)
            }
            28->{
                arrayOfNulls<IndexState>(size)
            }
            else->{
                // As in createFromParcel, any unlisted kind is treated as ToggleState.
                arrayOfNulls<ToggleState>(size)
            }
        }
    }
}
