/*
 * Describes an accounts screen: a view track, title and description texts with their accessibility
 * descriptions, a list of AccountAttrs, and optional buttons and actions. writeToParcel and
 * ParcelCreator.createFromParcel must follow the same field order: the track, four strings, the
 * account count and the accounts, then a presence int plus a body for each of the four optional
 * objects.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

data class AccountsAttrs(
    val viewTrack: Track?,
    val title: String,
    val titleContentDescription: String,
    val description: String,
    val descriptionContentDescription: String,
    val accounts: List<AccountAttrs>,
    val footerButton: ButtonAttrs?,
    val firstButton: ButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        // writeParcelable accepts a null track itself, so no separate presence flag is written
        // here.
        writeParcelable(viewTrack, flags)
        writeString(title)
        writeString(titleContentDescription)
        writeString(description)
        writeString(descriptionContentDescription)
        // Size prefix followed by each account
        writeInt(accounts.size)
        for (account in accounts) {
            account.writeToParcel(this, flags)
        }
        // Uses the same presence-flag scheme as the deeplink in AccountAttrs: 0 for null, or 1
        // followed by the object.
        if (footerButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            footerButton.writeToParcel(this, flags)
        }
        if (firstButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            firstButton.writeToParcel(this, flags)
        }
        if (backAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            backAction.writeToParcel(this, flags)
        }
        if (helpAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            helpAction.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountsAttrs> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AccountsAttrs> {
        override fun newArray(size: Int): Array<AccountsAttrs?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Passes this class's class loader so the Track type can be found when the parcel is
            // read.
            val viewTrack = readParcelable<Track>(AccountsAttrs::class.java.classLoader)
            val title = readString()!!
            val titleContentDescription = readString()!!
            val description = readString()!!
            val descriptionContentDescription = readString()!!
            // The count limits the loop. With two accounts, size is 2 and exactly two AccountAttrs
            // are read before the button flags, so a wrong count would misalign every later read.
            val size = readInt()
            val accounts = ArrayList<AccountAttrs>(size)
            for (i in 0 until size) {
                accounts.add(AccountAttrs.CREATOR.createFromParcel(parcel))
            }
            // The four optional arguments are evaluated left to right, matching the write order
            // footerButton, firstButton, backAction, helpAction; reordering them would swap the
            // values.
            AccountsAttrs(
                viewTrack,
                title,
                titleContentDescription,
                description,
                descriptionContentDescription,
                accounts,
                if (readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
