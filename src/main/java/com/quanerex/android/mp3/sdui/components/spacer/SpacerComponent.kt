/*
 * Renders a server-driven spacer whose size comes from optional spacing tokens in SpacerParams.
 * The Column and Row overloads decide whether the spacer should stretch along their main axis,
 * then pass that choice to the scope-free Render, which turns each token that is present into a
 * size modifier.
 */
package com.quanerex.android.mp3.sdui.components.spacer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType(SpacerComponent.TYPE)
class SpacerComponent : FujiSDUIComponent<SpacerParams> {

    companion object {
        /**
         * The FujiSDUIType annotation above uses this same constant, so the type key is written
         * only once.
         */
        const val TYPE = "spacer"
    }

    @Composable
    override fun Render(scope: ColumnScope, params: SpacerParams, modifier: Modifier) = with(scope) {
        this@SpacerComponent.Render(
            params,
            // without a height, render a spacer to fill up the column
            Modifier.then(if (params.height == null) Modifier.weight(1f) else Modifier)
        )
    }

    @Composable
    override fun Render(scope: RowScope, params: SpacerParams, modifier: Modifier) = with(scope) {
        this@SpacerComponent.Render(
            params,
            // without a width, render a spacer to fill up the row
            Modifier.then(if (params.width == null) Modifier.weight(1f) else Modifier)
        )
    }

    @Composable
    override fun Render(params: SpacerParams, modifier: Modifier) {
        // Null tokens add an empty Modifier. A fixed size comes before its minimum in the chain,
        // so when both are set, the fixed value wins.
        Spacer(
            modifier = modifier
                .then(params.width?.let { Modifier.width(it.value(FujiTheme.spacing)) } ?: Modifier)
                .then(params.height?.let { Modifier.height(it.value(FujiTheme.spacing)) } ?: Modifier)
                .then(params.minHeight?.let { Modifier.heightIn(min = it.value(FujiTheme.spacing)) } ?: Modifier)
                .then(params.minWidth?.let { Modifier.widthIn(min = it.value(FujiTheme.spacing)) } ?: Modifier)
        )
    }
}
