/*
 * Holds optional button and component lists, parcels each as a presence flag, a size and the
 * components inline, and picks whichever list holds content.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Footer(val buttons: List<Component>? = null, val components: List<Component>? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Buttons are written before components, and the reader must follow the same order.
        if (buttons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(this, flags)
            }
        }
        if (components == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(components.size)
            for (component in components) {
                component.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returns components when they are non-null and non-empty, otherwise buttons, which may itself
     * be null, so an empty components list with buttons [a] gives [a].
     */
    fun getAnyComponents(): List<Component>? = if (!components.isNullOrEmpty()) components else buttons

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Footer> = FooterCreator()
    }

}
