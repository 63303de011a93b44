/*
 * Builds the optional callbacks for a configurable text component from brick data, all bound to
 * the same Flox instance.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle

import com.quanerex.android.cardscomponents.components.generictext.ConfigurableTextListener
import com.quanerex.android.flox.engine.Flox

class ConfigurableTextBrickListener(
    data: ConfigurableTextBrickData,
    flox: Flox
) : ConfigurableTextListener {

    /**
     * Null when the data has no click events, so no click action exists.
     */
    var clickListener: (() -> Unit)? = data.events?.let { ConfigurableTextClickAction(flox, it) }
    var textCopyListener: (() -> Unit)? = data.copyEvents?.let { ConfigurableTextCopyAction(flox, it) }
    /**
     * Only checks that links exist; the action reads data.textBodyLinks again on every tap.
     */
    var onBodyLinkClickListener: ((Int) -> Unit)? = data.textBodyLinks?.let { ConfigurableTextBodyLinkAction(flox, data) }
}
