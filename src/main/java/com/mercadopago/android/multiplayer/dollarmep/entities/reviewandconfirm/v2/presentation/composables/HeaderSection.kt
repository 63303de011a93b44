/*
 * Renders a second-level header bar with a back chevron button on the left and a title on the
 * right, and sends button taps to the caller's onClick. A null title shows as empty text, and a
 * null contentDescription gives the button an empty label, because both fall back through orEmpty.
 * The preview shows it inside GlobalTheme with sample strings.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

@Composable
fun HeaderSection(
    title: String?,
    contentDescription: String?,
    onClick: () -> Unit
) {
    // The scroll state is created and remembered here rather than passed in, so it survives
    // recomposition but is not linked to any scrolling content the caller owns.
    AndesHeader(
        scrollState = rememberScrollState(),
        navigationLevel = HeaderNavigationLevel.of(HeaderNavigationLevel.LEVEL_2),
        navigation = {
            AndesIconButton(
                contentDescription = contentDescription.orEmpty(),
                onClick = { onClick() },
                hierarchy = AndesButtonHierarchy2.quiet(),
                size = AndesIconButtonSize.medium(),
            ) {
                // The icon's contentDescription is empty, so the accessible label comes from the
                // enclosing button's contentDescription.
                AndesIcon(
                    icon = AndesIcons.Outlined.ChevronLeft,
                    contentDescription = ""
                )
            }
        },
        content = {
            AndesText(
                text = title.orEmpty(),
                style = AndesTheme.typography.title.medium.style,
                textAlign = TextAlign.Start,
                maxLines = 2
            )
        }
    )
}

/**
 * Preview with fixed sample strings and a no-op click handler, so tapping does nothing in the
 * tooling.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewHeaderSection() {
    // GlobalTheme supplies the AndesTheme values, such as typography, that the header text reads.
    GlobalTheme {
        HeaderSection(
            title = "Error UX Title",
            contentDescription = "Error UX",
            onClick = {},
        )
    }
}
