/*
 * Defines a server-driven text component that is deserialized from a payload tagged "text" and
 * carries an id, text params and common params. Both scoped Render overloads hand the component
 * and its layout scope to FujiComponentRenderer. The modifier-only Render draws FintechText from
 * the params.
 */
package com.quanerex.android.fuji.sdui.components.text

import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.fintechui.text.FintechText
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiComponentRenderer
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.cross.resolveColor
import com.quanerex.android.fuji.sdui.cross.resolveTextStyle
import kotlinx.serialization.Serializable

/**
 * This tag string equals TYPE in the companion, so changing one without the other makes them
 * disagree.
 */
@FujiSDUIComponentType("text")
@Serializable
data class TextComponent(
    override val id: String,
    override val params: TextParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<TextParams> {
    @Composable
    override fun Render(
        scope: v,
        modifier: Modifier
    ) {
        // Passes this component with the scope v to the shared renderer, so any scope-specific
        // handling happens there rather than here.
        FujiComponentRenderer.render(this, scope, modifier)
    }

    @Composable
    override fun Render(
        scope: l0,
        modifier: Modifier
    ) {
        FujiComponentRenderer.render(this, scope, modifier)
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // Style and color values in params are resolved into concrete values before drawing.
        // Alignment supplies its textAlign directly, and maxLines is passed through unchanged.
        FintechText(
            text = params.text,
            modifier = modifier,
            style = resolveTextStyle(params.style),
            color = resolveColor(params.color),
            textAlign = params.alignment.textAlign,
            maxLines = params.maxLines
        )
    }

    companion object {
        const val TYPE = "text"
    }
}
