/*
 * Renders a server-driven component as a column: an inner column of amount rows separated by a
 * configured gap, followed by an optional text link. Render first turns the params model into a
 * DetailedAmountListState via detailedAmountListState, which maps each item and resolves the
 * spacing name to a theme Dp through spacingItems. The masked flag is collected from
 * MaskableManager so the link text recomposes when it changes. Clicking the link hands its url and
 * event data to the deep link helper.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.text.MaskableText
import com.quanerex.android.fuji.maskable.MaskableManager
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.presentation.composables.DetailedAmountAndesView
import com.quanerex.android.mp.banking.sdui.detailedamountlist.domain.DetailedAmountListState
import com.quanerex.android.mp.banking.sdui.detailedamountlist.domain.OverflowLink
import com.quanerex.android.mp.banking.sdui.detailedamountlist.model.DetailedAmountListModelAndes
import com.quanerex.android.mp.banking.sdui.detailedamountrow.mapper.mapToAndesAction
import com.quanerex.android.mp.toolkit.helper.DeepLinkHelper
import com.quanerex.android.mp.toolkit.util.resolveSpacing
import com.quanerex.android.mp.toolkit.util.withTestTag
import java.util.Locale

/**
 * `detailed_amount_list_andes` renders a vertical list of detailed amount rows and an
 * optional overflow text link.
 *
 * @property id The unique identifier for this component instance.
 * @property params The parameters that define this component's configuration.
 * @property commonParams The common parameters shared across all SDUI components.
 */
@FujiSDUIComponentType("detailed_amount_list_andes")
class DetailedAmountListAndes(
    override val id: String,
    override val params: DetailedAmountListModelAndes,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<DetailedAmountListModelAndes> {

    companion object {
        /**
         * Applied to the outer Column through withTestTag, so it covers both the rows and the
         * link.
         */
        const val DETAILED_AMOUNT_LIST_TEST_TAG = "detailed_amount_list"
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // Helper used to open the overflow link url.
        val deepLinkHelper: DeepLinkHelper = u6.a(null, null, currentComposer, 0, 3)
        // Not remembered, so the items are mapped again and spacing is resolved again on every
        // recomposition.
        val state = params.detailedAmountListState()
        // Only the overflow link text reads this flag. The rows themselves never receive it.
        val isMasked by MaskableManager.instance.observeMasked().collectAsState()
        val finalModifier = modifier.withTestTag(DETAILED_AMOUNT_LIST_TEST_TAG)
        Column(modifier = finalModifier) {
            // spacedBy puts the gap only between rows. A single row gets no gap.
            Column(verticalArrangement = Arrangement.spacedBy(state.spacingItems)) {
                // A null items list leaves this inner Column empty. The overflow link is still
                // rendered.
                state.items?.forEach { item ->
                    DetailedAmountAndesView(item)
                }
            }
            // The micro Spacer exists only when a link is present, so a list without overflow ends
            // flush after its last row.
            state.overflow?.let { link ->
                Spacer(modifier = Modifier.height(AndesTheme.dimensions.spacing.micro))
                // eventData may be null. In that case an empty map is passed, and the key string
                // becomes "0" because hashCode on a null reference returns 0.
                val eventData = link.eventData
                // Attaches the overflow event data to the link, keyed by its hash.
                val linkModifier = k6.a(
                    6,
                    currentComposer,
                    Modifier,
                    eventData.hashCode().toString(),
                    eventData ?: emptyMap(),
                )
                // The click lambda is rebuilt only when the helper or the link changes by equals.
                // A null url is opened as an empty string.
                val onClick = remember(deepLinkHelper, link) {
                    { deepLinkHelper.open(link.url.orEmpty(), eventData = link.eventData) }
                }
                AndesTextlink(
                    onClick = onClick,
                    modifier = linkModifier,
                ) {
                    // A null text shows as an empty string.
                    MaskableText(
                        text = link.text.orEmpty(),
                        isMasked = isMasked,
                        style = AndesTextStyle(color = AndesTheme.colors.link.primary),
                    )
                }
            }
        }
    }

    /**
     * Composable because spacing resolution reads AndesTheme dimensions.
     */
    @Composable
    private fun DetailedAmountListModelAndes.detailedAmountListState(): DetailedAmountListState {
        return DetailedAmountListState(
            items = items?.map { it.mapToAndesAction() },
            spacingItems = spacingItems(spacingItems),
            overflow = overflow?.let {
                // Copies text, url and eventData field by field into the domain type.
                OverflowLink(it.text, it.url, it.eventData)
            },
        )
    }

    @Composable
    private fun spacingItems(spacingItems: String?): Dp {
        // Lowercasing with Locale.ROOT lets "Large" or "LARGE" match "large" on any device locale.
        // A null value or an unlisted one such as "12" falls to the else branch. That branch
        // passes the original, non-lowercased string to resolveSpacing with nano as the fallback
        // argument.
        return when (spacingItems?.lowercase(Locale.ROOT)) {
            "medium" -> AndesTheme.dimensions.spacing.medium
            "xmicro" -> AndesTheme.dimensions.spacing.xmicro
            "xsmall" -> AndesTheme.dimensions.spacing.xsmall
            "nano" -> AndesTheme.dimensions.spacing.nano
            "none" -> AndesTheme.dimensions.spacing.none
            "pico" -> AndesTheme.dimensions.spacing.pico
            "tiny" -> AndesTheme.dimensions.spacing.tiny
            "large" -> AndesTheme.dimensions.spacing.large
            "micro" -> AndesTheme.dimensions.spacing.micro
            "small" -> AndesTheme.dimensions.spacing.small
            "xnano" -> AndesTheme.dimensions.spacing.xnano
            "xtiny" -> AndesTheme.dimensions.spacing.xtiny
            else -> resolveSpacing(spacingItems, AndesTheme.dimensions.spacing.nano)
        }
    }
}
