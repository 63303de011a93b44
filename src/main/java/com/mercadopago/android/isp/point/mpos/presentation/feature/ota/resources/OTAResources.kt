/*
 * Bundles the values behind the screens of an OTA update flow (integer text values, image and
 * animation names, button styling) into Parcelable data classes so they can be passed through an
 * Android Parcel. Each class writes its fields in a fixed order in writeToParcel, and its CREATOR
 * reads them back in exactly that order. Nested types are written inline by their parent, whose
 * CREATOR calls the nested CREATOR once per field in turn. Nullable values are preceded by an int
 * flag, 0 for absent and 1 for present. Adding, removing or reordering a field needs the same
 * change on both sides, or every later field is read from the wrong position.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.resources

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

/**
 * Class used to hold resources related to each scenario of the OTA update.
 */

class OTAResources {

    /**
     * The deviceLottieFile default applies only when an instance is built in code; unparceling
     * reads the stored string back, so the default is never reapplied.
     */
    data class OTAUpdateResources(
        val appBarText: Int,
        val deviceLottieFile: String = "ota_update_fcu_lottie",
        val lottieReplayStartFrame: Int,
        val lottieReplayEndFrame: Int,
        val installingPrimaryText: Int,
        val finishingPrimaryText: Int,
        val installingSecondaryText: List<Int>,
        val finishingSecondaryText: Int,
        val updateCancelText: Int
    ) : Parcelable {
        /**
         * Fields are written as appBarText, deviceLottieFile, the two replay frames, the two
         * primary texts, the installing list, finishingSecondaryText and updateCancelText;
         * createFromParcel below must keep this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.appBarText)
            parcel.writeString(deviceLottieFile)
            parcel.writeInt(this.lottieReplayStartFrame)
            parcel.writeInt(this.lottieReplayEndFrame)
            parcel.writeInt(this.installingPrimaryText)
            parcel.writeInt(this.finishingPrimaryText)

            // The list is written as its size followed by each item
            val installingText = this.installingSecondaryText
            // With a two-item list this writes 2 and then both items, so the parcel holds ten ints
            // and one string in total; an empty list writes only 0.
            parcel.writeInt(installingText.size)
            installingText.forEach { item ->
                parcel.writeInt(item)
            }

            parcel.writeInt(this.finishingSecondaryText)
            parcel.writeInt(this.updateCancelText)
        }

        /**
         * Returning 0 declares that no file descriptors are among the written contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * framework looks up when it recreates an instance.
         */
        companion object CREATOR : Creator<OTAUpdateResources> {

            @Suppress("MagicNumber")
            override fun createFromParcel(parcel: Parcel): OTAUpdateResources {
                val appBarText = parcel.readInt()
                // The !! throws if a null string is read; writeToParcel always writes the non-null
                // deviceLottieFile, so parcels it produced pass.
                val deviceLottieFile = parcel.readString()!!
                val lottieReplayStartFrame = parcel.readInt()
                val replayEndFrame = parcel.readInt()
                val installingPrimaryText = parcel.readInt()
                val finishingPrimaryText = parcel.readInt()
                // The size read here is used both as the ArrayList capacity and as the loop bound,
                // so a size of 0 yields an empty list; a negative value would make the ArrayList
                // constructor throw IllegalArgumentException.
                val size = parcel.readInt()
                val installingSecondaryText = ArrayList<Int>(size)
                for (i in 0 until size) {
                    val installingSecondaryTextItem = parcel.readInt()
                    installingSecondaryText.add(installingSecondaryTextItem)
                }
                // The last two ints map to finishingSecondaryText and updateCancelText through the
                // named arguments below, despite the different local names.
                val doneText = parcel.readInt()
                val updatingCancellationText = parcel.readInt()
                return OTAUpdateResources(
                    appBarText = appBarText,
                    deviceLottieFile = deviceLottieFile,
                    lottieReplayStartFrame = lottieReplayStartFrame,
                    lottieReplayEndFrame = replayEndFrame,
                    installingPrimaryText = installingPrimaryText,
                    finishingPrimaryText = finishingPrimaryText,
                    installingSecondaryText = installingSecondaryText,
                    finishingSecondaryText = doneText,
                    updateCancelText = updatingCancellationText
                )
            }

            override fun newArray(size: Int): Array<OTAUpdateResources?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * remoteImage and buttonSecondText default to null, but secondBulletText is nullable with no
     * default, so every caller must pass it explicitly.
     */
    data class OTAFTUResources(
        val appBarText: Int,
        val odrImage: String,
        val remoteImage: String? = null,
        val boldText: Int,
        val firstBulletText: Int,
        val secondBulletText: Int?,
        val buttonText: Int,
        val buttonSecondText: Int? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.appBarText)
            parcel.writeString(this.odrImage)
            // writeString accepts null, which is why remoteImage needs no presence flag while the
            // nullable ints below do.
            parcel.writeString(this.remoteImage)
            parcel.writeInt(this.boldText)
            parcel.writeInt(this.firstBulletText)
            // Nullable ints are written as a presence flag followed by the value
            val secondBullet = this.secondBulletText
            if (secondBullet == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(secondBullet)
            }
            parcel.writeInt(this.buttonText)
            val buttonSecond = this.buttonSecondText
            if (buttonSecond == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(buttonSecond)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<OTAFTUResources> {

            @Suppress("MagicNumber")
            override fun createFromParcel(parcel: Parcel): OTAFTUResources {
                // Arguments are positional, and Kotlin evaluates them left to right, so each
                // readInt consumes the next value in write order; the flag expressions read one
                // int when the value is absent and two when it is present.
                return OTAFTUResources(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<OTAFTUResources?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The three dialogs are stored back to back with no separator or count, so their read order
     * (lowBattery, noUpdateRequired, success) must match the write order.
     */
    data class OTAFullDialogResources(
        val lowBattery: FullDialog,
        val noUpdateRequired: FullDialog,
        val success: FullDialog
    ) : Parcelable {

        data class FullDialog(
            val title: Int,
            val odrImage: String,
            val text: Int,
            val firstButtonText: Int
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(title)
                parcel.writeString(odrImage)
                parcel.writeInt(text)
                parcel.writeInt(firstButtonText)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Creator<FullDialog> {
                override fun createFromParcel(parcel: Parcel): FullDialog {
                    return FullDialog(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<FullDialog?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Calling the nested writeToParcel directly writes no class name, so the reader has to
            // know the type and call FullDialog.CREATOR itself rather than a generic
            // readParcelable.
            lowBattery.writeToParcel(parcel, flags)
            noUpdateRequired.writeToParcel(parcel, flags)
            success.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<OTAFullDialogResources> {
            override fun createFromParcel(parcel: Parcel): OTAFullDialogResources {
                // Each createFromParcel call advances the parcel past one full dialog, so the
                // three identical calls yield three different dialogs.
                return OTAFullDialogResources(
                    FullDialog.CREATOR.createFromParcel(parcel),
                    FullDialog.CREATOR.createFromParcel(parcel),
                    FullDialog.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OTAFullDialogResources?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The five modals are written and read in the order deviceNotFound, cancel, setUpError,
     * failed, disconnected.
     */
    data class OTACardModalResources(
        val deviceNotFound: CardModal,
        val cancel: CardModal,
        val setUpError: CardModal,
        val failed: CardModal,
        val disconnected: CardModal
    ) : Parcelable {
        /**
         * buttonType defaults to QUIET only when constructed in code; a null buttonType is
         * parceled as flag 0 and comes back as null, not QUIET.
         */
        data class CardModal(
            val title: Int,
            val odrImage: String,
            val text: Int,
            val firstButtonText: Int,
            val secondButtonText: Int,
            val buttonType: AndesButtonHierarchy? = AndesButtonHierarchy.QUIET
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(title)
                parcel.writeString(odrImage)
                parcel.writeInt(text)
                parcel.writeInt(firstButtonText)
                parcel.writeInt(secondButtonText)
                if (buttonType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The enum is stored by its name; on reading, valueOf throws
                    // IllegalArgumentException if the name is no longer a constant of
                    // AndesButtonHierarchy.
                    parcel.writeString(buttonType.name)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Creator<CardModal> {
                override fun createFromParcel(parcel: Parcel): CardModal {
                    return CardModal(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else AndesButtonHierarchy.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<CardModal?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            deviceNotFound.writeToParcel(parcel, flags)
            cancel.writeToParcel(parcel, flags)
            setUpError.writeToParcel(parcel, flags)
            failed.writeToParcel(parcel, flags)
            disconnected.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<OTACardModalResources> {
            override fun createFromParcel(parcel: Parcel): OTACardModalResources {
                return OTACardModalResources(
                    CardModal.CREATOR.createFromParcel(parcel),
                    CardModal.CREATOR.createFromParcel(parcel),
                    CardModal.CREATOR.createFromParcel(parcel),
                    CardModal.CREATOR.createFromParcel(parcel),
                    CardModal.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OTACardModalResources?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only title, subtitle, button and odrImage are required; the three deadline values and the
     * help button are optional and each carries its own presence flag.
     */
    data class ShieldOTAResources(
        val title: Int,
        val subtitle: Int,
        val button: Int,
        val odrImage: String,
        val deadlineTitle: Int? = null,
        val deadlineSubtitle: Int? = null,
        val deadlineButton: Int? = null,
        val helpButton: HelpLinkButton? = null
    ) : Parcelable {
        data class HelpLinkButton(
            val title: Int,
            val actionWebLink: String
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(title)
                parcel.writeString(actionWebLink)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Creator<HelpLinkButton> {
                override fun createFromParcel(parcel: Parcel): HelpLinkButton {
                    return HelpLinkButton(
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<HelpLinkButton?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(title)
            parcel.writeInt(subtitle)
            parcel.writeInt(button)
            parcel.writeString(odrImage)
            // Nullable values are written as a presence flag followed by the value
            if (deadlineTitle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(deadlineTitle)
            }
            if (deadlineSubtitle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(deadlineSubtitle)
            }
            if (deadlineButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(deadlineButton)
            }
            if (helpButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The help button's fields follow its flag inline, which createFromParcel mirrors
                // by calling HelpLinkButton.createFromParcel right after reading a non-zero flag.
                helpButton.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<ShieldOTAResources> {
            override fun createFromParcel(parcel: Parcel): ShieldOTAResources {
                // For example, with deadlineTitle null and deadlineSubtitle 5, the reader sees
                // flag 0 and yields null, then sees flag 1 followed by 5 and yields 5.
                return ShieldOTAResources(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else HelpLinkButton.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ShieldOTAResources?> {
                return arrayOfNulls(size)
            }
        }
    }
}
