/*
 * Sets the whole billboard view to GONE when invoked, which also frees its layout space.
 */
package com.quanerex.android.advertising.adn.presentation.billboard

import android.view.View

internal class HideMainImageAction (private val billboardView: BillboardView) : () -> Unit {
    override fun invoke() {
        billboardView.visibility = View.GONE
    }
}
