/*
 * Renders a server-driven divider. The row and column entries hand the untyped props to the shared
 * scope renderers, and the single-argument entry goes through RequestRenderer. The modifier entry
 * casts the props to DividerParams and draws the divider. Color and width tokens are resolved
 * against the current theme during composition.
 */
package com.quanerex.android.mp3.sdui.components.divider

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.divider.FujiDivider
import com.quanerex.android.mp3.components.divider.FujiDividerProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.RequestRenderer
import com.quanerex.android.mp3.sdui.core.renderInColumn
import com.quanerex.android.mp3.sdui.core.renderInRow

@FujiSDUIType("divider")
class DividerComponent : FujiSDUIComponent<Any?> {
    @Composable
    override fun Render(
        scope: RowScope,
        component: Any?,
        modifier: Modifier
    ) {
        scope.renderInRow(
            component = this@DividerComponent,
            props = component,
            modifier = modifier
        )
    }

    @Composable
    override fun Render(
        scope: ColumnScope,
        component: Any?,
        modifier: Modifier
    ) {
        scope.renderInColumn(
            component = this@DividerComponent,
            props = component,
            modifier = modifier
        )
    }

    /**
     * Resolves the color token against FujiTheme.colors and the width token against
     * FujiTheme.borders, so the divider follows whichever theme is active.
     */
    @Composable
    fun Render(
        params: DividerParams,
        modifier: Modifier
    ) {
        FujiDivider(
            properties =
                FujiDividerProperties(
                    color = params.color.value(FujiTheme.colors),
                    width = params.width.value(FujiTheme.borders)
                ),
            modifier = modifier
        )
    }

    @Composable
    override fun Render(params: Any?) {
        // Passes this component and the raw props to RequestRenderer; no cast happens on this
        // path.
        RequestRenderer(component = this@DividerComponent, props = params)
    }

    @Composable
    override fun Render(
        params: Any?,
        modifier: Modifier
    ) {
        // The props must be DividerParams; any other value, null included, makes this cast throw.
        Render(params as DividerParams, modifier)
    }
}
