/*
 * Defines a closed set of UI states for a container screen, each of which can be written to and
 * rebuilt from an Android Parcel, so it can be stored in a Bundle or Intent. There are three
 * shapes of state: a data-free loading object, an error state carrying a Throwable and an int
 * code, and the remaining states, each carrying only an isForward flag. In every subclass,
 * writeToParcel and the CREATOR's createFromParcel must handle the same values in the same order.
 * The parent has no CREATOR, so rebuilding depends on the concrete class name that
 * Parcel.writeParcelable records ahead of the payload.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.container

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, every subclass is declared here, so a when over a
 * DomiContainerUiState can be exhaustive without an else branch. Adding a state means adding a
 * branch to each such when and giving the new class its own writeToParcel and CREATOR, because the
 * parent declares neither.
 */
sealed class DomiContainerUiState : Parcelable {

    /**
     * A single stateless instance: it carries no data, so reading it back returns the same object
     * and equality is by identity.
     */
    object ShowLoadingUiState : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        /**
         * Writes a placeholder int so this state occupies a known slot in the parcel;
         * createFromParcel must consume exactly this one int so that both sides stay in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoadingUiState> = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                // The value is discarded, but reading it still advances the parcel position past
                // the placeholder, so any values written after this state are read from the right
                // offset. Removing either this read or the write above without the other would
                // shift every following read by one int.
                parcel.readInt()
                return ShowLoadingUiState
            }

            // Used when a parcel holds an array of this type; the array starts as nulls and the
            // framework fills each slot.
            override fun newArray(size: Int): Array<ShowLoadingUiState?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds an error together with an int code that is passed through unchanged. Throwable does
     * not override equals, so two instances are equal only when they hold the very same Throwable
     * object and the same code. An instance rebuilt from a parcel holds a newly deserialized
     * Throwable, so it compares unequal to the instance that was written.
     */
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Java serialization writes the error and everything reachable from it, such as its
            // cause and stack trace; any non-serializable object in that graph makes the write
            // throw. The order used here, error first and then code, is the order createFromParcel
            // reads them back.
            dest.writeSerializable(error)
            dest.writeInt(code)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowErrorUiState> = object : Parcelable.Creator<ShowErrorUiState> {
                // Reads in write order: ShowErrorUiState(e, 7) is written as serialized e followed
                // by 7, and is rebuilt with a copy of e and code 7. The cast relies on the first
                // value being a Throwable, which holds when the parcel was written by
                // writeToParcel above.
                override fun createFromParcel(parcel: Parcel): ShowErrorUiState = ShowErrorUiState(
                    parcel.readSerializable() as Throwable,
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<ShowErrorUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only an isForward flag. Like the other single-flag states below, it is declared var,
     * so a held instance can be changed in place, and its equals and hashCode follow the current
     * value of the flag.
     */
    data class ShowOnboardingUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag is stored as an int, with true written as 1 and false as 0.
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowOnboardingUiState> = object : Parcelable.Creator<ShowOnboardingUiState> {
                // Any nonzero int reads back as true, so 1 gives isForward = true and 0 gives
                // false, which matches the write above.
                override fun createFromParcel(parcel: Parcel): ShowOnboardingUiState = ShowOnboardingUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowOnboardingUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int layout as ShowOnboardingUiState. It still needs its own CREATOR,
     * because the framework looks up CREATOR on the concrete class recorded in the parcel, not on
     * the parent.
     */
    data class ShowHubUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowHubUiState> = object : Parcelable.Creator<ShowHubUiState> {
                override fun createFromParcel(parcel: Parcel): ShowHubUiState = ShowHubUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowHubUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The payload is identical to the other flag states, so only the recorded class name tells the
     * reader that a monthly state, rather than a fortnightly or other one, comes back.
     */
    data class ShowMonthlyUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowMonthlyUiState> = object : Parcelable.Creator<ShowMonthlyUiState> {
                override fun createFromParcel(parcel: Parcel): ShowMonthlyUiState = ShowMonthlyUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowMonthlyUiState?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowFortnightlyUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowFortnightlyUiState> = object : Parcelable.Creator<ShowFortnightlyUiState> {
                override fun createFromParcel(parcel: Parcel): ShowFortnightlyUiState = ShowFortnightlyUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowFortnightlyUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The flag survives a round trip unchanged: ShowDetailUiState(false) is written as 0 and is
     * rebuilt as an equal ShowDetailUiState(false).
     */
    data class ShowDetailUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowDetailUiState> = object : Parcelable.Creator<ShowDetailUiState> {
                override fun createFromParcel(parcel: Parcel): ShowDetailUiState = ShowDetailUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowDetailUiState?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowCapCheckUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowCapCheckUiState> = object : Parcelable.Creator<ShowCapCheckUiState> {
                override fun createFromParcel(parcel: Parcel): ShowCapCheckUiState = ShowCapCheckUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowCapCheckUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * ShowCalculatorUiState and ShowCalculatorV2UiState have the same fields and the same one-int
     * layout. They stay distinct only as separate classes, so a when must handle each of them, and
     * a parcel written as one cannot be read back as the other.
     */
    data class ShowCalculatorUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowCalculatorUiState> = object : Parcelable.Creator<ShowCalculatorUiState> {
                override fun createFromParcel(parcel: Parcel): ShowCalculatorUiState = ShowCalculatorUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowCalculatorUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Identical in layout to ShowCalculatorUiState; the two are told apart only by their class.
     */
    data class ShowCalculatorV2UiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowCalculatorV2UiState> = object : Parcelable.Creator<ShowCalculatorV2UiState> {
                override fun createFromParcel(parcel: Parcel): ShowCalculatorV2UiState = ShowCalculatorV2UiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowCalculatorV2UiState?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowUniqueUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowUniqueUiState> = object : Parcelable.Creator<ShowUniqueUiState> {
                override fun createFromParcel(parcel: Parcel): ShowUniqueUiState = ShowUniqueUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowUniqueUiState?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowReviewAndConfirmUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowReviewAndConfirmUiState> = object :
                Parcelable.Creator<ShowReviewAndConfirmUiState> {
                // Reads the flag that writeToParcel wrote. The parcel must be positioned at that
                // int, because otherwise whatever int sits there becomes the flag.
                override fun createFromParcel(parcel: Parcel): ShowReviewAndConfirmUiState =
                    ShowReviewAndConfirmUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowReviewAndConfirmUiState?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowFrequenciesUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowFrequenciesUiState> = object : Parcelable.Creator<ShowFrequenciesUiState> {
                override fun createFromParcel(parcel: Parcel): ShowFrequenciesUiState =
                    ShowFrequenciesUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowFrequenciesUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * ShowAccountsUiState and ShowAccountsV2UiState share the same one-int layout, so, as with the
     * two calculator states, only the class distinguishes them on read.
     */
    data class ShowAccountsUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowAccountsUiState> = object : Parcelable.Creator<ShowAccountsUiState> {
                override fun createFromParcel(parcel: Parcel): ShowAccountsUiState = ShowAccountsUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowAccountsUiState?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowAccountsV2UiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowAccountsV2UiState> = object : Parcelable.Creator<ShowAccountsV2UiState> {
                override fun createFromParcel(parcel: Parcel): ShowAccountsV2UiState =
                    ShowAccountsV2UiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowAccountsV2UiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no account data of its own: only isForward is parceled, so the rebuilt state holds
     * the flag and nothing else.
     */
    data class ShowDeleteAccountsUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowDeleteAccountsUiState> = object : Parcelable.Creator<ShowDeleteAccountsUiState> {
                override fun createFromParcel(parcel: Parcel): ShowDeleteAccountsUiState =
                    ShowDeleteAccountsUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowDeleteAccountsUiState?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowAddAccountUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowAddAccountUiState> = object : Parcelable.Creator<ShowAddAccountUiState> {
                override fun createFromParcel(parcel: Parcel): ShowAddAccountUiState =
                    ShowAddAccountUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowAddAccountUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Like ShowFortnightlyUiState, it holds a single flag, but it is a separate type, so the two
     * never compare equal even when their flags match.
     */
    data class ShowOtherFortnightlyUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowOtherFortnightlyUiState> = object : Parcelable.Creator<ShowOtherFortnightlyUiState> {
                override fun createFromParcel(parcel: Parcel): ShowOtherFortnightlyUiState =
                    ShowOtherFortnightlyUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowOtherFortnightlyUiState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the last flag state. As with every flag state, the single int written here is its
     * whole payload, so the read must consume exactly one int.
     */
    data class ShowFeedbackUiState(
        var isForward: Boolean
    ) : DomiContainerUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowFeedbackUiState> = object : Parcelable.Creator<ShowFeedbackUiState> {
                // Turns the stored int back into the flag, with nonzero meaning true, and returns
                // a new instance on each call.
                override fun createFromParcel(parcel: Parcel): ShowFeedbackUiState =
                    ShowFeedbackUiState(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowFeedbackUiState?> = arrayOfNulls(size)
            }
        }
    }
}
