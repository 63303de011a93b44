/*
 * Renders a highlighted AndesCard holding one row: a settings icon, a localized prompt text and a
 * trailing chevron. The caller supplies the modifier and an optional click handler, which is
 * passed straight to the card. A preview composable shows the card inside GlobalTheme. Sizes,
 * paddings and icon descriptions are all read from LayoutDefaults.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.card.AndesCard
import com.quanerex.android.andes.components.card.AndesCardAppearance
import com.quanerex.android.andes.components.card.AndesCardPadding2
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.getChevronRight
import com.quanerex.android.andes.icons.outlined.getSettingsIcon
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.login.R

@Composable
@Preview(
    showBackground = true,
    widthDp = 360,
)
/**
 * Preview at 360 dp width with a background, using the bare Modifier and the default no-op click
 * handler.
 */
fun DtoComponentPreview() {
    GlobalTheme { SecuritySupportCard(Modifier) }
}

/**
 * onClick defaults to an empty lambda, not null, so the card receives a handler unless a caller
 * passes null explicitly.
 */
@Composable
fun SecuritySupportCard(
    modifier: Modifier,
    onClick: (() -> Unit)? = {},
) {
    // The border is drawn in Color.Transparent, so its width and rounded shape add no visible
    // outline.
    AndesCard(
        modifier = modifier
            .border(
                LayoutDefaults.borderWidth.dp,
                Color.Transparent,
                RoundedCornerShape(LayoutDefaults.cornerRadius.dp),
            ),
        paddingStyle = AndesCardPadding2.large(),
        appearance = AndesCardAppearance.highlight(),
        onClick = onClick,
    ) {
        // SpaceBetween pins the first icon to the start and the chevron to the end, with the text
        // in the space between them.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // This icon has no align modifier, so it takes the Row's default vertical alignment,
            // while the text and chevron are centered vertically.
            AndesIcon(
                icon = AndesIcons.AlternateIconsSet.getSettingsIcon(),
                contentDescription = LayoutDefaults.iconDescription,
                modifier = Modifier.padding(start = LayoutDefaults.iconPadding.dp),
                size = DpSize(LayoutDefaults.iconWidth.dp, LayoutDefaults.iconHeight.dp),
                color = AndesTheme.colors.textColors.primary,
            )

            AndesText(
                text = stringResource(R.string.login_dto_have_security_problem),
                style = AndesTheme.typography.textStyles.body.regular,
                modifier = Modifier.align(Alignment.CenterVertically),
            )

            // The chevron's end padding comes from LayoutDefaults.textEndPadding rather than an
            // icon-specific value.
            AndesIcon(
                icon = AndesIcons.AlternateIconsSet.getChevronRight(),
                contentDescription = LayoutDefaults.secondIconDescription,
                modifier = Modifier
                    .padding(end = LayoutDefaults.textEndPadding.dp)
                    .align(Alignment.CenterVertically),
                size = DpSize(
                    LayoutDefaults.secondIconWidth.dp,
                    LayoutDefaults.secondIconHeight.dp,
                ),
                color = AndesTheme.colors.textColors.primary,
            )
        }
    }
}
