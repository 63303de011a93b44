/*
 * Builds the dashboard's top bar, a vertical column holding a level-2 AndesHeader and an optional
 * block of extra content below it. The header shows a back icon button on the left, an optional
 * title in the middle and the TopBar actions on the right. The actions and the onTrack callback go
 * straight to TopAppBarActions. The back tap goes through an ErrorScreenAction built from
 * onBackClick.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenAction
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar

/**
 * onTrack is the only required parameter. Every other argument has a default, so a bare call gives
 * an untitled header with only the back button and no extra content.
 */
@Composable
fun DashboardTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    action: TopBar.Action? = null,
    actions: TopBar.Actions? = null,
    onBackClick: (() -> Unit)? = null,
    extraContent: @Composable () -> Unit = DashboardTopAppBarComposables.lambda1,
    onTrack: (Track) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The back button's click handler is remembered with onBackClick as its key. The
        // ErrorScreenAction is rebuilt only when a different callback is passed in, so
        // recompositions with the same callback keep the same handler. The button's accessibility
        // description comes from the action's description, and falls back to an empty string when
        // action is null.
        AndesHeader(
            modifier = modifier.testTag("top_app_bar"),
            scrollState = rememberScrollState(),
            level = HeaderNavigationLevel.LEVEL_2,
            leftActionContent = {
                AndesIconButton(
                    modifier = Modifier.testTag("back_nav_icon"),
                    hierarchy = AndesButtonHierarchy2.quiet(),
                    size = AndesIconButtonSize.medium(),
                    contentDescription = action?.description.orEmpty(),
                    onClick = remember(onBackClick) { ErrorScreenAction(7, onBackClick) },
                    icon = DashboardTopAppBarComposables.lambda2
                )
            },
            title = {
                if (title != null) {
                    // The title slot draws nothing when title is null, which leaves the header's
                    // middle area empty.
                    AndesText(
                        text = title,
                        style = AndesTheme.typography.title.header.style
                    )
                }
            },
            rightActionContent = {
                TopAppBarActions(actions, onTrack)
            }
        )
        // Extra content comes after the header in the column, so it sits directly beneath it. The
        // default lambda is empty and adds nothing.
        extraContent()
    }
}
