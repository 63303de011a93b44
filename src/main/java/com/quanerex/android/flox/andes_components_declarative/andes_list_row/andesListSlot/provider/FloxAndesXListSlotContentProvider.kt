/*
 * Turns a brick's raw list data into an AndesXListSlotConfig for the slot list composable.
 * provide() picks the list type from the data's type string and maps each row item through
 * createItemConfig, which builds content lambdas, click handlers, paddings and indication with
 * helper calls such as createContentLambda and createEventHandler. Both methods are @Composable,
 * so provide has to be called during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.provider

import androidx.compose.runtime.Composable

import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.utils.AndesXListType
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.model.AndesXListSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.model.AndesXListSlotRowItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.view.AndesXListSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.view.AndesXListSlotItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox

class FloxAndesXListSlotContentProvider(
    private val data: AndesXListSlotBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider
) : BaseAndesXListRowProvider<AndesXListSlotConfig>(flox, brickDeclarativeProvider) {

    /**
     * Missing flags get defaults: a null divider becomes false and a null enabled becomes true, so
     * a row that sets neither is enabled and has no divider. The leading icon is built from
     * leftContentBrickId.
     */
    @Composable
    private fun createItemConfig(item: AndesXListSlotRowItem) =
        AndesXListSlotItemConfig(
            content = createContentLambda(item.title, item.contentBrickId),
            leadingIcon = createTextLambda(item.leftContentBrickId),
            onClick = createEventHandler(item.onClick),
            paddingVertical = mapPaddingVertical(item.paddingVertical),
            paddingHorizontal = mapPaddingHorizontal(item.paddingHorizontal),
            divider = item.divider ?: false,
            enabled = item.enabled ?: true,
            indication = mapIndication(item.indication)
        )

    @Composable
    override fun provide(): AndesXListSlotConfig {
        // The match ignores case, so "Chevron" and "CHEVRON" both give CHEVRON. A null type or any
        // other string, such as "row" or "list", falls back to ROW.
        val type = when (data.type?.lowercase()) {
            "chevron" -> AndesXListType.CHEVRON
            else -> AndesXListType.ROW
        }

        // A null items list becomes an empty list, so the content renders an empty column instead
        // of failing. Items keep their source order.
        return AndesXListSlotConfig(
            type = type,
            items = data.items?.map { createItemConfig(it) } ?: emptyList()
        )
    }
}
