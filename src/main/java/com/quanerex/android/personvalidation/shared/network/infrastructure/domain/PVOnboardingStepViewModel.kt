/*
 * Carries the content for one screen: optional texts and image URLs, five optional nested button
 * and action models, a bureau message, and a non-null wait time in milliseconds. It flattens all
 * of this into an Android Parcel and rebuilds it from one. writeToParcel and createFromParcel must
 * handle the fields in the same order. A field added to one must be added at the same position in
 * the other, or every later read shifts and gets the wrong data.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVOnboardingStepViewModel(
    val imageUrl: String? = null,
    val title: String? = null,
    val message: String? = null,
    val backButton: PVBackButtonModel? = null,
    val faqButton: PVFaqButtonModel? = null,
    val primaryAction: PVPrimaryActionModel? = null,
    val secondaryAction: PVSecondaryActionModel? = null,
    val vanillaBottomSheet: PVVanillaDocumentBottomSheetModel? = null,
    val loadingMessage: String? = null,
    val tensorFlowModelWaitDownload: Long = 5000L,
    val bureauMessage: PVBureauMessage? = null,
    val raiseTheBarImageUrl: String? = null,
) : Parcelable {

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable nested model is preceded by a flag: 1 when present, 0 when absent.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Plain strings need no presence flag, because writeString accepts null and readString
        // returns that null back.
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt(if (backButton == null) 0 else 1)
        backButton?.writeToParcel(dest, flags)
        dest.writeInt(if (faqButton == null) 0 else 1)
        faqButton?.writeToParcel(dest, flags)
        dest.writeInt(if (primaryAction == null) 0 else 1)
        primaryAction?.writeToParcel(dest, flags)
        dest.writeInt(if (secondaryAction == null) 0 else 1)
        secondaryAction?.writeToParcel(dest, flags)
        dest.writeInt(if (vanillaBottomSheet == null) 0 else 1)
        vanillaBottomSheet?.writeToParcel(dest, flags)
        dest.writeString(loadingMessage)
        // Written as a raw long with no flag, since it is non-null. The 5000L default applies only
        // when an instance is built without this argument; on read, the stored value always wins.
        dest.writeLong(tensorFlowModelWaitDownload)
        dest.writeInt(if (bureauMessage == null) 0 else 1)
        bureauMessage?.writeToParcel(dest, flags)
        dest.writeString(raiseTheBarImageUrl)
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel.
     */
    class OnboardingStepViewModelCreator : Parcelable.Creator<PVOnboardingStepViewModel> {
        override fun createFromParcel(parcel: Parcel): PVOnboardingStepViewModel {
            // Arguments are evaluated top to bottom, matching the write order. Each readInt
            // consumes a presence flag before the nested CREATOR reads its own fields. For
            // example, a null backButton writes 0, reads back as null, and the next readInt is
            // then faqButton's flag.
            return PVOnboardingStepViewModel(
                imageUrl = parcel.readString(),
                title = parcel.readString(),
                message = parcel.readString(),
                backButton = if (parcel.readInt() == 0) null else PVBackButtonModel.CREATOR.createFromParcel(parcel),
                faqButton = if (parcel.readInt() == 0) null else PVFaqButtonModel.CREATOR.createFromParcel(parcel),
                primaryAction = if (parcel.readInt() == 0) null else PVPrimaryActionModel.CREATOR.createFromParcel(parcel),
                secondaryAction = if (parcel.readInt() == 0) null else PVSecondaryActionModel.CREATOR.createFromParcel(parcel),
                vanillaBottomSheet = if (parcel.readInt() == 0) null else PVVanillaDocumentBottomSheetModel.CREATOR.createFromParcel(parcel),
                loadingMessage = parcel.readString(),
                tensorFlowModelWaitDownload = parcel.readLong(),
                bureauMessage = if (parcel.readInt() == 0) null else PVBureauMessage.CREATOR.createFromParcel(parcel),
                raiseTheBarImageUrl = parcel.readString(),
            )
        }

        /**
         * Arrays start with every slot null.
         */
        override fun newArray(size: Int): Array<PVOnboardingStepViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVOnboardingStepViewModel> = OnboardingStepViewModelCreator()
    }
}
