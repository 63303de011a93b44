/*
 * Parses a padding text such as "{left: size, top: size}" into a PaddingModel at construction. At
 * apply time it sets that padding on a component. Each size string goes through PaddingSizeParser,
 * and a side that is not named is parsed from "NONE". apply turns each resulting resource id into
 * pixels and uses the zero-dp resource when a size is null.
 */
package com.quanerex.android.credits.ui_components.components.composite.modifiers

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.Modifier2
import com.quanerex.android.credits.ui_components.components.composite.modifiers.parsers.PaddingSizeParser
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.Size0Dp

class PaddingModifier(value: String) : Modifier2 {

    companion object

    val padding: PaddingModel?

    init {
        // Parses "{side: size, ...}"; sides that are missing or unknown fall back to "NONE".
        padding = value.trim('{', '}')
            .split(",")
            .map { it.trim() }
            .mapNotNull { keyValue ->
                val parts = keyValue.split(":", limit = 2).map { it.trim() }
                // Entries without a colon are dropped; limit = 2 keeps any further colons inside
                // the value.
                if (parts.size == 2) {
                    val key = parts[0].uppercase()
                    // The input key is lowercased before it is compared with each Side's key, and
                    // a key that matches no side drops the entry. If a side repeats, toMap keeps
                    // its last value.
                    PaddingModel.Side.values().firstOrNull { key.lowercase() == it.key }
                        ?.let { it to parts[1] }
                } else null
            }
            .toMap()
            .mapKeys { it.key.name.lowercase() }.let {
                // Sizes are passed left, right, top, bottom here, while setPadding below reads
                // them back by name in left, top, right, bottom order.
                PaddingModel(
                    PaddingSizeParser.SizeParser.parse(it[PaddingModel.Side.LEFT.key] ?: "NONE"),
                    PaddingSizeParser.SizeParser.parse(it[PaddingModel.Side.RIGHT.key] ?: "NONE"),
                    PaddingSizeParser.SizeParser.parse(it[PaddingModel.Side.TOP.key] ?: "NONE"),
                    PaddingSizeParser.SizeParser.parse(it[PaddingModel.Side.BOTTOM.key] ?: "NONE"),
                )
            }
    }

    override fun apply(view: ComponentFrameLayout) {
        val resources = view.context.resources

        fun resolveDimen(size: Int?) = resources.getDimensionPixelSize(
            size ?: Size0Dp.instance.resource
        )

        view.setPadding(
            resolveDimen(padding?.leftSize),
            resolveDimen(padding?.topSize),
            resolveDimen(padding?.rightSize),
            resolveDimen(padding?.bottomSize),
        )
    }
}
