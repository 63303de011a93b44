/*
 * Builds a level-two header with one quiet icon button on the left and nothing on the right or
 * bottom, then stacks the caller's content under it in a top-aligned column. Clicks on the button
 * go to onBackClick, and the action is used only for the button's accessibility label.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar

@Composable
fun SearchTopAppBar(
    modifier: Modifier = Modifier,
    action: TopBar.Action? = null,
    onBackClick: (() -> Unit)? = null,
    content: @Composable () -> Unit = SearchTopAppBarComposables.DefaultContent,
) {
    // The column takes a fresh Modifier while the caller's modifier goes to the header, so padding
    // or size passed in shapes the header only, not the content below it.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        AndesHeader(
            modifier = modifier.testTag("top_app_bar"),
            scrollState = rememberScrollState(),
            navigationLevel = HeaderNavigationLevel.LEVEL_2,
            leftContent = {
                AndesIconButton(
                    hierarchy = AndesButtonHierarchy2.quiet(),
                    size = AndesIconButtonSize.medium(),
                    onClick = onBackClick ?: {},
                    accessibilityLabel = action?.description ?: "",
                    content = SearchTopAppBarComposables.IconButtonContent,
                )
            },
            rightContent = null,
            bottomContent = null,
        )
        // The caller's content is laid out below the header
        content()
    }
}
