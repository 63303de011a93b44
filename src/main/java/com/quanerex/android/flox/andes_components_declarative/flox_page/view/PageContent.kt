/*
 * Lays out a Flox page. The provider's PageConfig fills a Scaffold's bars, floating button,
 * background and content. A ScrollState remembered here is exposed to every composable inside
 * through FloxPageLocals.LocalScrollState.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.quanerex.android.flox.andes_components_declarative.flox_page.model.PageConfig
import com.quanerex.android.flox.andes_components_declarative.flox_page.provider.FloxPageContentProvider

@Composable
internal fun PageContent(modifier: Modifier, provider: FloxPageContentProvider) {
    val config: PageConfig = provider.provide()
    // Remembered, so the scroll position survives recomposition.
    val lazyListState = rememberScrollState()

    // Every slot below sits inside this provider, so nested bricks can read the same ScrollState.
    CompositionLocalProvider(FloxPageLocals.LocalScrollState provides lazyListState) {
        // The config fields go straight into the Scaffold's slots, so each slot field must already
        // be a composable the Scaffold can call.
        Scaffold(
            modifier = modifier,
            topBar = config.topBrickId,
            bottomBar = config.bottomBrickId,
            floatingActionButton = config.floatingBrickId,
            floatingActionButtonPosition = config.floatingActionButtonPosition,
            containerColor = config.backgroundColor,
            content = config.contentBrickId,
        )
    }
}
