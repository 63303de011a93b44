/*
 * Per-holder selection state: the owning view holder plus a map from filter tag to chosen value,
 * with NONE marking no choice.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.selection

class FilterSelectionState(val view: FilterSelectionViewHolder) {
    val selectedValues = HashMap<String, String>()

    companion object {
        const val NONE = "none"
        const val CHEVRON_ODR_ID = "instore_ui_components_modal_chevron"
    }
}
