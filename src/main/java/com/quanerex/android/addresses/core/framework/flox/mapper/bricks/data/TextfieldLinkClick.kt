package com.quanerex.android.addresses.core.framework.flox.mapper.bricks.data

import com.google.android.gms.internal.mlkit_vision_common.a0
import com.quanerex.android.addresses.core.framework.flox.bricks.data.LinksData
import com.quanerex.android.flox.engine.Flox

/**
 * Performs the link's on clicked events when a textfield link is clicked.
 */
internal class TextfieldLinkClick(
    private val data: LinksData,
    private val flox: Flox
) : (Int) -> Unit {

    /**
     * The index is not used; every click performs the single onClicked held by data.
     */
    override fun invoke(index: Int) {
        val currentLink = data.onClicked
        a0.q(flox, currentLink)
    }
}
