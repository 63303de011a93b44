/*
 * Renders a tappable text link with an optional trailing icon and draws nothing when the title is
 * empty. Padding sizes come from the composition-local paddings object, and a tap on the row hands
 * the link's action, if there is one, to ActionDispatcher and invokes the result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun LabelLink(
    modifier: Modifier = Modifier,
    labelLinkData: LabelLinkData,
) {
    // Returning before the composition local is read means an empty title yields no layout and no
    // click target at all.
    if (labelLinkData.title.isEmpty()) return
    val paddings = CompositionLocals.reasonPxSectionLocal.current
    Row(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(top = paddings.moneyOut20Dp)
            .testTag("label_link_row_test_tag")
            .clickable(
                role = Role.Button,
                onClick = {
                    labelLinkData.action?.let { action ->
                        ActionDispatcher(action)()
                    }
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text, spacer and icon each start from the caller's modifier rather than a fresh
        // Modifier, so whatever the caller set applies to them as well as to the row.
        AndesText(
            text = labelLinkData.title,
            modifier = modifier.testTag("label_link_title_test_tag"),
            color = BaseTheme.colors.linkColor(),
            style = BaseTheme.typography.linkStyle,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
        Spacer(modifier = modifier.width(paddings.moneyOut4Dp))
        labelLinkData.icon?.let {
            CanvasAsyncImage(
                modifier = modifier
                    .size(paddings.moneyOut16Dp)
                    .testTag("label_link_icon_test_tag"),
                item = it,
                null
            )
        }
    }
}
