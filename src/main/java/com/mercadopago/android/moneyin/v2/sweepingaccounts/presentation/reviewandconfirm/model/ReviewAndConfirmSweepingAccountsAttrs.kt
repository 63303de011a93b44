/*
 * Holds everything the sweeping-accounts review-and-confirm screen shows and parcels it by hand.
 * Each nullable nested section is preceded by an int flag: 0 when the section is absent, or 1 when
 * it is present, followed by that section's own bytes. createFromParcel walks the same sequence,
 * reading a flag and then reading the section only when the flag is nonzero. The primary button is
 * the only section written without a flag.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesMessageAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ReauthAttrs
import kotlinx.parcelize.parcelableCreator

class ReviewAndConfirmSweepingAccountsAttrs(
    val viewTrack: Track?,
    val title: String?,
    val titleContentDescription: String?,
    val amountSection: AmountSectionAttrs?,
    val bankSection: BankSectionAttrs?,
    val reasonSection: ReasonSectionAttrs?,
    val andesMessageAttrs: AndesMessageAttrs?,
    val primaryButton: ComplexButtonAttrs,
    val secondaryButton: ComplexButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?,
    val reauth: ReauthAttrs?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The track and the two strings handle null themselves, so they get no flag.
        parcel.writeParcelable(viewTrack, flags)
        parcel.writeString(title)
        parcel.writeString(titleContentDescription)
        // For example, with no amount section but a bank section, the parcel gets 0, then 1 and
        // the bank bytes. The reader maps the 0 to null and reads the bank section after the 1.
        if (amountSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amountSection.writeToParcel(parcel, flags)
        }
        if (bankSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankSection.writeToParcel(parcel, flags)
        }
        if (reasonSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reasonSection.writeToParcel(parcel, flags)
        }
        if (andesMessageAttrs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            andesMessageAttrs.writeToParcel(parcel, flags)
        }
        // The primary button is non-null, so it is written bare, and the reader calls its creator
        // without reading a flag first. Adding a flag on only one side would misalign every later
        // field.
        primaryButton.writeToParcel(parcel, flags)
        if (secondaryButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryButton.writeToParcel(parcel, flags)
        }

        // The back and help actions share a type, so only their position tells them apart.
        // Swapping these blocks without swapping the reads would swap the actions.
        if (backAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backAction.writeToParcel(parcel, flags)
        }

        if (helpAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            helpAction.writeToParcel(parcel, flags)
        }
        if (reauth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reauth.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewAndConfirmSweepingAccountsAttrs> {
        override fun createFromParcel(parcel: Parcel): ReviewAndConfirmSweepingAccountsAttrs {
            return ReviewAndConfirmSweepingAccountsAttrs(
                parcel.readParcelable(ReviewAndConfirmSweepingAccountsAttrs::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<AmountSectionAttrs>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BankSectionAttrs>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReasonSectionAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AndesMessageAttrs.CREATOR.createFromParcel(parcel),
                ComplexButtonAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ComplexButtonAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReauthAttrs.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<ReviewAndConfirmSweepingAccountsAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
