/*
 * Renders a benefits section: a header, then benefit cards in a horizontally scrolling row when
 * there are more than two items, or in one fixed-height row of equal-width cards otherwise.
 * BenefitsSection builds a BenefitsProperties that links header and item clicks to the navigator
 * with their deeplinks, then passes it to the carousel or the pair row. Both layouts draw each
 * card through BenefitItem. BenefitItem shows the item's component models in a column whose
 * vertical arrangement depends on the benefit type, over a background from getBackgroundByType.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp.toolkit.util.clipToPaddingHorizontal
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardBackgroundType
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.components.card.FujiCardType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUISource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitItemModel
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitTypeModel
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitsModel
import com.quanerex.android.mp_home.ui.sectionheader.SectionHeader

@Composable
private fun BenefitItem(item: BenefitItemModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
    FujiCard(
        FujiCardProperties(FujiCardType.Secondary(getBackgroundByType(item)), onClick = onClick),
        modifier
            .homePrintable(item.eventData.hashCode().toString(), item.eventData ?: emptyMap())
            .clearAndSetSemantics { item.accessibilityText?.let { contentDescription = it } },
    ) {
        val content = item.content
        // A null or empty component list becomes null, so the card is drawn with only its
        // background and no Column.
        val components = content?.components?.takeIf { it.isNotEmpty() }
        if (components != null) {
            // The content placement inside the card depends on the benefit type
            val alignment: Arrangement.Vertical = when (item.type) {
                BenefitTypeModel.SEASONAL -> Arrangement.Bottom
                BenefitTypeModel.DISCOUNT -> Arrangement.SpaceBetween
                // For example, three cashback components are spread from top to bottom, while one
                // or two stack 8dp apart from the top.
                BenefitTypeModel.CASHBACK ->
                    if (components.size > 2) Arrangement.SpaceBetween else Arrangement.spacedBy(8.dp)
                else -> Arrangement.spacedBy(8.dp)
            }
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = alignment) {
                components.forEach { model ->
                    FujiSDUIView(FujiSDUISource.ComponentModelSource(model))
                }
            }
        }
    }
}

@Composable
private fun BenefitsCarousel(properties: BenefitsProperties) {
    LazyRow(
        modifier = Modifier.fillMaxWidth().clipToPaddingHorizontal(FujiTheme.spacing.spacing400),
        contentPadding = PaddingValues(horizontal = FujiTheme.spacing.spacing400),
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200),
    ) {
        items(properties.items) { item ->
            BenefitItem(item, { properties.onItemClick(item) }, Modifier.size(152.dp))
        }
    }
}

@Composable
private fun BenefitsPairRow(properties: BenefitsProperties) {
    Row(
        modifier = Modifier.fillMaxWidth().height(152.dp),
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200),
    ) {
        properties.items.forEach { item ->
            BenefitItem(item, { properties.onItemClick(item) }, Modifier.weight(1f))
        }
    }
}

@Composable
fun BenefitsSection(benefitsModel: BenefitsModel, modifier: Modifier = Modifier) {
    val navigator = rememberNavigator()
    // Keyed on benefitsModel, so the click lambdas and the navigator they capture are rebuilt only
    // when a new model arrives.
    val benefitsProperties = remember(benefitsModel) {
        BenefitsProperties(
            benefitsModel.header,
            benefitsModel.items,
            { navigator.navigate(benefitsModel.header?.deeplink) },
            { item: BenefitItemModel -> navigator.navigate(item.deeplink) },
        )
    }
    Column(modifier = modifier) {
        val header = benefitsModel.header
        SectionHeader(
            header?.title ?: "",
            header?.subtitle ?: "",
            Modifier.homePrintable(
                benefitsProperties.header?.eventData.hashCode().toString(),
                benefitsProperties.header?.eventData ?: emptyMap(),
            ),
            header?.actionLabel,
            { benefitsProperties.onHeaderClick() },
        )
        val items = benefitsModel.items
        // The size check already rules out empty lists. Three items give the carousel; two, one or
        // zero items give the pair row.
        if (items.isNotEmpty() && items.size > 2) {
            BenefitsCarousel(benefitsProperties)
        } else {
            BenefitsPairRow(benefitsProperties)
        }
    }
}

@Composable
private fun getBackgroundByType(item: BenefitItemModel): FujiCardBackgroundType =
    if (item.type == BenefitTypeModel.SEASONAL) {
        // A seasonal item without an imageBackground passes an empty string as the remote source.
        FujiCardBackgroundType.Image(FujiImageSource.Remote(item.imageBackground ?: ""))
    } else {
        FujiCardBackgroundType.Color(FujiTheme.colors.surfaceSecondaryDefault)
    }
