/*
 * Holds the optional texts, tracking data, calendar settings, message, button and actions for a
 * monthly screen, and moves them across an Android Parcel by hand. writeToParcel writes the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order. Each nested
 * attribute object is preceded by an int presence flag (1 present, 0 absent) and hands off to its
 * own writeToParcel or CREATOR. Any change to the field list must be made on both sides at the
 * same position, or every later read shifts.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.model.CalendarConfigurationsAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.model.MessageAttrs

/**
 * Every property is nullable, so a parcel may carry any mix of absent values.
 */
data class MonthlyAttrs(
    val viewTrack: Track?,
    val title: String?,
    val subtitle: String?,
    val subtitleContentDescription: String?,
    val calendarConfigurations: CalendarConfigurationsAttrs?,
    val message: MessageAttrs?,
    val messageTitle: String?,
    val messageTitleLastDay: String?,
    val button: ButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records its own null marker and class, so no presence flag is written
        // here; the reader must supply a class loader to resolve it.
        dest.writeParcelable(viewTrack, flags)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(subtitleContentDescription)
        // The flag is needed because the nested writeToParcel writes only its fields; for example,
        // a null calendar writes just 0, and the reader then moves straight on to the message
        // flag.
        if (calendarConfigurations != null) {
            dest.writeInt(1)
            calendarConfigurations.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (message != null) {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // Plain strings need no flag because writeString encodes null itself.
        dest.writeString(messageTitle)
        dest.writeString(messageTitleLastDay)
        if (button != null) {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (backAction != null) {
            dest.writeInt(1)
            backAction.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (helpAction != null) {
            dest.writeInt(1)
            helpAction.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Returns 0, so no file descriptor flag is reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthlyAttrs> {
            override fun createFromParcel(parcel: Parcel): MonthlyAttrs {
                val viewTrack = parcel.readParcelable<Track>(MonthlyAttrs::class.java.classLoader)
                val title = parcel.readString()
                val subtitle = parcel.readString()
                val subtitleContentDescription = parcel.readString()
                // Any nonzero int counts as present, which matches the 1 written above.
                val calendarConfigurations = if (parcel.readInt() != 0) {
                    CalendarConfigurationsAttrs.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val message = if (parcel.readInt() != 0) MessageAttrs.CREATOR.createFromParcel(parcel) else null
                val messageTitle = parcel.readString()
                val messageTitleLastDay = parcel.readString()
                val button = if (parcel.readInt() != 0) ButtonAttrs.CREATOR.createFromParcel(parcel) else null
                // backAction and helpAction share ActionAttrs.CREATOR, so only their order tells
                // them apart and it must match the write side.
                val backAction = if (parcel.readInt() != 0) ActionAttrs.CREATOR.createFromParcel(parcel) else null
                val helpAction = if (parcel.readInt() != 0) ActionAttrs.CREATOR.createFromParcel(parcel) else null
                return MonthlyAttrs(
                    viewTrack,
                    title,
                    subtitle,
                    subtitleContentDescription,
                    calendarConfigurations,
                    message,
                    messageTitle,
                    messageTitleLastDay,
                    button,
                    backAction,
                    helpAction,
                )
            }

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<MonthlyAttrs?> = arrayOfNulls(size)
        }
    }
}
