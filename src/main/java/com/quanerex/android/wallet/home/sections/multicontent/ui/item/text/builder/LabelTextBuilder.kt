/*
 * Derives a style key from a LabelItem by appending one marker for each non-null attribute, always
 * in the order link, color, size, bold, underlined. The outer class has a private constructor and
 * one shared instance. buildStyleKey sits in the nested class's companion, so it reads none of
 * StyleKeyBuilder's spanner, items or config.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.builder

import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.LabelItem
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextItemView
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder

class LabelTextBuilder private constructor() {

    class StyleKeyBuilder {
        val spanner = CustomSpannableBuilder()
        val items = mutableListOf<Any>()
        var config: TextItemView? = null

        companion object {
            // Concatenates a marker for each style attribute the item defines.
            fun buildStyleKey(item: LabelItem): String {
                val builder = StringBuilder()
                if (item.link != null) {
                    builder.append("link")
                }

                if (item.style?.color != null) {
                    builder.append("color")
                }

                if (item.style?.size != null) {
                    builder.append("size")
                }

                if (item.style?.boldStyle != null) {
                    builder.append("bold")
                }

                // Any non-null value counts here, so an underlined value other than
                // "simple_underline" still adds the marker.
                if (item.style?.underlined != null) {
                    builder.append("underlined")
                }

                // Example: a link plus a bold style and nothing else gives "linkbold"; adding a
                // size gives "linksizebold".
                return builder.toString()
            }
        }
    }

    companion object {
        val instance = LabelTextBuilder()
    }
}
