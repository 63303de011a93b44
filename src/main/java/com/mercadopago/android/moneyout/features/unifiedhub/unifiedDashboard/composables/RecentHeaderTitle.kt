/*
 * Renders the recent section's header title as one line of tertiary-colored paragraph text. It
 * applies the shared semantics lambda, which marks the title as a heading for accessibility.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.j0
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.p

import com.quanerex.android.andes_integrations.compose.theme.ComposeTheme
import com.quanerex.android.andesui.compose.components.text.Text

/**
 * Because it extends AnimatedVisibilityScope, it can only be called inside animated-visibility
 * content.
 */
@Composable
internal fun AnimatedVisibilityScope.RecentHeaderTitle(title: String) {
    // Starts from the theme's medium paragraph style, with extra font padding removed and no
    // line-height trimming.
    val styleParams = ComposeTheme.typography.typographyParagraphMedium.copy(
        fontWeight = j0.T,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(alignment = p.c, trim = LineHeightStyle.Trim.None)
    )

    // With mergeDescendants false, this node keeps its own heading semantics, and the test tag
    // lets UI tests locate it.
    Text(
        text = AnnotatedString(title),
        modifier = Modifier
            .testTag("recent_header_title")
            .semantics(mergeDescendants = false, properties = RecentHeaderTitleSemantics),
        style = styleParams,
        color = ComposeTheme.colors.tertiary,
        maxLines = 1
    )
}
