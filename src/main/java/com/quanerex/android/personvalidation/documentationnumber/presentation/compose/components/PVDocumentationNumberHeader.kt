/*
 * Draws the documentation number header as an AndesHeader whose start slot holds a large, quiet
 * icon button that calls onBackPressed. Both the header and the back button carry test tags so UI
 * tests can find them.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.j
import com.quanerex.android.andes.components.icon.AndesIcon

@Composable
internal fun PVDocumentationNumberHeader(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    // The scroll state is created and remembered here rather than passed in, so it is not linked
    // to any content scrolling outside this header.
    val scrollState = rememberScrollState()
    // The test tag is added onto the caller's modifier, so any modifiers they passed are kept.
    val testTagModifier = modifier.testTag("documentation_number_header")

    AndesHeader(
        scrollState = scrollState,
        modifier = testTagModifier,
        navigationLevel = j.c,
        backgroundType = com.quanerex.android.andes.components.header.a.c,
        startContent = {
            AndesIconButton(
                onClick = onBackPressed,
                contentDescription = "",
                modifier = Modifier.testTag("documentation_number_back_icon_button"),
                size = com.quanerex.android.andes.components.button.iconbutton.a.large(),
                hierarchy = com.quanerex.android.andes.components.button.b.quiet(),
            ) {
                AndesIcon(
                    com.quanerex.android.andes.icons.outlined.b.b(com.quanerex.android.andes.icons.a.b.a),
                    null,
                )
            }
        },
    )
}
