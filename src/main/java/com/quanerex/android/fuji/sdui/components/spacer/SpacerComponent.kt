/*
 * Renders a server-driven spacer whose size comes from optional width, height, minHeight and
 * minWidth params. Inside a Column or Row, the scoped Render first picks a weight modifier when
 * the size along that axis is unset, then delegates to the plain Render.
 */
package com.quanerex.android.fuji.sdui.components.spacer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.cross.toDp

import kotlinx.serialization.Serializable

@FujiSDUIComponentType(SpacerComponent.TYPE)
@Serializable
data class SpacerComponent(
    override val id: String,
    override val params: SpacerParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<SpacerParams> {
    companion object {
        /**
         * Shared with the FujiSDUIComponentType annotation above, so the registered type string
         * and this constant stay identical.
         */
        const val TYPE = "spacer"
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // Each null param adds the no-op Modifier, so only set sizes apply; e.g. width 8 with all
        // others null yields just a fixed width converted through toDp.
        Spacer(
            modifier = modifier
                .then(params.width?.let { Modifier.width(it.toDp()) } ?: Modifier)
                .then(params.height?.let { Modifier.height(it.toDp()) } ?: Modifier)
                .then(params.minHeight?.let { Modifier.heightIn(min = it.toDp()) } ?: Modifier)
                .then(params.minWidth?.let { Modifier.widthIn(min = it.toDp()) } ?: Modifier)
        )
    }

    @Composable
    override fun ColumnScope.Render(modifier: Modifier) {
        // Without a fixed height the spacer takes the remaining space of the column
        val newModifier = if (params.height == null) {
            Modifier.weight(1f)
        } else {
            Modifier
        }

        // Delegates to the plain Render with only the chosen modifier; weight(1f) is a
        // column-scope extension, so it can only be built here.
        this@SpacerComponent.Render(newModifier)
    }

    @Composable
    override fun RowScope.Render(modifier: Modifier) {
        // Without a fixed width the spacer takes the remaining space of the row
        val newModifier = if (params.width == null) {
            Modifier.weight(1f)
        } else {
            Modifier
        }

        this@SpacerComponent.Render(newModifier)
    }
}
