/*
 * Fills one menu row from an ItemMenu: the title text and optional colour, and the icon loaded
 * from the entry's icon URL. When the entry has a deeplink, it also adds a click handler that
 * tracks the title and then asks the BottomSheetItem listener to open the deeplink.
 */
package com.quanerex.android.discounts.payers.home.view.items.bottom_sheet

import android.graphics.Color
import com.quanerex.android.discounts.payers.addresses.tracking.AddressConfirmTracking
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.home.domain.models.ItemMenu

class MenuItemController(
    val itemView: MenuViewHolder,
    val menuTracker: AddressConfirmTracking,
) {
    companion object {
        /**
         * Default passed to the colour parser along with the server colour string.
         */
        const val DEFAULT_COLOR = Color.BLACK
    }

    fun bind(
        menu: ItemMenu,
        listener: BottomSheetItem,
    ) {
        with(itemView as MenuViewHolder) {
            menu.title.let { title ->
                binding.apply {
                    menuTitleBottomSheet.text = title.text
                    // Without a text colour, the title keeps whatever colour it already has.
                    title.textColor?.let {
                        menuTitleBottomSheet.setTextColor(ColorUtils2.parseColorOrDefault(DEFAULT_COLOR, it))
                    }
                }
            }

            binding.icon.apply {
                val url = menu.icon
                val loader = ImageLoader2.Builder()
                loader.into(this)
                loader.url(url)
                loader.placeholder = ""
                // The loader is given its target, URL and placeholder before load is called.
                loader.load()
            }

            val menuTitle = menu.title
            menu.deeplink.let { deeplink ->
                if (deeplink != null) {
                    binding.menuItemContainer.setOnClickListener {
                        // Tracking runs before navigation, using the title text captured at bind
                        // time.
                        menuTracker?.trackTextElement(menuTitle.text)
                        listener.presentDeeplink(deeplink)
                    }
                }
            }
        }
    }
}
