/*
 * Parcelable model for the "renewal_detail" UI type: a title, an optional chevron, an optional
 * background color string and an optional action. The title and chevron go through Java
 * serialization, the color as a plain string and the action as a nested Parcelable. CREATOR reads
 * the four slots back in the order writeToParcel writes them.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "renewal_detail")
@Model
data class RenewalDetail(
    val title: TextModel,
    val chevron: ChevronDataModel?,
    val backgroundColor: String?,
    val action: Action?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable requires TextModel and ChevronDataModel to be Serializable, and the
        // read side casts each slot back to its type.
        dest.writeSerializable(title)
        dest.writeSerializable(chevron)
        dest.writeString(backgroundColor)
        dest.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenewalDetail> = RenewalDetailCreator()
    }

    class RenewalDetailCreator : Parcelable.Creator<RenewalDetail> {
        override fun createFromParcel(source: Parcel) =
            RenewalDetail(
                source.readSerializable() as TextModel,
                source.readSerializable() as ChevronDataModel?,
                source.readString(),
                source.readParcelable(RenewalDetail::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<RenewalDetail?> = arrayOfNulls(size)
    }
}
