/*
 * Describes a rule set by name and display name, with optional modal content. It is parcelled as
 * two strings followed by a presence flag and, when present, the ModalContentDTO record, in the
 * same order that createFromParcel reads.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BPRuleSet(
    val name: String? = null,
    val displayName: String? = null,
    val modalContent: ModalContentDTO? = null
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR = Creator
        private const val serialVersionUID = 1234567891123456
    }

    object Creator : Parcelable.Creator<BPRuleSet> {

        /**
         * The two strings come first, in the written order; modal content is read only when the
         * flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = BPRuleSet(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ModalContentDTO.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BPRuleSet?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Overrides the generated toString explicitly, listing the three fields in declaration order.
     */
    override fun toString() = "BPRuleSet(name=$name, displayName=$displayName, modalContent=$modalContent)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        // Flag 0 records null content; flag 1 precedes the nested ModalContentDTO record.
        if (modalContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modalContent.writeToParcel(dest, flags)
        }
    }
}
