/*
 * Renders a header by handing the fields of an AndesHeaderConfig to AndesHeader, together with a
 * scroll state and modifier from the caller.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_header.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.flox.andes_components_declarative.andes_header.model.AndesHeaderConfig

/**
 * The scroll state is a required parameter and is not created here, so the caller owns it.
 */
@Composable
fun AndesHeaderContent(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    config: AndesHeaderConfig,
) {
    // Config names differ from AndesHeader's: leadingContent goes to navigation, trailingContent
    // to additionalButton, title to content and taskDescription to onboarding.
    AndesHeader(
        scrollState = scrollState,
        navigationLevel = config.navigationLevel,
        backgroundType = config.backgroundType,
        navigation = config.leadingContent,
        additionalButton = config.trailingContent,
        modifier = modifier,
        content = config.title,
        onboarding = config.taskDescription,
    )
}
