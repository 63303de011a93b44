/*
 * Keeps the full argument list of one BaseTopAppBar call, including the title and content lambdas,
 * so the same top bar can be drawn again later with a new composer.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

// Runs BaseTopAppBar again with the same arguments when its scope is recomposed
internal class BaseTopAppBarCall(
    private val modifier: Modifier,
    private val title: (Composer, Int) -> Unit,
    private val navigationIcon: TopBar.TopBarItem?,
    private val actions: List<TopBar.TopBarItem>?,
    private val windowInsets: WindowInsets,
    private val colors: TopAppBarColors,
    private val scrollBehavior: TopAppBarScrollBehavior?,
    private val onBack: (() -> Unit)?,
    private val content: (Composer, Int) -> Unit,
    private val onTrack: (Track?) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Arguments go back in BaseTopAppBar's own order with the composer and flags last.
        // changedFlags gets its low bit set to force the rerun, e.g. 2 becomes 3, while
        // defaultFlags is passed as stored. The nullable navigationIcon, actions, scrollBehavior
        // and onBack are forwarded as they are.
        BaseTopAppBar(
            modifier,
            title,
            navigationIcon,
            actions,
            windowInsets,
            colors,
            scrollBehavior,
            onBack,
            content,
            onTrack,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
