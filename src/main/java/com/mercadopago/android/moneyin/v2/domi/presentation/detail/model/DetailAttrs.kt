/*
 * Holds the detail screen's content and carries it across a Parcel. Optional values are tracking,
 * content description, next-deposit section, message and back and help actions. writeToParcel and
 * CREATOR must handle fields in exactly the same order. Each optional section, message or action
 * is preceded by an int flag (1 present, 0 absent), so the reader knows whether a body follows.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.AndesMessageAttrs

data class DetailAttrs(
    val viewTrack: Track?,
    val title: String,
    val titleContentDescription: String?,
    val amountSection: DetailComponentAttrs,
    val frequencyTypeSection: DetailComponentAttrs,
    val frequencyDateSection: DetailComponentAttrs,
    val accountSection: DetailComponentAttrs,
    val nextDepositSection: DetailComponentAttrs?,
    val message: AndesMessageAttrs?,
    val primaryButton: ComplexButtonAttrs,
    val secondaryButton: ComplexButtonAttrs,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here defines the parcel layout, so reordering it without changing
     * createFromParcel misreads every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeParcelable records the object's class along with it, so a null viewTrack is allowed
        // here.
        writeParcelable(viewTrack, flags)
        writeString(title)
        writeString(titleContentDescription)
        amountSection.writeToParcel(dest, flags)
        frequencyTypeSection.writeToParcel(dest, flags)
        frequencyDateSection.writeToParcel(dest, flags)
        accountSection.writeToParcel(dest, flags)
        // For example, a null next-deposit section writes only the int 0, and the reader sees 0
        // and yields null without consuming any section data.
        val withNextDepositSection = nextDepositSection != null
        writeInt(if (withNextDepositSection) 1 else 0)
        if (withNextDepositSection) {
            nextDepositSection?.writeToParcel(dest, flags)
        }
        val withMessage = message != null
        writeInt(if (withMessage) 1 else 0)
        if (withMessage) {
            // Inside with(dest), this is dest, so these writes go to the same parcel as the
            // dest-based ones.
            message?.writeToParcel(this, flags)
        }
        primaryButton.writeToParcel(dest, flags)
        secondaryButton.writeToParcel(dest, flags)
        val withBackAction = backAction != null
        writeInt(if (withBackAction) 1 else 0)
        if (withBackAction) {
            backAction?.writeToParcel(this, flags)
        }
        val withHelpAction = helpAction != null
        writeInt(if (withHelpAction) 1 else 0)
        if (withHelpAction) {
            helpAction?.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailAttrs> = object : Parcelable.Creator<DetailAttrs> {
            override fun createFromParcel(source: Parcel) = DetailAttrs(
                source.readParcelable(DetailAttrs::class.java.classLoader),
                source.readString()!!,
                source.readString(),
                DetailComponentAttrs.CREATOR.createFromParcel(source),
                DetailComponentAttrs.CREATOR.createFromParcel(source),
                DetailComponentAttrs.CREATOR.createFromParcel(source),
                DetailComponentAttrs.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else DetailComponentAttrs.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else AndesMessageAttrs.CREATOR.createFromParcel(source),
                ComplexButtonAttrs.CREATOR.createFromParcel(source),
                ComplexButtonAttrs.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(source)
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<DetailAttrs?>(size)
        }
    }
}
