/*
 * Form component that groups an action with a list of child components on top of the base
 * component fields. It writes the action, children, type, subtype and tracking info to a parcel in
 * that order.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FormComponent(
    val action: FormAction? = null,
    val components: List<Component>? = null,
    override val type: String? = null,
    override val subtype: String? = null,
    override val trackInfo: TrackInfo? = null
) : Component() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (action == null) dest.writeInt(0) else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        // A null list writes only 0; otherwise it writes 1, the size, then each child through
        // writeParcelable, which also records the child's class. Two children give 1, 2, child,
        // child.
        if (components == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(components.size)
            components.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeString(type)
        dest.writeString(subtype)
        if (trackInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            trackInfo.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "FormComponent(action=$action, components=$components, type=$type, subtype=$subtype, trackInfo=$trackInfo)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FormComponent> = FormComponentCreator()
    }
}
