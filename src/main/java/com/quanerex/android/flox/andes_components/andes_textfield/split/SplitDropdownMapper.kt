package com.quanerex.android.flox.andes_components.andes_textfield.split

import android.widget.ImageView.ScaleType
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.builders.DropdownDrawableSetter
import com.quanerex.android.flox.andes_components.andes_textfield.split.model.SplitDropdownItem
import com.quanerex.android.flox.utils.FloxUtils
import java.util.Locale

/**
 * Never instantiated; its only entry point is the companion function.
 */
abstract class SplitDropdownMapper {

    companion object {
        @JvmStatic
        fun toDropdownItems(context: AppCompatActivity, items: List<SplitDropdownItem>): ArrayList<d> {
            // Initialize the result list with the size of items
            val result = ArrayList<d>(items.size)

            // Loop through each SplitDropdownItem and map it to a dropdown item
            items.forEach { item ->
                val newItem = run {
                    // Create a new dropdown item with its title
                    d().apply {
                        a = item.title.orEmpty()
                    }
                }

                // Load the avatar and icon images into the dropdown item
                FloxUtils.loadImage(context, item.avatar?.name, null, DropdownDrawableSetter(newItem, 3))
                FloxUtils.loadImage(context, item.icon, null, DropdownDrawableSetter(newItem, 4))

                // An unknown thumbnail type leaves the field null
                newItem.d = item.avatar?.type.runCatching {
                    // runCatching turns any exception from the lookup into null, so one bad type
                    // does not stop the remaining items from being mapped.
                    AndesThumbnailType.Companion.a(this.orEmpty())
                }.getOrNull()

                // Matching ignores case but not separators: "Center_Crop" becomes "center_crop"
                // and maps to CENTER_CROP, while "centerCrop" matches nothing and yields null. A
                // missing avatar or scale also yields null.
                newItem.e = item.avatar?.scale.orEmpty().lowercase().let {
                    when (it) {
                        ScaleType.FIT_XY.name.lowercase(Locale.ROOT) -> ScaleType.FIT_XY
                        ScaleType.FIT_CENTER.name.lowercase(Locale.ROOT) -> ScaleType.FIT_CENTER
                        ScaleType.FIT_END.name.lowercase(Locale.ROOT) -> ScaleType.FIT_END
                        ScaleType.MATRIX.name.lowercase(Locale.ROOT) -> ScaleType.MATRIX
                        ScaleType.FIT_START.name.lowercase(Locale.ROOT) -> ScaleType.FIT_START
                        ScaleType.CENTER_CROP.name.lowercase(Locale.ROOT) -> ScaleType.CENTER_CROP
                        ScaleType.CENTER_INSIDE.name.lowercase(Locale.ROOT) -> ScaleType.CENTER_INSIDE
                        ScaleType.CENTER.name.lowercase(Locale.ROOT) -> ScaleType.CENTER
                        else -> null
                    }
                }

                // Add the new dropdown item to the result list
                result.add(newItem)
            }

            // Return the list of dropdown items
            return result
        }
    }
}
