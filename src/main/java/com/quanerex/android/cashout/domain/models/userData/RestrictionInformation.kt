/*
 * Describes a restriction message made of icon ids, a title, a body, two optional buttons and a
 * type, and flattens it into a Parcel. Four strings come first, then each button behind an int
 * presence flag, then the type string last. The buttons' own writers run in place, so their fields
 * sit inline right after their flags.
 */
package com.quanerex.android.cashout.domain.models.userData

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RestrictionInformation(
    val closeIconId: String?,
    val headIconId: String?,
    val title: String?,
    val body: String?,
    val primaryButton: PrimaryButton?,
    val secondaryButton: SecondaryButton?,
    val restrictionType: String?
) : Parcelable {

    override fun toString(): String {
        return "RestrictionInformation(closeIconId=$closeIconId, "+
                "headIconId=$headIconId, title=$title, body=$body, primaryButton=$primaryButton, "+
                "secondaryButton=$secondaryButton, restrictionType=$restrictionType)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(closeIconId)
        out.writeString(headIconId)
        out.writeString(title)
        out.writeString(body)
        // A null button writes only 0, while a present one writes 1 and then its two strings, so a
        // reader must check the flag before it reads them.
        if (primaryButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            primaryButton.writeToParcel(out, flags)
        }
        if (secondaryButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secondaryButton.writeToParcel(out, flags)
        }
        out.writeString(restrictionType)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RestrictionInformation> = RestrictionInformationCreator()
    }
}
