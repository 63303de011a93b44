/*
 * Renders a one-line section heading for a lazy list, with an optional divider above it. The
 * constructor fixes the content, and each call of invoke draws a full-width column holding the
 * optional DividerSpacer and then a padded row with the text. Paddings are read from the
 * LocalUnifiedBlocDashboardSpacings composition local while composing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import com.quanerex.android.andes_integrations.compose.theme.a
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalUnifiedBlocDashboardSpacings
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DividerSpacer

class PhoneContactSearchItem(
    private val showDivider: Boolean,
    private val text: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {

            // The divider sits inside the same column, above the row, so it spans the item's full
            // width and scrolls with the heading.
            if (showDivider) {
                DividerSpacer()
            }

            // Vertical padding is uneven, with moneyOut12Dp above and moneyOut8Dp below. With a
            // single child, SpaceBetween places the text at the start. The "phone_section" test
            // tag lets UI tests find this row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LocalUnifiedBlocDashboardSpacings.current.moneyOut16Dp,
                        top = LocalUnifiedBlocDashboardSpacings.current.moneyOut12Dp,
                        end = LocalUnifiedBlocDashboardSpacings.current.moneyOut16Dp,
                        bottom = LocalUnifiedBlocDashboardSpacings.current.moneyOut8Dp
                    )
                    .testTag("phone_section"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically

            ) {

                // Heading semantics let screen readers jump to this title. maxLines = 1 keeps long
                // text to one line. Turning off font padding and centring the untrimmed line
                // height keeps the glyphs vertically centred in the row.
                AndesText(text = AnnotatedString(text),
                    modifier = Modifier.semantics { heading() },
                    style = a.typography.f.copy(
                        fontWeight = FontWeight.SemiBold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    color = a.colors.m(),
                    maxLines = 1
                )
            }


        }

    }

}
