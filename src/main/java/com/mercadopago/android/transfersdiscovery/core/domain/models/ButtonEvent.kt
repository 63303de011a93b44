/*
 * Change events for a button item, each carrying just the new value of one property, typed as
 * adapter contracts.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract

/**
 * ButtonUi.filterItems creates these, at most one of each kind per comparison.
 */
sealed class ButtonEvent : ItemAdapterContract {
    data class TitleChanged(
        val title: String?
    ) : ButtonEvent()
    data class HierarchyChanged(
        val hierarchy: AndesButtonHierarchy
    ) : ButtonEvent()
    data class AccessibilityTextChange(
        val accessibilityText: String?
    ) : ButtonEvent()
}
