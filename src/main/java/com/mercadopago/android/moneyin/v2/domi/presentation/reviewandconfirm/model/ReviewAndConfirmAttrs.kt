/*
 * Holds everything the review-and-confirm screen shows and lets it travel inside a Parcel.
 * writeToParcel flattens the properties in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order. The two must therefore change together: adding, removing or
 * reordering a property on one side only shifts every later read onto the wrong bytes. Each nested
 * section is preceded by an int presence flag, which is how a null value survives the trip.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ReauthAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.RyCComponentAttrs

/**
 * Every property is nullable, so any section may be absent; a null section is restored as null,
 * not as an empty object.
 */
data class ReviewAndConfirmAttrs(
    val viewTrack: Track?,
    val title: String?,
    val titleContentDescription: String?,
    val amountSection: RyCComponentAttrs?,
    val frequencyTypeSection: RyCComponentAttrs?,
    val frequencyDateSection: RyCComponentAttrs?,
    val accountSection: RyCComponentAttrs?,
    val nextDepositSection: RyCComponentAttrs?,
    val termsAndConditionsSection: TermsAndConditionsAttrs?,
    val primaryButton: ButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?,
    val reauth: ReauthAttrs?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // viewTrack goes through writeParcelable, which records its concrete class so that
        // readParcelable can rebuild it with this class's loader. The other nested objects skip
        // that step and write only their own contents.
        parcel.writeParcelable(viewTrack, flags)
        parcel.writeString(title)
        parcel.writeString(titleContentDescription)
        // Flag 1 means the section's fields follow, and 0 means nothing follows. For example, with
        // amountSection null and frequencyTypeSection set, the parcel holds 0, then 1 and
        // frequencyTypeSection's fields. The reader takes the 0 as null and reads the next int as
        // the next flag.
        if (amountSection != null) {
            parcel.writeInt(1)
            amountSection.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (frequencyTypeSection != null) {
            parcel.writeInt(1)
            frequencyTypeSection.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (frequencyDateSection != null) {
            parcel.writeInt(1)
            frequencyDateSection.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (accountSection != null) {
            parcel.writeInt(1)
            accountSection.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (nextDepositSection != null) {
            parcel.writeInt(1)
            nextDepositSection.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (termsAndConditionsSection != null) {
            parcel.writeInt(1)
            termsAndConditionsSection.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (primaryButton != null) {
            parcel.writeInt(1)
            primaryButton.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (backAction != null) {
            parcel.writeInt(1)
            backAction.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (helpAction != null) {
            parcel.writeInt(1)
            helpAction.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (reauth != null) {
            parcel.writeInt(1)
            reauth.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewAndConfirmAttrs> {
            // Reads in exactly the write order. Each nested value is rebuilt by its declared
            // type's CREATOR, so it must have been written by that type's writeToParcel.
            override fun createFromParcel(parcel: Parcel): ReviewAndConfirmAttrs {
                return ReviewAndConfirmAttrs(
                    parcel.readParcelable(ReviewAndConfirmAttrs::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else RyCComponentAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RyCComponentAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RyCComponentAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RyCComponentAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RyCComponentAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TermsAndConditionsAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ReauthAttrs.CREATOR.createFromParcel(parcel),
                )
            }

            // Gives the framework a typed array of the requested size, filled with nulls.
            override fun newArray(size: Int): Array<ReviewAndConfirmAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
