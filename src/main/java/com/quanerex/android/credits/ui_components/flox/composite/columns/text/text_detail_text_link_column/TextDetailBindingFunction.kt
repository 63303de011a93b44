/*
 * Observer callback that applies each emitted DTO to the view it was built with, choosing the
 * casts by mode.
 */
package com.quanerex.android.credits.ui_components.flox.composite.columns.text.text_detail_text_link_column

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnView
import com.quanerex.android.credits.ui_components.flox.fuji.title.FujiTitleBinder
import com.quanerex.android.credits.ui_components.flox.fuji.title.FujiTitleDTO
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title.FujiTitleView
import com.quanerex.android.flox.engine.Flox

/**
 * Binds an observed DTO to its view: mode 0 binds a text detail text link column,
 * any other mode binds a Fuji title.
 */
class TextDetailBindingFunction(
    private val view: ComponentFrameLayout,
    private val flox: Flox,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(dto: Any?) {
        when (mode) {
            0 -> {
                // Mode 0, as the column builder uses it, expects a TextDetailTextLinkColumnDTO and
                // that view type; any other value, null included, throws on the cast.
                val data = dto as TextDetailTextLinkColumnDTO
                (view as TextDetailTextLinkColumnView).bindModel(data.model)
                // Replaced on every emission so the delegate holds the latest data.
                view.delegate = TextDetailTextLinkColumnBrick(data, flox)
            }

            else -> {
                // The DTO cast is strict, but the view cast below is safe: a view that is not a
                // FujiTitleView is left unbound with its delegate unchanged.
                val data = dto as FujiTitleDTO
                (view as? FujiTitleView)?.run {
                    bindModel(data.model)
                    view.delegate = FujiTitleBinder(data, flox)
                }
            }
        }
    }
}
