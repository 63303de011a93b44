/*
 * Holds the data a home screen is built from, a title plus optional buttons, reminders, snackbar,
 * call settings, cards, panel, carousel and persistence keys, and carries it through an Android
 * Parcel. writeToParcel emits the fields in one fixed sequence, and ParcelCreator reads them back
 * in that same sequence, so both must change together whenever a field is added, removed or moved.
 * CREATOR hands the framework a ParcelCreator for rebuilding instances.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.CallConfiguration
import com.quanerex.android.singleplayer.billpayments.common.dto.PersistenceKeys
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleCard

@Model
data class HomeInfoScreen(
    val title: String,
    val buttonMenu: Button? = null,
    val buttonPrimary: Button? = null,
    val buttonSecondary: Button? = null,
    val invoices: Reminder? = null,
    val activities: Reminder? = null,
    val schedules: Reminder? = null,
    val snackbar: SnackbarInfo? = null,
    val callConfiguration: CallConfiguration? = null,
    val adhesion: SimpleCard? = null,
    val buttonTertiary: Button? = null,
    val invoicesLabel: String? = null,
    val buttonPanel: ButtonPanel? = null,
    val carousel: Carousel? = null,
    val persistenceKeys: PersistenceKeys? = null,
    val backButton: Button? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int = 0

    // Parcelable members are preceded by a 0/1 marker telling whether they are present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Serializable-typed fields go through Java serialization; a null value is written as such
        // and comes back as null from readSerializable.
        dest.writeSerializable(buttonMenu)
        dest.writeSerializable(buttonPrimary)
        dest.writeSerializable(buttonSecondary)
        if (invoices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested Reminder writes its own fields right after the marker, which is where
            // Reminder.CREATOR starts reading.
            invoices.writeToParcel(dest, flags)
        }
        if (activities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activities.writeToParcel(dest, flags)
        }
        if (schedules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            schedules.writeToParcel(dest, flags)
        }
        if (snackbar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            snackbar.writeToParcel(dest, flags)
        }
        if (callConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            callConfiguration.writeToParcel(dest, flags)
        }
        dest.writeSerializable(adhesion)
        dest.writeSerializable(buttonTertiary)
        // May be null; readString returns it as null on the way back.
        dest.writeString(invoicesLabel)
        dest.writeSerializable(buttonPanel)
        dest.writeSerializable(carousel)
        dest.writeSerializable(persistenceKeys)
        dest.writeSerializable(backButton)
    }

    class ParcelCreator : Parcelable.Creator<HomeInfoScreen> {
        /**
         * Arguments are positional and follow the write order exactly. For example, with invoices
         * null the parcel holds 0 there, the read yields null, and the next readInt already
         * belongs to activities. readString()!! throws if the title comes back null.
         */
        override fun createFromParcel(source: Parcel): HomeInfoScreen =
            HomeInfoScreen(
                source.readString()!!,
                source.readSerializable() as Button?,
                source.readSerializable() as Button?,
                source.readSerializable() as Button?,
                if (source.readInt() == 0) null else Reminder.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Reminder.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Reminder.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else SnackbarInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CallConfiguration.CREATOR.createFromParcel(source),
                source.readSerializable() as SimpleCard?,
                source.readSerializable() as Button?,
                source.readString(),
                source.readSerializable() as ButtonPanel?,
                source.readSerializable() as Carousel?,
                source.readSerializable() as PersistenceKeys?,
                source.readSerializable() as Button?
            )

        override fun newArray(size: Int): Array<HomeInfoScreen?> = arrayOfNulls(size)
    }

    companion object {
        const val HOME_TITLE: String = "home_title_extra_key"
        @JvmField val CREATOR: Parcelable.Creator<HomeInfoScreen> = ParcelCreator()
    }
}
