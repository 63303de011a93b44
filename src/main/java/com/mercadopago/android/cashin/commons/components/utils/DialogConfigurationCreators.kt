/*
 * Rebuilds the dialog configuration tree from a parcel by reading values strictly in sequence.
 * DialogConfigurationCreator reads the top level and passes the same parcel to each nested type's
 * CREATOR, which reads that type's fields and leaves the parcel positioned just after them.
 * Optional parts start with an int flag, and lists and maps start with a count. Nothing in the
 * parcel is keyed by name, so one read too many or too few shifts every value after it.
 */
package com.mercadopago.android.cashin.commons.components.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a DialogConfiguration back from a parcel, in the order its writeToParcel writes it: a
 * null part is a 0 flag, a present one a 1 flag followed by the part.
 */
class DialogConfigurationCreator : Parcelable.Creator<DialogConfiguration> {
    override fun createFromParcel(parcel: Parcel): DialogConfiguration {
        // The close button has no flag before it, so it is always read. Track, labels and both
        // actions each start with a flag.
        return DialogConfiguration(
            closeButton = DialogConfiguration.CloseButton.CREATOR.createFromParcel(parcel),
            track = if (parcel.readInt() == 0) null else DialogConfiguration.Track.CREATOR.createFromParcel(parcel),
            headerImage = parcel.readString(),
            labels = if (parcel.readInt() == 0) {
                null
            } else {
                // A flag of 1 followed by a count of 0 gives an empty list, which stays distinct
                // from the null that a 0 flag gives.
                val size = parcel.readInt()
                List(size) { DialogConfiguration.DialogLabel.CREATOR.createFromParcel(parcel) }
            },
            primaryAction = if (parcel.readInt() == 0) null else DialogConfiguration.DialogAction.CREATOR.createFromParcel(parcel),
            secondaryAction = if (parcel.readInt() == 0) null else DialogConfiguration.DialogAction.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<DialogConfiguration?> = arrayOfNulls(size)
}

class CloseButtonCreator : Parcelable.Creator<DialogConfiguration.CloseButton> {
    override fun createFromParcel(parcel: Parcel): DialogConfiguration.CloseButton {
        // Visibility travels as an int: any non-zero value reads as true, and 0 reads as false.
        return DialogConfiguration.CloseButton(
            visibility = parcel.readInt() != 0,
            track = if (parcel.readInt() == 0) null else DialogConfiguration.Track.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<DialogConfiguration.CloseButton?> = arrayOfNulls(size)
}

/**
 * The data map is a presence flag, its size, then each key and value.
 */
class TrackCreator : Parcelable.Creator<DialogConfiguration.Track> {
    override fun createFromParcel(parcel: Parcel): DialogConfiguration.Track {
        // Path and type are required. A null string for either one fails at !!, and a name that
        // matches no TrackType constant makes valueOf throw IllegalArgumentException.
        return DialogConfiguration.Track(
            path = parcel.readString()!!,
            type = DialogConfiguration.Track.TrackType.valueOf(parcel.readString()!!),
            data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The count only sets the map's starting size. If two entries share a key, the
                // later one replaces the earlier, so the map can end up with fewer than size
                // entries.
                HashMap<String, String>(size).apply {
                    repeat(size) { put(parcel.readString()!!, parcel.readString()!!) }
                }
            },
            analyticEvent = parcel.readString(),
            analyticCategory = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<DialogConfiguration.Track?> = arrayOfNulls(size)
}

class DialogActionCreator : Parcelable.Creator<DialogConfiguration.DialogAction> {
    override fun createFromParcel(parcel: Parcel): DialogConfiguration.DialogAction {
        // Only text and hierarchy must be non-null. The share part is read last, after icon, and
        // has its own flag.
        return DialogConfiguration.DialogAction(
            text = parcel.readString()!!,
            textStaticKey = parcel.readString(),
            deeplink = parcel.readString(),
            hierarchy = DialogConfiguration.DialogAction.ButtonHierarchy.valueOf(parcel.readString()!!),
            track = if (parcel.readInt() == 0) null else DialogConfiguration.Track.CREATOR.createFromParcel(parcel),
            icon = parcel.readString(),
            share = if (parcel.readInt() == 0) null else DialogConfiguration.DialogAction.Share.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<DialogConfiguration.DialogAction?> = arrayOfNulls(size)
}

class ShareCreator : Parcelable.Creator<DialogConfiguration.DialogAction.Share> {
    override fun createFromParcel(parcel: Parcel): DialogConfiguration.DialogAction.Share {
        // createStringArrayList reads back null for a list written as null, so texts and textKeys
        // need no separate flag.
        return DialogConfiguration.DialogAction.Share(
            texts = parcel.createStringArrayList(),
            textKeys = parcel.createStringArrayList(),
            image = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<DialogConfiguration.DialogAction.Share?> = arrayOfNulls(size)
}

class DialogLabelCreator : Parcelable.Creator<DialogConfiguration.DialogLabel> {
    override fun createFromParcel(parcel: Parcel): DialogConfiguration.DialogLabel {
        return DialogConfiguration.DialogLabel(
            type = DialogConfiguration.DialogLabel.LabelType.valueOf(parcel.readString()!!),
            text = parcel.readString(),
            textStaticKey = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<DialogConfiguration.DialogLabel?> = arrayOfNulls(size)
}
