/*
 * Chooses what the account selector shows from an AccountSelectorState and routes user actions
 * back to the caller. A state marked close calls the back callback and renders nothing, and a
 * loading state renders only the skeleton. Otherwise the screen reports the state's track event
 * and shows a header with a back button above AccountSelectorContent. The close check comes before
 * the loading check, so close wins when both are set.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconColor
import com.quanerex.android.andes.components.icon.AndesIconSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState

@Composable
internal fun AccountSelectorScreen(
    modifier: Modifier = Modifier,
    state: AccountSelectorState,
    onAccountClick: (String) -> Unit,
    onBackClick: (() -> Unit)? = null,
    onTrack: (Track) -> Unit,
) {
    // The back callback is called during composition, so it runs again on each recomposition while
    // close stays true. When onBackClick is null, nothing is drawn.
    if (state.close) {
        onBackClick?.invoke()
        return
    }

    if (state.isLoading) {
        AccountSelectorSkeletonScreen(modifier = Modifier.fillMaxSize())
        return
    }

    // Because this sits after both early returns, the track event is sent only once content is
    // shown. It is sent again only when state.track changes, not on each recomposition.
    LaunchedEffect(state.track) { onTrack(state.track) }

    Scaffold(
        modifier = modifier,
        containerColor = AndesTheme.colors.state.backgroundColor,
        topBar = {
            AndesHeader(
                scrollState = rememberScrollState(),
                level = HeaderNavigationLevel.LEVEL_1,
                startBlock = {
                    AndesIconButton(
                        onClick = { onBackClick?.invoke() },
                        hierarchy = AndesButtonHierarchy2.quiet(),
                        size = AndesIconButtonSize.medium(),
                        contentDescription = state.backButtonDescription.orEmpty(),
                    ) {
                        AndesIcon(
                            pathId = MELI.account.arrow.left,
                            colorStyle = AndesIconColor.LOUD,
                            sizeStyle = AndesIconSize.SIZE_24
                        )
                    }
                },
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
            ) {
                // No messageColor is passed, so the content's caution default applies. The
                // caller's modifier stays on the Scaffold, and the Scaffold's padding on the
                // Column keeps the list below the header.
                AccountSelectorContent(
                    title = state.title,
                    profileInfo = state.profileInfo,
                    messageText = state.messageText,
                    accounts = state.accounts,
                    onAccountClick = onAccountClick,
                    onTrack = onTrack,
                )
            }
        }
    )
}
