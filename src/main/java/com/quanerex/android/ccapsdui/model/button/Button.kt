package com.quanerex.android.ccapsdui.model.button

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.ccapsdui.common.SDUIComponent
import com.quanerex.android.ccapsdui.model.ACTION_KEY
import com.quanerex.android.ccapsdui.model.HIERARCHY_KEY
import com.quanerex.android.ccapsdui.model.LABEL_KEY
import com.quanerex.android.ccapsdui.model.SDUIComponentType
import com.quanerex.android.ccapsdui.model.SIZE_KEY
import com.quanerex.android.ccapsdui.model.TYPE_KEY
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.execute

/**
 * A button that runs [action] when tapped.
 */
data class Button(
    val action: Action,
    val label: String,
    val size: AndesButtonSize = AndesButtonSize.LARGE,
    val hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
) : SDUIComponent {

    /**
     * Builds the Andes button; a tap runs the action and reports its tracking to [onTrackAction].
     */
    fun toAndesButton(
        context: Context,
        onTrackAction: (Result<Map<String, Any>>) -> Unit = {}
    ): AndesButton =
        AndesButton(context, size = size, hierarchy = hierarchy, buttonIcon = null, text = label).apply {
            setOnClickListener { action.execute(context, onTrackAction) }
        }

    override fun render(
        context: Context,
        result: (View?) -> Unit,
        onTrackAction: (Result<Map<String, Any>>) -> Unit
    ) {
        result(toAndesButton(context, onTrackAction))
    }

    override val trackingData: Map<String, Any>
        get() = mapOf(
            TYPE_KEY to SDUIComponentType.BUTTON.typeName,
            LABEL_KEY to label,
            SIZE_KEY to size.name,
            HIERARCHY_KEY to hierarchy.name,
            ACTION_KEY to action.trackingData
        )

    /**
     * Written as the action, the label, then the size and hierarchy names; createFromParcel reads
     * them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(action, flags)
        parcel.writeString(label)
        parcel.writeString(size.name)
        parcel.writeString(hierarchy.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button = Button(
            parcel.readParcelable<Action>(Button::class.java.classLoader)!!,
            parcel.readString().orEmpty(),
            AndesButtonSize.valueOf(parcel.readString()!!),
            AndesButtonHierarchy.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
    }
}
