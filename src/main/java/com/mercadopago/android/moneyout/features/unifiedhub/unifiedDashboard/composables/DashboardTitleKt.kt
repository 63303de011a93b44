/*
 * Renders a dashboard section title as a single start-aligned line inside a full-width row. Its
 * spacing comes from the paddings object provided through a composition local, so the composable
 * must run under a provider of that local.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun DashboardTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    val paddings = CompositionLocals.reasonPxSectionLocal.current

    // The row always uses a fresh Modifier, and the caller's modifier goes to the text instead, so
    // caller sizing or padding affects only the title.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start
    ) {
        // Long titles are cut to one line with an ellipsis, and the heading semantics let
        // accessibility services treat the text as a section heading.
        AndesText(
            text = title,
            modifier = modifier
                .padding(
                    start = paddings.moneyOut16Dp,
                    top = 0.dp,
                    end = paddings.moneyOut16Dp,
                    bottom = paddings.moneyOut19Dp
                )
                .testTag("tag_db_title")
                .semantics { heading() },
            style = BaseTheme.typography.titleStyle,
            color = BaseTheme.colors.titleColor(),
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
    }
}
