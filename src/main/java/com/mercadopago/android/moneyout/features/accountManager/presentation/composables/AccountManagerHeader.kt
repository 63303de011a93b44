/*
 * Draws the account manager's level-2 header with a back arrow icon button that calls onBack, and
 * forwards the withBackButton slot as the header's actions. The title argument is never shown as
 * header text; it only supplies the back button's accessibility text.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.composables

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel

@Composable
fun AccountManagerHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    withBackButton: (@Composable () -> Unit)? = null,
    onBack: () -> Unit
) {
    // The "top_app_bar" test tag lets UI tests find this header; the scroll state is created and
    // remembered locally.
    AndesHeader(
        scrollState = rememberScrollState(),
        modifier = modifier.testTag("top_app_bar"),
        navigationLevel = HeaderNavigationLevel.LEVEL_2,
        icon = {
            AndesIconButton(
                action = { onBack() },
                accessibilityText = title ?: "",
                hierarchy = AndesButtonHierarchy2.quiet(),
                size = AndesIconButtonSize.medium()
            ) {
                // The icon has no description because the button already supplies accessibility
                // text, which is empty when title is null.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        title = null,
        actions = withBackButton
    )
}
