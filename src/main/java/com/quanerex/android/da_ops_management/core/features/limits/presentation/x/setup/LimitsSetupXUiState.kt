/*
 * Holds the state of a limits setup screen and hand-writes its Parcelable round trip. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together. Nullable parts are prefixed with a 0/1 presence flag, and lists carry a
 * size prefix. Phase is a sealed set of four singleton objects, each of which writes a single
 * marker int that its CREATOR reads back and discards. The companion CREATOR rebuilds the state
 * through the private constructor.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ActionApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.EmptyStateApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.ErrorMessageApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.InputLimitApiModel

/**
 * Only phase has no default, so every instance states which phase it is in; every other field
 * starts empty, null or false.
 */
data class LimitsSetupXUiState(
    val phase: Phase,
    val track: TrackApiModel? = null,
    val title: TextApiModel? = null,
    val subtitle: TextApiModel? = null,
    val inputLimit: InputLimitApiModel? = null,
    val setupInput: SetupInputUiState = SetupInputUiState("", "", false, null),
    val limitValueClean: String = "",
    val isConfirmEnabled: Boolean = false,
    val showConfirmButton: Boolean = false,
    val hasInputFocusedBefore: Boolean = false,
    val reauthOperationId: String? = null,
    val buttons: List<ButtonApiModel>? = null,
    val helpAction: ActionApiModel? = null,
    val errorMessage: ErrorMessageApiModel? = null,
    val emptyState: EmptyStateApiModel? = null,
    val error: Throwable? = null,
    val code: Int? = null
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag, matching writeToParcel.
    private constructor(parcel: android.os.Parcel) : this(
        phase = parcel.readParcelable<Phase>(LimitsSetupXUiState::class.java.classLoader)!!,
        track = if (parcel.readInt() == 0) null else TrackApiModel.CREATOR.createFromParcel(parcel),
        title = if (parcel.readInt() == 0) null else TextApiModel.CREATOR.createFromParcel(parcel),
        subtitle = if (parcel.readInt() == 0) null else TextApiModel.CREATOR.createFromParcel(parcel),
        inputLimit = if (parcel.readInt() == 0) null else InputLimitApiModel.CREATOR.createFromParcel(parcel),
        setupInput = SetupInputUiState.CREATOR.createFromParcel(parcel),
        limitValueClean = parcel.readString()!!,
        isConfirmEnabled = parcel.readInt() != 0,
        showConfirmButton = parcel.readInt() != 0,
        hasInputFocusedBefore = parcel.readInt() != 0,
        reauthOperationId = parcel.readString(),
        buttons = if (parcel.readInt() == 0) {
            // A null list writes only the 0 flag, while an empty list writes 1 and then a size of
            // 0, so null and empty survive the round trip as different values.
            null
        } else {
            // The size comes before the elements, so two buttons arrive as 1, 2, button, button,
            // and this reads 2 before decoding each button in turn.
            val size = parcel.readInt()
            val list = ArrayList<ButtonApiModel>(size)
            var index = 0
            // The loop runs exactly size times and depends on each button's CREATOR consuming
            // precisely the bytes that its writeToParcel produced.
            while (index != size) {
                list.add(ButtonApiModel.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        helpAction = if (parcel.readInt() == 0) null else ActionApiModel.CREATOR.createFromParcel(parcel),
        errorMessage = if (parcel.readInt() == 0) null else ErrorMessageApiModel.CREATOR.createFromParcel(parcel),
        emptyState = if (parcel.readInt() == 0) null else EmptyStateApiModel.CREATOR.createFromParcel(parcel),
        error = parcel.readSerializable() as Throwable?,
        code = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Adding, removing or reordering a field here without the same change in the private
     * constructor shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.run {
            // writeParcelable records the concrete class name ahead of the object's data, so
            // readParcelable can find the matching Phase object's CREATOR through the class
            // loader.
            writeParcelable(phase, flags)
            if (track == null) {
                writeInt(0)
            } else {
                writeInt(1)
                track.writeToParcel(this, flags)
            }
            if (title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                title.writeToParcel(this, flags)
            }
            if (subtitle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subtitle.writeToParcel(this, flags)
            }
            if (inputLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                inputLimit.writeToParcel(this, flags)
            }
            // setupInput is non-null, so it gets no presence flag, and the constructor decodes it
            // directly.
            setupInput.writeToParcel(this, flags)
            // limitValueClean is never null, which is what lets the reader apply !! to readString.
            writeString(limitValueClean)
            // Booleans travel as ints, and the reader treats any non-zero value as true.
            writeInt(if (isConfirmEnabled) 1 else 0)
            writeInt(if (showConfirmButton) 1 else 0)
            writeInt(if (hasInputFocusedBefore) 1 else 0)
            // writeString encodes null by itself, so reauthOperationId needs no separate flag and
            // readString returns null for it.
            writeString(reauthOperationId)
            if (buttons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(buttons.size)
                for (button in buttons) {
                    button.writeToParcel(this, flags)
                }
            }
            if (helpAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                helpAction.writeToParcel(this, flags)
            }
            if (errorMessage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                errorMessage.writeToParcel(this, flags)
            }
            if (emptyState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                emptyState.writeToParcel(this, flags)
            }
            // writeSerializable also accepts null, and the reader casts the result back to
            // Throwable?.
            writeSerializable(error)
            // The flag keeps a code of 0 distinct from no code: 404 is written as 1, 404, and null
            // as a lone 0.
            if (code == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(code)
            }
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Each phase is a stateless singleton, and writing it to a parcel only records which object it
     * was.
     */
    sealed interface Phase : Parcelable {
        data object Loading : Phase {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading {
                    // The marker written by writeToParcel is consumed here so that the next field
                    // starts at the correct position; its value is ignored.
                    parcel.readInt()
                    return Loading
                }

                override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The single int is written only so that createFromParcel has something to
                // consume, keeping the reads and writes symmetric.
                parcel.writeInt(1)
            }
        }

        data object Edit : Phase {
            @JvmField
            val CREATOR: Parcelable.Creator<Edit> = object : Parcelable.Creator<Edit> {
                override fun createFromParcel(parcel: Parcel): Edit {
                    // As with Loading, the int is read and discarded, and the shared Edit instance
                    // is returned.
                    parcel.readInt()
                    return Edit
                }

                override fun newArray(size: Int): Array<Edit?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        data object Error : Phase {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    // The marker is read and discarded, and the shared Error instance is returned.
                    parcel.readInt()
                    return Error
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        data object Empty : Phase {
            @JvmField
            val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
                override fun createFromParcel(parcel: Parcel): Empty {
                    // The marker is read and discarded, and the shared Empty instance is returned.
                    parcel.readInt()
                    return Empty
                }

                override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Parcelable requires on the
     * outer class.
     */
    companion object CREATOR : Parcelable.Creator<LimitsSetupXUiState> {
        override fun createFromParcel(parcel: android.os.Parcel): LimitsSetupXUiState {
            return LimitsSetupXUiState(parcel)
        }

        /**
         * newArray returns an array of nulls sized as requested, for callers that fill it element
         * by element.
         */
        override fun newArray(size: Int): Array<LimitsSetupXUiState?> {
            return arrayOfNulls(size)
        }
    }
}
