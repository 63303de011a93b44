/*
 * Holds a congrats shortcuts card made of a title and a list of shortcut elements. writeToParcel
 * writes the title, then the element count, then each element in list order, and CREATOR rebuilds
 * the card by reading them back in that order.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "congrats_shortcuts_card_component")
data class CongratsShortcutComponent(
    val title: String,
    val elements: List<ShortcutElementComponent>
) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The size goes first, then the elements
        dest.writeInt(elements.size)
        val iterator = elements.iterator()
        // Each element writes its own fields into the same Parcel with the same flags. An empty
        // list writes only the zero count.
        while (iterator.hasNext()) {
            (iterator.next() as ShortcutElementComponent).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsShortcutComponent> =
            CongratsShortcutComponentCreator()
    }
}
