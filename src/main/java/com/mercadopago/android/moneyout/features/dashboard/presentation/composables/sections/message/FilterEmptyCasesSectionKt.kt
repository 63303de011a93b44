/*
 * Renders the message shown when a filter leaves a list empty: a top row holding a favorite-filter
 * pill, then a centered title and subtitle. The pill's checked state is read from params, and each
 * toggle is passed out through setFavoriteFilter. The section keeps no state of its own, so the
 * caller owns the filter value and supplies it back through params. A null title or subtitle is
 * left out.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.getFavoriteFilter
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.PillFavorite
import java.util.HashMap

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "LongParameterList", "LongMethod")
@Composable
fun FilterEmptyCasesSection(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    favoriteLabel: String?,
    onTrack: (Track) -> Unit,
    setFavoriteFilter: (Boolean) -> Unit,
    params: HashMap<String, String>?
) {
    // Test tags on the outer column, pill, title and subtitle give UI tests fixed handles for
    // finding each part of the section.
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("status_screen")
    ) {
        // The pill is pushed to the end edge and vertically centered, with space200 padding on
        // both sides.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = AndesTheme.spacing.space200, end = AndesTheme.spacing.space200)
                .background(color = BaseTheme.colors.n()),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The pill is always visible. Its enabled value is recomputed from params through
            // getFavoriteFilter on each recomposition, with false passed as the second argument. A
            // toggle only forwards isChecked to setFavoriteFilter and never writes params.
            PillFavorite(
                modifier = Modifier.testTag("pill_favorite"),
                text = favoriteLabel,
                isVisible = true,
                action = { isChecked ->
                    setFavoriteFilter(isChecked)
                },
                isEnabled = getFavoriteFilter(params, false),
            )
        }

        // The texts are centered horizontally and stacked from the top, directly under the pill
        // row.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = AndesTheme.spacing.space200, end = AndesTheme.spacing.space200),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // Without a title, neither the text nor its space200 spacer is emitted, so the
            // subtitle moves up right below the pill row.
            if (title != null) {
                AndesText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AndesTheme.spacing.space050)
                        .testTag("status_screen_title")
                        .semantics { },
                    text = title,
                    style = AndesTextStyle.Subheading2,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(AndesTheme.spacing.space200))
            }

            // The subtitle uses caption style with space100 bottom padding. Its content
            // description is set to the same text, so accessibility services read exactly what is
            // shown.
            if (subtitle != null) {
                AndesText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = AndesTheme.spacing.space100
                        )
                        .testTag("status_screen_subtitle")
                        .semantics { contentDescription = subtitle },
                    text = subtitle,
                    style = AndesTextStyle.Caption.Default,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
