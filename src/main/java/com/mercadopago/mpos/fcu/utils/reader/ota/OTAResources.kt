package com.mercadopago.mpos.fcu.utils.reader.ota

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

/**
 * Resources kit for the OTA screens.
 */
class OTAResources {

    /**
     * Resources for the firmware update of the reader.
     *
     * @property appBarText Title for the toolbar of the firmware update screen.
     * @property deviceLottieFile The animation Lottie to show to the user during the reader firmware update.
     * @property lottieReplayStartFrame The first frame of the Lottie animation that will be played repeatedly.
     * @property lottieReplayEndFrame The last frame of the Lottie animation that will be played repeatedly.
     * @property installingPrimaryText Primary text displayed during the reader firmware update while settings are being installed.
     * @property finishingPrimaryText Primary text displayed during the reader firmware while the update is finishing.
     * @property installingSecondaryText List of secondary texts displayed during the reader firmware update while settings are being installed.
     * @property finishingSecondaryText Secondary text displayed during the reader firmware while the update is finishing.
     * @property updateCancelText Text for the cancel update button.
     */
    data class OTAUpdateResources(
        @StringRes val appBarText: Int,
        val deviceLottieFile: String,
        val lottieReplayStartFrame: Int,
        val lottieReplayEndFrame: Int,
        @StringRes val installingPrimaryText: Int,
        @StringRes val finishingPrimaryText: Int,
        @StringRes val installingSecondaryText: List<Int>,
        @StringRes val finishingSecondaryText: Int,
        @StringRes val updateCancelText: Int,
    ) : Parcelable {

        /**
         * Fields are written in the exact order createFromParcel reads them, because a Parcel
         * stores no field names. Reordering, adding or removing a write here without the matching
         * read change misaligns every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(appBarText)
                writeString(deviceLottieFile)
                writeInt(lottieReplayStartFrame)
                writeInt(lottieReplayEndFrame)
                writeInt(installingPrimaryText)
                writeInt(finishingPrimaryText)
                // The list is written as a count followed by each element. For example, [7, 9]
                // becomes 2, 7, 9, and an empty list writes only 0. The reader needs the count to
                // know how many ints to consume.
                writeInt(installingSecondaryText.size)
                installingSecondaryText.forEach { writeInt(it) }
                writeInt(finishingSecondaryText)
                writeInt(updateCancelText)
            }
        }

        /**
         * Zero means no file descriptors are carried in this parcel.
         */
        override fun describeContents(): Int = 0

        /**
         * Named CREATOR because Android looks up a static field of that name to rebuild
         * Parcelables.
         */
        companion object CREATOR : Parcelable.Creator<OTAUpdateResources> {
            /**
             * parcel.readString()!! throws if a null string was read. deviceLottieFile is
             * non-null, so writeToParcel never writes null there.
             */
            override fun createFromParcel(parcel: Parcel): OTAUpdateResources =
                OTAUpdateResources(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    mutableListOf<Int>().apply {
                        // The count written by writeToParcel drives the loop, so exactly that many
                        // ints are consumed before finishingSecondaryText is read.
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt()
                )

            /**
             * Entries start as null and are filled in by the caller.
             */
            override fun newArray(size: Int): Array<OTAUpdateResources?> = arrayOfNulls(size)
        }
    }

    /**
     * Resources for the errors on firmware update of the reader.
     *
     * @property noInternet The resource for the no internet result.
     * @property generic The resource for the generic error result.
     * @property lowBattery The resource for the low battery result.
     * @property usbNoConnected The resource for the USB device not connected result.
     */
    data class OTAErrorResources(
        val noInternet: ErrorResult,
        val generic: ErrorResult,
        val lowBattery: ErrorResult,
        val usbNoConnected: ErrorResult? = null
    ) : Parcelable {

        /**
         * Resources for the update error of the reader.
         *
         * @property title Title for the update error screen.
         * @property subtitle Text explaining the update error.
         * @property buttonType Button hierarchy style.
         * @property odrImage Image to show to the user.
         * @property isVisibleArrow Arrow leading button icon visibility.
         */
        data class ErrorResult(
            @StringRes val title: Int,
            @StringRes val subtitle: Int,
            val buttonType: AndesButtonHierarchy,
            val odrImage: String,
            val isVisibleArrow: Boolean = false
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeInt(title)
                    writeInt(subtitle)
                    // The enum is stored by its constant name, not its ordinal. Renaming a
                    // constant makes valueOf in createFromParcel throw for data written under the
                    // old name.
                    writeString(buttonType.name)
                    writeString(odrImage)
                    // The Boolean is encoded as 1 or 0. Any non-zero value reads back as true.
                    writeInt(if (isVisibleArrow) 1 else 0)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ErrorResult> {
                /**
                 * The read order mirrors writeToParcel: title, subtitle, buttonType name,
                 * odrImage, arrow flag.
                 */
                override fun createFromParcel(parcel: Parcel): ErrorResult =
                    ErrorResult(
                        parcel.readInt(),
                        parcel.readInt(),
                        AndesButtonHierarchy.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ErrorResult?> = arrayOfNulls(size)
            }
        }

        /**
         * Nested results are written inline with no type marker or length. createFromParcel must
         * call the matching CREATOR in the same order: noInternet, generic, lowBattery.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                noInternet.writeToParcel(this, flags)
                generic.writeToParcel(this, flags)
                lowBattery.writeToParcel(this, flags)
                // usbNoConnected is optional, so a presence flag precedes it. 0 means absent and
                // nothing else follows; 1 means the ErrorResult fields follow.
                if (usbNoConnected == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    usbNoConnected.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OTAErrorResources> {
            /**
             * The three required results are read back in the same order they were written.
             */
            override fun createFromParcel(parcel: Parcel): OTAErrorResources =
                OTAErrorResources(
                    ErrorResult.CREATOR.createFromParcel(parcel),
                    ErrorResult.CREATOR.createFromParcel(parcel),
                    ErrorResult.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let {
                        // Only read the nested ErrorResult when the flag says one was written.
                        // Reading it unconditionally would consume bytes belonging to whatever
                        // follows this object.
                        if (it == 0) null else ErrorResult.CREATOR.createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int): Array<OTAErrorResources?> = arrayOfNulls(size)
        }
    }

    /**
     * Resources for the congrats of the reader.
     *
     * @property appBarText Title for the toolbar.
     * @property success Resources for the success update result.
     * @property noUpdateRequired Resources for no update required result.
     */
    data class OTACongratResources(
        @StringRes val appBarText: Int,
        val success: UpdateResult,
        val noUpdateRequired: UpdateResult
    ) : Parcelable {

        /**
         * Resources of the update.
         *
         * @property title Title to display after get the result.
         * @property backgroundColor Background to use with content for this result
         * @property odrImage Image to show to the user.
         * @property descriptionFirstLine Text to display in the first line of the description.
         */
        data class UpdateResult(
            @StringRes val title: Int,
            @ColorInt val backgroundColor:Int,
            val odrImage: String,
            @StringRes val descriptionFirstLine: Int
        ) :Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeInt(title)
                    writeInt(backgroundColor)
                    writeString(odrImage)
                    writeInt(descriptionFirstLine)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<UpdateResult> {
                override fun createFromParcel(parcel: Parcel): UpdateResult =
                    UpdateResult(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<UpdateResult?> = arrayOfNulls(size)
            }
        }

        /**
         * appBarText comes first, then success, then noUpdateRequired, each written inline.
         * createFromParcel relies on this order to tell the two UpdateResult values apart.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(appBarText)
                success.writeToParcel(this, flags)
                noUpdateRequired.writeToParcel(this, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OTACongratResources> {
            /**
             * Both UpdateResult values share one CREATOR, so only position distinguishes success
             * from noUpdateRequired.
             */
            override fun createFromParcel(parcel: Parcel): OTACongratResources =
                OTACongratResources(
                    parcel.readInt(),
                    UpdateResult.CREATOR.createFromParcel(parcel),
                    UpdateResult.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<OTACongratResources?> = arrayOfNulls(size)
        }
    }

    /**
     * Resources for the firmware upgrade screen.
     *
     * @property appBarText Title for the toolbar.
     * @property image Image to show to the user
     * @property remoteImage Image to show to the user using ODR.
     * @property boldText Bold text to show to the user.
     * @property firstBulletText first bullet text to show to the user.
     * @property secondBulletText Second bullet text to show to the user.
     * @property buttonText Title of the button to start the upgrade flow.
     * @property buttonSecondText Title of a second button to start the close flow.
     */
    data class OTAFTUResources(
        @StringRes val appBarText: Int,
        val image: String,
        val remoteImage: String? = null,
        @StringRes val boldText: Int,
        @StringRes val firstBulletText: Int,
        @StringRes val secondBulletText: Int?,
        @StringRes val buttonText: Int,
        @StringRes val buttonSecondText: Int? = null
    ) : Parcelable {

        /**
         * The write order must match createFromParcel field for field, including the presence
         * flags for nullable ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(appBarText)
                writeString(image)
                // remoteImage may be null. writeString records null itself, and readString returns
                // it, so no extra flag is written.
                writeString(remoteImage)
                writeInt(boldText)
                writeInt(firstBulletText)
                // An Int? cannot go through writeInt directly, so a 0/1 flag is written first and
                // the value only when present. For example, null writes 0, while 42 writes 1 then
                // 42.
                if (secondBulletText == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(secondBulletText)
                }
                writeInt(buttonText)
                if (buttonSecondText == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(buttonSecondText)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OTAFTUResources> {
            override fun createFromParcel(parcel: Parcel): OTAFTUResources =
                OTAFTUResources(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().let {
                        // A 0 flag means no value follows, so the next int read is buttonText.
                        if (it == 0) null else parcel.readInt()
                    },
                    parcel.readInt(),
                    parcel.readInt().let {
                        // Same flag scheme as secondBulletText: the value is read only when the
                        // flag is non-zero.
                        if (it == 0) null else parcel.readInt()
                    }
                )

            override fun newArray(size: Int): Array<OTAFTUResources?> = arrayOfNulls(size)
        }
    }

    /**
     * Resources for the confirmation dialog.
     *
     * @property deviceNotFound Resources to use when the reader is not found.
     * @property cancel Resources to use when tap in cancel update button.
     */
    data class OTADialogResources(
        val deviceNotFound: ErrorDialog,
        val cancel: ErrorDialog
    ) : Parcelable {

        /**
         * deviceNotFound is written before cancel. Both are ErrorDialog, so swapping either side
         * silently swaps the two dialogs.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                deviceNotFound.writeToParcel(this, flags)
                cancel.writeToParcel(this, flags)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Resources for the error dialog.
         *
         * @property title Title for the toolbar.
         * @property odrImage Image to show to the user
         * @property text Dialog text.
         * @property confirm Dialog btn confirm text.
         * @property cancel Dialog cancel text.
         */
        data class ErrorDialog(
            @StringRes val title: Int,
            val odrImage: String,
            @StringRes val text: Int,
            @StringRes val confirm: Int,
            @StringRes val cancel: Int
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeInt(title)
                    writeString(odrImage)
                    writeInt(text)
                    writeInt(confirm)
                    writeInt(cancel)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ErrorDialog> {
                /**
                 * odrImage is non-null, so the !! only trips on a parcel not produced by
                 * writeToParcel.
                 */
                override fun createFromParcel(parcel: Parcel): ErrorDialog =
                    ErrorDialog(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<ErrorDialog?> = arrayOfNulls(size)
            }
        }

        /**
         * Reads the two dialogs back in the order writeToParcel wrote them.
         */
        companion object CREATOR : Parcelable.Creator<OTADialogResources> {
            override fun createFromParcel(parcel: Parcel): OTADialogResources =
                OTADialogResources(
                    ErrorDialog.CREATOR.createFromParcel(parcel),
                    ErrorDialog.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<OTADialogResources?> = arrayOfNulls(size)
        }
    }

    /**
     * Shield resources for the firmware upgrade.
     *
     * @property title Title to show to the user.
     * @property subtitle Subtitle to show to the user.
     * @property button Text of the button.
     * @property odrImage Image to show to the user.
     * @property deadlineTitle Title for the deadline variant.
     * @property deadlineSubtitle Subtitle for the deadline variant.
     * @property deadlineButton Button text for the deadline variant.
     * @property helpButton Help link button.
     */
    data class ShieldOTAResources(
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        @StringRes val button: Int,
        val odrImage: String,
        @StringRes val deadlineTitle: Int? = null,
        @StringRes val deadlineSubtitle: Int? = null,
        @StringRes val deadlineButton: Int? = null,
        val helpButton: HelpLinkButton? = null
    ) : Parcelable {

        /**
         * Resources for the firmware update help link button.
         *
         * @property title Title to show to the user in the call to action button.
         * @property actionWebLink Web link of the button.
         */
        data class HelpLinkButton(
            @StringRes val title: Int,
            val actionWebLink: String
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeInt(title)
                    writeString(actionWebLink)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<HelpLinkButton> {
                /**
                 * Read order matches HelpLinkButton.writeToParcel: title, then actionWebLink.
                 */
                override fun createFromParcel(
                    parcel: Parcel
                ): HelpLinkButton = HelpLinkButton(
                    parcel.readInt(),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<HelpLinkButton?> = arrayOfNulls(size)
            }
        }

        /**
         * Layout: three ints, odrImage, then four optional fields, each preceded by a 0/1 presence
         * flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(title)
                writeInt(subtitle)
                writeInt(button)
                writeString(odrImage)
                // Each deadline field carries its own flag, so any subset of them can be null
                // independently.
                if (deadlineTitle == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(deadlineTitle)
                }
                if (deadlineSubtitle == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(deadlineSubtitle)
                }
                if (deadlineButton == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(deadlineButton)
                }
                // helpButton is a nested Parcelable. Its fields follow the flag inline when
                // present.
                if (helpButton == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    helpButton.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ShieldOTAResources> {
            override fun createFromParcel(
                parcel: Parcel
            ): ShieldOTAResources = ShieldOTAResources(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    // The condition is inverted compared with the int fields above, but the
                    // meaning is the same: non-zero means a HelpLinkButton follows.
                    if (it != 0) HelpLinkButton.CREATOR.createFromParcel(parcel) else null
                }
            )

            override fun newArray(size: Int): Array<ShieldOTAResources?> = arrayOfNulls(size)
        }
    }
}
