/*
 * Turns brick data into an AndesXListConfig for AndesXListContent to draw. provide() picks the
 * list type and maps each item through createItemConfig, which fills the row's slots from the base
 * class helpers and applies defaults to missing flags.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.model.AndesXListBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.model.AndesXListRowItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.utils.AndesXListType
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view.AndesXListConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view.AndesXListItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import java.util.Locale

class FloxAndesXListContentProvider(
    val data: AndesXListBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider
) : BaseAndesXListRowProvider<AndesXListConfig>(flox, brickDeclarativeProvider) {

    @Composable
    private fun createItemConfig(item: AndesXListRowItem): AndesXListItemConfig {
        // The left content brick yields an icon and a thumbnail as a pair, taken apart in that
        // order.
        val (icon, thumbnail) = createLeftContent(item.leftContentBrickId)
        // A missing divider or enabled flag falls back to true, so an item with neither field gets
        // a divider and is enabled.
        return AndesXListItemConfig(
            title = createContentLambda(item.title, item.titleBrickId),
            description = createContentLambda(item.description, item.descriptionBrickId),
            icon = icon,
            thumbnail = thumbnail,
            rightTopContent = createTextLambda(item.rightTopContentBrickId),
            rightBottomContent = createTextLambda(item.rightBottomContentBrickId),
            bottomContent = createTextLambda(item.bottomContentBrickId),
            onClick = createEventHandler(item.onClick),
            size = mapSize(item.size),
            paddingHorizontal = mapPaddingHorizontal(item.paddingHorizontal),
            divider = item.divider ?: true,
            enabled = item.enabled ?: true,
            indication = mapIndication(item.indication)
        )
    }

    @Composable
    override fun provide(): AndesXListConfig {
        // A null type counts as "row". Matching ignores case and uses Locale.ROOT, so the device
        // locale cannot change the result. For example "Chevron" gives CHEVRON, while null, "row"
        // or any other text such as "grid" gives ROW.
        val type = if ((data.type ?: "row").lowercase(Locale.ROOT) == "chevron") AndesXListType.CHEVRON else AndesXListType.ROW
        // Null items become an empty list, which AndesXListContent treats as nothing to draw. map
        // is inline, so the composable createItemConfig may be called inside its lambda.
        return AndesXListConfig(
            type = type,
            items = data.items?.map { item ->  createItemConfig(item) } ?: emptyList()
        )
    }
}
