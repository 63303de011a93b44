/*
 * Holds a button's action, target, style, icon and hierarchy and flattens it into a Parcel.
 * ButtonComponentCreator rebuilds it from that stream, so the order written here is the order it
 * must read.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.cashin.payer.v2.domain.models.components.ActionComponentStyle
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ButtonComponent(
    val action: String?,
    val target: String?,
    val actionStyle: ActionComponentStyle?,
    val icon: String?,
    val buttonHierarchy: AndesButtonHierarchy?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonComponent> = ButtonComponentCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(target)
        // Each nullable enum gets an int presence flag: 0 for null, or 1 followed by the
        // constant's name. Renaming a constant therefore changes what is stored.
        if (actionStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(actionStyle.name)
        }
        dest.writeString(icon)

        if (buttonHierarchy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(buttonHierarchy.name)
        }
    }
}
