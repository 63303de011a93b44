/*
 * Builds the content for a lazy list item: a full-width row whose only child is the section title,
 * shown as a semibold, single-line accessibility heading. Its padding values are read from
 * reasonPxSectionLocal.current while it composes, and the row carries the test tag
 * "profile_search_section" for UI tests. The returned lambda has LazyItemScope as its receiver, so
 * it has to be passed to an item call of a lazy list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.layout.Arrangement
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
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.reasonPxSectionLocal

// Lazy list item content showing the single-line title of the hierarchy profiles search section.
internal fun recentHierarchyProfilesSearchSectionTitle(title: String): @Composable LazyItemScope.() -> Unit = {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = reasonPxSectionLocal.current.moneyOut16Dp,
                top = reasonPxSectionLocal.current.moneyOut12Dp,
                end = reasonPxSectionLocal.current.moneyOut16Dp,
                bottom = reasonPxSectionLocal.current.moneyOut8Dp
            ).testTag("profile_search_section"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The heading semantics let screen readers treat the title as a section heading. With
        // maxLines = 1, a long title stays on one line. Turning off font padding and centring the
        // line height without trimming keeps the text vertically centred in the row. Because the
        // row's only child is this text, SpaceBetween places it at the start.
        AndesText(
            modifier = Modifier.semantics { heading() },
            content = AnnotatedString(title),
            style = BaseTheme.typography.baseStyle.copy(
                fontWeight = FontWeight.SemiBold,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                ),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            color = BaseTheme.colors.textColor(),
            maxLines = 1
        )
    }
}
