/*
 * Builds the text brick's click, copy and body-link listeners once from its data. Each listener
 * performs the configured events through Flox, and a listener stays null when its data is absent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.text.flox

import com.quanerex.android.debit_credit_cards_eng.components.text.model.ConfigurableTextBrickData
import com.quanerex.android.debit_credit_cards_eng.components.text.nativeView.TextBrickListener
import com.quanerex.android.flox.engine.Flox

internal class ConfigurableTextBrickListener(
    data: ConfigurableTextBrickData,
    flox: Flox
) : TextBrickListener {

    override var clickListener: (() -> Unit)? = null

    init {
        // Null events leave clickListener null, not a do-nothing lambda. Each init block runs in
        // declaration order, right after its property is set to null.
        clickListener = data.events?.let { events ->
            { flox.performEvents(events) }
        }
    }

    override var textCopyListener: (() -> Unit)? = null

    init {
        textCopyListener = data.copyEvents?.let { copyEvents ->
            { flox.performEvents(copyEvents) }
        }
    }

    override var onBodyLinkClickListener: ((position: Int) -> Unit)? = null

    init {
        // The link is looked up by position at click time, and its event, which may be null, goes
        // straight to performEvent.
        onBodyLinkClickListener = if (data.textBodyLinks != null) {
            { position: Int ->
                val target = data.textBodyLinks?.get(position)
                flox.performEvent(target?.event)
            }
        } else {
            null
        }
    }
}
