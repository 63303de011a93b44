/*
 * Renders a dashboard header row as a lazy-list item, holding a one-line title and, when the
 * header body has an action, a favorite-filter pill. The title text lives in remembered state. It
 * starts from firstTitle when hasSuggested is true and from secondTitle otherwise. A
 * LaunchedEffect keyed on the filter flag and hasSuggested rewrites the title whenever either key
 * changes. While the filter is active the title is not drawn at all. Tapping the pill passes the
 * new selection upward through onFavoriteClick.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.getFavoriteFilter
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Body
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.PillFavorite
import kotlinx.coroutines.delay

internal class HeaderSectionContent(
    private val isFavoriteFilterActive: Boolean,
    private val hasSuggested: Boolean,
    private val bodyHeader: Body.BodyHeader?,
    private val onFavoriteClick: (Boolean) -> Unit,
    private val onTrackClick: (Track) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        // remember has no keys, so this initial value is computed only once; later changes to
        // hasSuggested reach the title only through the effect below.
        val currentTitle = remember {
            mutableStateOf(if (hasSuggested) bodyHeader?.firstTitle.orEmpty() else bodyHeader?.secondTitle.orEmpty())
        }
        LaunchedEffect(isFavoriteFilterActive, hasSuggested) {
            // The title is only updated after a short wait unless the favorite filter is active
            if (!isFavoriteFilterActive) delay(50)
            // A missing header or title becomes an empty string through orEmpty. For example,
            // hasSuggested true with firstTitle null shows an empty title instead of failing.
            currentTitle.value = if (hasSuggested) bodyHeader?.firstTitle.orEmpty() else bodyHeader?.secondTitle.orEmpty()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AndesTheme.spacing.values.horizontalPadding,
                    end = AndesTheme.spacing.values.horizontalPadding
                )
                .testTag("suggested_profile_section"),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is skipped while the filter is active; with Arrangement.End the pill then
            // sits alone at the right edge.
            if (!isFavoriteFilterActive) {
                AndesText(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("header_section_title")
                        .semantics { contentDescription = currentTitle.value },
                    text = currentTitle.value,
                    style = AndesTheme.typography.styles.title.primary,
                    maxLines = 1
                )
            }
            // The pill appears only when bodyHeader is not null and carries an action.
            val action = bodyHeader?.action
            if (action != null) {
                PillFavorite(
                    label = action.text,
                    isSelected = isFavoriteFilterActive,
                    onClick = remember(onFavoriteClick, onTrackClick) {
                        { isActive: Boolean ->
                            onFavoriteClick(isActive)
                            // The title is blanked when the filter is switched on; the effect
                            // above writes it again the next time one of its keys changes.
                            if (isActive) currentTitle.value = ""
                        }
                    },
                    contentDescription = action.description.getFavoriteFilter(!isFavoriteFilterActive)
                )
            }
        }
    }
}
