/*
 * Maps server-described components to local UI pieces. toNavBar reads a nav bar component's
 * children into a title and an ordered list of menu buttons. holderLayouts resolves a component
 * type string to the layout resource used for its row holder. Both are stateless.
 */
package com.mercadopago.android.prepaid.common.configuration

import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.NavBar
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton

internal object PrepaidComponentMapper {

    /**
     * Returns null for a null component. A component with no children yields a NavBar with a null
     * title and no buttons.
     */
    fun toNavBar(component: Component?): NavBar? {
        return component?.let {
            val buttons = ArrayList<MenuButton>()
            var title: String? = null

            component.value?.components?.let {
                for (subComponent in it) {
                    // Only "title" and "icon" children are read. A later title replaces an earlier
                    // one, icons keep their order, and other types are skipped.
                    when (subComponent.type) {
                        "title" -> title = subComponent.value?.text
                        "icon" -> {
                            // Description, icon and click events are taken from the child's value
                            // and events without any checks.
                            buttons.add(
                                MenuButton(
                                    description = subComponent.value?.description,
                                    iconId = subComponent.value?.image,
                                    onClickAction = subComponent.events
                                )
                            )
                        }
                    }
                }
            }

            NavBar(title, buttons)
        }
    }

    /**
     * Keyed by component type string; get returns null for a type not listed here, for example
     * "banner".
     */
    internal val holderLayouts =
        mapOf(
            "card" to R.layout.prepaid_holder_card,
            "flat_container" to R.layout.prepaid_holder_flat_container,
            "promotions_row" to R.layout.prepaid_holder_promotions_row,
            "icons_row" to R.layout.prepaid_holder_icons_row,
            "simple_row" to R.layout.prepaid_holder_simple_row,
            "data_row" to R.layout.prepaid_holder_data_row,
            "left_valued_row" to R.layout.prepaid_holder_left_valued_row,
            "right_valued_row" to R.layout.prepaid_holder_right_valued_row,
            "empty_state_row" to R.layout.prepaid_holder_empty_state_row,
            "transaction_row" to R.layout.prepaid_holder_transaction_row,
            "square_row" to R.layout.prepaid_holder_square_row,
            "button_row" to R.layout.prepaid_holder_button_row,
            "separator" to R.layout.prepaid_holder_separator,
            "notification_row" to R.layout.prepaid_holder_notification_row,
            "progress_row" to R.layout.prepaid_holder_progress_row,
            "date_picker_row" to R.layout.prepaid_holder_date_picker_row,
            "image_row" to R.layout.prepaid_holder_image_row,
            "progress_row" to R.layout.prepaid_holder_progress_row,
            "image_row" to R.layout.prepaid_holder_image_row,
            "large_data_row" to R.layout.prepaid_holder_large_data_row,
            "progress_indicator_row" to R.layout.prepaid_progress_indicator_row,
            "real_estate_row" to R.layout.prepaid_real_estate_row
        )
}
