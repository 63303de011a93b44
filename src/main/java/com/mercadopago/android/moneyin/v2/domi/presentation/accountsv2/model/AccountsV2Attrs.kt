/*
 * Bundles the nullable attributes of one screen (a title and its content description, tracking
 * data, a hub, an empty state, a snackbar, and back and help actions) and writes them into an
 * Android Parcel. writeToParcel writes the fields in constructor order, and AccountsV2AttrsCreator
 * reads them back in that same order, so the two must always change together. Each nested attrs
 * value is preceded by an int flag: 0 means null, and 1 means the value's own fields follow.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesSnackBarAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesTextAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.EmptyStateAttrs

data class AccountsV2Attrs(
    val title: AndesTextAttrs?,
    val titleContentDescription: String?,
    val track: Track?,
    val hub: AccountsV2HubAttrs?,
    val emptyState: EmptyStateAttrs?,
    val snackBar: AndesSnackBarAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?,
) : Parcelable {

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the parcel format. Adding or reordering a field without updating
     * the creator misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null title writes only 0. A present title writes 1 and then its own fields.
            if (title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                title.writeToParcel(this, flags)
            }
            // writeString accepts null by itself, so this field has no presence flag.
            writeString(titleContentDescription)
            // writeParcelable records the class ahead of the object and handles null itself. The
            // creator reads it back with readParcelable and a class loader.
            writeParcelable(track,flags)
            if (hub == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hub.writeToParcel(this, flags)
            }
            if (emptyState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                emptyState.writeToParcel(this, flags)
            }
            if (snackBar == null) {
                writeInt(0)
            } else {
                writeInt(1)
                snackBar.writeToParcel(this, flags)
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
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountsV2Attrs> = AccountsV2AttrsCreator()
    }
}
