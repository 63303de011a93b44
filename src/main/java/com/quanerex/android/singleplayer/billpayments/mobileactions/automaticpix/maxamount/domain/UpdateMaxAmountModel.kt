/*
 * Bundles an authorization id, an optional amount, the pressed button, and screen and dialog
 * settings so they can pass through an Android Parcel or Java serialization. writeToParcel writes
 * the fields in constructor order, and createFromParcel reads them back in that same order.
 * Adding, removing or reordering a field means changing both methods together. Booleans are stored
 * as 1 or 0 ints, and the nullable button is stored as a presence int followed by its enum name.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class UpdateMaxAmountModel(
    val authorizationId: String,
    val amount: String?,
    val pressedButton: PressedButton?,
    val from: String? = null,
    val sessionId: String? = null,
    val journeyId: String? = null,
    val finishScreenOnPrimaryButtonSuccess: Boolean = false,
    val finishScreenOnSecondaryButtonSuccess: Boolean = true,
    val shouldShowConfirmation: Boolean = false,
    val dialogTitle: String? = null,
    val dialogBody: String? = null,
    val dialogPrimaryButtonText: String? = null,
    val dialogSecondaryButtonText: String? = null,
) : Serializable, Parcelable {

    companion object {
        private const val serialVersionUID = 4123456789012345678L

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateMaxAmountModel> = object : Parcelable.Creator<UpdateMaxAmountModel> {
            override fun createFromParcel(parcel: Parcel): UpdateMaxAmountModel {

                // The arguments are positional, so they must match the write order exactly. Only
                // authorizationId is read with !!, because it is the one non-null string.
                return UpdateMaxAmountModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    // a leading 0 marks a missing button
                    if (parcel.readInt() == 0) null else PressedButton.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<UpdateMaxAmountModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authorizationId)
        dest.writeString(amount)
        // The presence int separates null from a real value, which valueOf needs on the read side.
        // For example, SECONDARY is written as 1 followed by "SECONDARY", while null is written as
        // just 0.
        if (pressedButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(pressedButton.name)
        }
        dest.writeString(from)
        dest.writeString(sessionId)
        dest.writeString(journeyId)
        // The constructor defaults (false, true, false) only affect Kotlin callers. A parcel
        // always carries all three flags explicitly.
        dest.writeInt(if (finishScreenOnPrimaryButtonSuccess) 1 else 0)
        dest.writeInt(if (finishScreenOnSecondaryButtonSuccess) 1 else 0)
        dest.writeInt(if (shouldShowConfirmation) 1 else 0)
        dest.writeString(dialogTitle)
        dest.writeString(dialogBody)
        dest.writeString(dialogPrimaryButtonText)
        dest.writeString(dialogSecondaryButtonText)
    }
}
