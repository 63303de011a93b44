/*
 * Models a title row that also carries a text style, with a content wrapper and a change check
 * keyed by itemId. getItem wraps only the title, so content equality ignores textViewStyle.
 * createItem checks both fields but reports at most one change per comparison.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DefaultAdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel

data class TitleAndesStyleItem(
    val itemId: String,
    val title: String?,
    val textViewStyle: BottomSheetModel.Body.TextViewStyle?
) : ItemAdapter {
    inner class TitleAndesContent(val title: String?) {
        override fun equals(other: Any?): Boolean {
            return if (other is TitleAndesContent) {
                title == other.title
            } else false
        }

        override fun hashCode(): Int {
            // On a nullable title this calls Kotlin's null-safe hashCode extension, so a null
            // title hashes to 0, which agrees with equals treating two null titles as equal.
            return title.hashCode()
        }
    }

    sealed class TitleAndesChange : AdapterItem {
        data class TitleChanged(val title: String?) : TitleAndesChange()
        data class StyleChanged(val textViewStyle: BottomSheetModel.Body.TextViewStyle?) : TitleAndesChange()
    }

    override fun getItem() = TitleAndesContent(title)

    // A title change takes precedence over a style change; otherwise the default item.
    override fun createItem(item: Any): AdapterItem {
        return if (item is TitleAndesStyleItem) {
            // Only one change comes back. If the title goes from "A" to "B" and the style also
            // differs, the result is just TitleChanged("B"), and the new style is not reported.
            if (title != item.title) TitleAndesChange.TitleChanged(item.title)
            else {
                if (textViewStyle != item.textViewStyle)
                    TitleAndesChange.StyleChanged(item.textViewStyle)
                else
                    DefaultAdapterItem.INSTANCE
            }
        } else {
            return DefaultAdapterItem.INSTANCE
        }
    }

    override fun id(): Any = itemId

    override fun toString(): String =
        "TitleAndesStyleItem(id=$itemId, title=$title, textViewStyle=$textViewStyle)"
}
