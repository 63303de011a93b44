/*
 * Renders a small selectable pill that toggles a favorite filter. The caller owns the selected
 * state through isFavorite and receives each toggle through setFavoriteFilter, so the pill only
 * reflects what it is given.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.tag.AndesTagChoice
import com.quanerex.android.andes.components.tag.choice.b
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a

@Composable
internal fun PillFavorite(
    modifier: Modifier = Modifier,
    text: String?,
    isFavorite: Boolean,
    setFavoriteFilter: (Boolean) -> Unit,
    contentDescription: String? = null,
) {
    AndesTagChoice(
        modifier =
            modifier.testTag("pill_favorite")
                .semantics {
                    // Semantics are added only when a description is supplied. With null, the chip
                    // keeps its default accessibility behaviour and gets no live region.
                    contentDescription?.let {
                        this.contentDescription = contentDescription
                        // A polite live region lets screen readers announce a changed description
                        // without interrupting current speech.
                        this.liveRegion = LiveRegionMode.Polite
                    }
                },
        size = b.small(),
        selected = isFavorite,
        onSelectionChanged = setFavoriteFilter,
    ) {
        // A null label renders as empty text instead of failing, so the pill still takes its place
        // in the layout.
        AndesText(
            text = text ?: "",
            style = a.typography.a.b.c,
        )
    }
}
