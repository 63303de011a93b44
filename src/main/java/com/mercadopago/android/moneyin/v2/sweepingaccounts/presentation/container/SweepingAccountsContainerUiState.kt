/*
 * Defines the states a sweeping-accounts container screen can be in, with each state writing and
 * reading its own Parcel data so the current state can be stored in a Bundle and rebuilt later.
 * The loading state is a singleton, the error state carries a Throwable and an int code, and the
 * five step states each carry only an isForward flag. Each writeToParcel must write the same
 * fields, in the same order, that its CREATOR reads back, or the restored values will be wrong.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container

import android.os.Parcel
import android.os.Parcelable

sealed class SweepingAccountsContainerUiState : Parcelable {
    object ShowLoadingUiState : SweepingAccountsContainerUiState() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The creator reads this int and ignores it, so both sides must change together if the
            // singleton ever writes real fields.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                parcel.readInt()
                // Returning the existing object keeps identity checks and `is` matches working
                // after the state is restored.
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : SweepingAccountsContainerUiState() {
        /**
         * Returning 0 tells the Parcelable contract that no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Throwable goes through Java serialization, so any exception placed here needs
            // fields that serialize too, or writing the parcel fails.
            dest.writeSerializable(error)
            dest.writeInt(code)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowErrorUiState> {
                override fun createFromParcel(parcel: Parcel): ShowErrorUiState {
                    // Reads happen in write order: first the serialized Throwable, then the int
                    // code.
                    return ShowErrorUiState(
                        parcel.readSerializable() as Throwable,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ShowErrorUiState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * isForward is written as an int because the Parcel calls used here have no boolean form;
     * being a var in a data class, changing it also changes equals and hashCode.
     */
    data class ShowCheckStatusUiState(var isForward: Boolean) : SweepingAccountsContainerUiState() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowCheckStatusUiState> {
                override fun createFromParcel(parcel: Parcel): ShowCheckStatusUiState {
                    // Any non-zero value decodes as true, so a written 1 gives true and a written
                    // 0 gives false.
                    return ShowCheckStatusUiState(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ShowCheckStatusUiState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }
    }

    /**
     * Uses the same one-int encoding of isForward as the check-status state, so the Parcel layout
     * is identical across these step states.
     */
    data class ShowCalculatorUiState(var isForward: Boolean) : SweepingAccountsContainerUiState() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowCalculatorUiState> {
                override fun createFromParcel(parcel: Parcel): ShowCalculatorUiState {
                    return ShowCalculatorUiState(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ShowCalculatorUiState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }
    }

    /**
     * Parcels isForward as 1 or 0, like the other step states.
     */
    data class ShowReviewAndConfirmUiState(var isForward: Boolean) : SweepingAccountsContainerUiState() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowReviewAndConfirmUiState> {
                override fun createFromParcel(parcel: Parcel): ShowReviewAndConfirmUiState {
                    return ShowReviewAndConfirmUiState(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ShowReviewAndConfirmUiState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }
    }

    /**
     * Uses the same single-flag Parcel layout as the other step states.
     */
    data class ShowFeedbackUiState(var isForward: Boolean) : SweepingAccountsContainerUiState() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowFeedbackUiState> {
                override fun createFromParcel(parcel: Parcel): ShowFeedbackUiState {
                    return ShowFeedbackUiState(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ShowFeedbackUiState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }
    }

    /**
     * A separate class with the same isForward encoding as ShowCalculatorUiState, so the two
     * restore as different states.
     */
    data class ShowCalculatorV2UiState(var isForward: Boolean) : SweepingAccountsContainerUiState() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowCalculatorV2UiState> {
                override fun createFromParcel(parcel: Parcel): ShowCalculatorV2UiState {
                    return ShowCalculatorV2UiState(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ShowCalculatorV2UiState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isForward) 1 else 0)
        }
    }
}
