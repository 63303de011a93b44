/*
 * Holds the optional fields of a validator screen and flattens them into a Parcel in one fixed
 * order. ValidatorInfoCreator rebuilds the object by reading that same order back, so a change to
 * either side needs a matching change to the other.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

@Keep
data class ValidatorInfo(
    val avatarUrl: String? = null,
    val name: String? = null,
    val title: String? = null,
    val nameInitials: String? = null,
    val identificationTitle: String? = null,
    val identificationIcon: Icon? = null,
    val identification: String? = null,
    val accountTitle: String? = null,
    val account: Account? = null,
    val inputType: String? = null,
    val input: String? = null,
    val primaryButton: Button? = null,
    val secondaryButton: Button? = null,
    val track: Track? = null,
    val navigationBackTrack: Track? = null,
    val navigationBackAccessibility: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidatorInfo> = ValidatorInfoCreator()
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(avatarUrl)
            writeString(name)
            writeString(title)
            writeString(nameInitials)
            writeString(identificationTitle)
            // Each nested object is preceded by a 0/1 presence marker. The creator reads this int
            // to decide whether to call Icon.CREATOR, so dropping it would shift every later read.
            if (identificationIcon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                identificationIcon.writeToParcel(this, flags)
            }
            writeString(identification)
            writeString(accountTitle)
            if (account == null) {
                writeInt(0)
            } else {
                writeInt(1)
                account.writeToParcel(this, flags)
            }
            writeString(inputType)
            writeString(input)
            if (primaryButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                primaryButton.writeToParcel(this, flags)
            }
            if (secondaryButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondaryButton.writeToParcel(this, flags)
            }

            // writeParcelable records the class itself, so no marker int is needed here. The
            // creator reads these back with this class's class loader.
            writeParcelable(track, flags)
            writeParcelable(navigationBackTrack, flags)
            writeString(navigationBackAccessibility)
        }
    }
}
