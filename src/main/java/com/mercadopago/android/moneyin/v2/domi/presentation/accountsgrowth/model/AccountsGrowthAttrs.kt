/*
 * Carries the texts, tracking data and actions of an accounts-growth screen and flattens them into
 * a Parcel for passing between Android components. writeToParcel writes a fixed order: track, four
 * strings, the account count followed by each account, then three optional attributes. CREATOR
 * hands reading to AccountsGrowthAttrsCreator, which has to read back in that same order.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.FloatingButtonAttrs

data class AccountsGrowthAttrs(
    val viewTrack: Track?,
    val title: String,
    val titleContentDescription: String,
    val description: String,
    val descriptionContentDescription: String,
    val accounts: List<AccountGrowthAttrs>,
    val addAccountButton: FloatingButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(viewTrack, flags)
            writeString(title)
            writeString(titleContentDescription)
            writeString(description)
            writeString(descriptionContentDescription)
            // The count goes first; each account is then written through its own writeToParcel, so its nested 1/0 markers
            // appear inline here.
            writeInt(accounts.size)
            val iterator = accounts.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as AccountGrowthAttrs).writeToParcel(this, flags)
            }
            // Each optional attribute gets a presence marker: 1 means its own fields follow, and 0
            // stands alone for null. For example, a null backAction adds only a single 0.
            addAccountButton?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            backAction?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            helpAction?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountsGrowthAttrs> = AccountsGrowthAttrsCreator()
    }
}
