/*
 * Renders the repeat-transfer history block: an optional one-line title, a fixed gap, then either
 * a horizontal row of cards or an error view. The choice depends only on data.repeatTransfer. A
 * null errorMessage lists the entities, and any non-null message shows the error instead.
 * goToTransfer and onTrack are not called here; they are passed unchanged to each HistoryCard.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.HistoryCard
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.HistoryError
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse

/**
 * The opt-in is required because testTagsAsResourceId, used on the title, is experimental Compose
 * UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HistorySection (
    modifier: Modifier = Modifier,
    data: HistoryResponse,
    goToTransfer: (String) -> Unit,
    onTrack: (TrackResponse) -> Unit
) {
    // Padding and spacing sizes come from the nearest provided value of this composition local, so
    // they follow whatever the enclosing screen supplies.
    val localSectionDimension = CompositionLocals.reasonPxSectionLocal
        .current
    Column(
        modifier = modifier
            .padding(
                start = localSectionDimension.moneyOut16Dp,
                bottom = localSectionDimension.moneyOut40Dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If repeatTransfer or its title is null, no title is drawn, but the spacer below still
        // adds its gap.
        data.repeatTransfer?.title?.let {
            AndesText(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(testTag = "history_section_title")
                    .semantics {
                        // Exposes the test tag as a resource id, so tests that look up views by
                        // resource id can find the title.
                        testTagsAsResourceId = true
                    },
                style = BaseTheme
                    .typography
                    .titleTextStyle
                    .copy(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        ),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle
                                .Alignment
                                .Center,
                            trim = LineHeightStyle
                                .Trim
                                .None
                        ),
                        fontWeight = FontWeight.SemiBold
                    ),
                color = BaseTheme
                    .colors
                    .titleTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.size(localSectionDimension.moneyOut8Dp))

        // Without an error message the entities are listed as cards, otherwise the error is shown.
        when (data.repeatTransfer?.errorMessage) {
            // When there is no error message and entities are null or empty, nothing is rendered
            // here. For example, a null repeatTransfer leaves only the padded column with the
            // spacer.
            null -> data.repeatTransfer
                ?.entities
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    LazyRow(horizontalArrangement = Arrangement
                            .spacedBy(localSectionDimension.moneyOut8Dp)) {
                        // Each entity in the list gets one card, in list order. Items are keyed by
                        // position because no key is given.
                        items(it) { entity ->
                            HistoryCard(
                                entity = entity,
                                goToTransfer = goToTransfer,
                                onTrack = onTrack
                            )
                        }
                    }
                }

            else -> {
                // This branch runs only when errorMessage is non-null, so the error view always
                // receives actual text.
                HistoryError(modifier = modifier,
                    text = data.repeatTransfer?.errorMessage)
            }
        }
    }
}
