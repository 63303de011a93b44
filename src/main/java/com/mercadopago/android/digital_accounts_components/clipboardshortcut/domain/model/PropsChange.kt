/*
 * Change items from a button diff, each holding the new value of one prop; being
 * ClipboardAdapterItem types, they fit the list ButtonUi.filterComponents returns.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.ClipboardAdapterItem

sealed class PropsChange : ClipboardAdapterItem {
    data class AccessibilityTextChange(val accessibilityText: String?) : PropsChange()
    data class TitleChanged(val title: String?) : PropsChange()
    data class HierarchyChanged(val hierarchy: AndesButtonHierarchy) : PropsChange()
}
