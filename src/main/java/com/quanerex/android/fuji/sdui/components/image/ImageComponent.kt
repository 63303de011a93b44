/*
 * Describes a serializable server-driven image element tagged with the type key "image" whose
 * params supply the URL, description, scale and optional size. Row and column placement both hand
 * off to FujiComponentRenderer. The scope-free Render draws the image through CanvasImage.
 */
package com.quanerex.android.fuji.sdui.components.image

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.fuji.sdui.core.FujiComponentRenderer
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType

import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("image")
data class ImageComponent(
    override val id: String,
    override val params: ImageParams,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<ImageParams> {
    /**
     * Passes this component, the column scope and the caller's modifier unchanged to the shared
     * renderer.
     */
    @Composable
    override fun Render(scope: ColumnScope, modifier: Modifier) =
        FujiComponentRenderer.renderInColumn(this, scope, modifier)

    /**
     * Row counterpart of the column overload, also routed through the shared renderer.
     */
    @Composable
    override fun Render(scope: RowScope, modifier: Modifier) =
        FujiComponentRenderer.renderInRow(this, scope, modifier)

    /**
     * Example: spacing with width 48 and height null gives only Modifier.width(48.dp), while a
     * null spacing yields plain Modifier.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        // Width and height are applied independently; a missing one leaves that dimension unconstrained.
        val sizeModifier =
            (params.spacing?.width?.let { Modifier.width(it.dp) } ?: Modifier)
                .then(params.spacing?.height?.let { Modifier.height(it.dp) } ?: Modifier)

        // The caller's modifier comes first and the size modifier is chained after it.
        CanvasImage(
            src = params.imageUrl,
            modifier = modifier.then(sizeModifier),
            contentDescription = params.contentDescription,
            contentScale = params.contentScale.value
        )
    }
}
