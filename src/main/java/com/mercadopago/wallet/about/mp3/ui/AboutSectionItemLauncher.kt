/*
 * Adapts one Section into a plain () -> Unit click handler. Each invoke launches a new coroutine
 * in the given scope that runs aboutSectionItem with the router and that section.
 */
package com.mercadopago.wallet.about.mp3.ui

import com.quanerex.android.mp3.common.router.FujiRouter
import com.mercadopago.wallet.about.compose.presentation.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AboutSectionItemLauncher(
    private val scope: CoroutineScope,
    private val router: FujiRouter,
    private val item: Section,
) : () -> Unit {
    override fun invoke() {
        scope.launch { aboutSectionItem(router, item) }
    }
}
