/*
 * Renders text from TextParams through FujiText and is registered under the type key "text"; the
 * generic Render casts its untyped model and hands it to the typed overload.
 */
package com.quanerex.android.mp3.sdui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType(TextComponent.TYPE)
class TextComponent : FujiSDUIComponent<Any?> {

    @Composable
    fun Render(params: TextParams, modifier: Modifier) {
        FujiText(
            properties = FujiTextProperties(
                text = params.text,
                style = params.style,
                color = params.color,
                lineLimit = params.lineLimit,
                alignment = params.alignment.textAlign
            ),
            modifier = modifier
        )
    }

    @Composable
    override fun Render(model: Any?, modifier: Modifier) {
        // A null model, or a model of any other type, throws at this cast.
        Render(params = model as TextParams, modifier = modifier)
    }

    companion object {
        /**
         * Must be a compile-time constant because it is used as the annotation argument above.
         */
        const val TYPE = "text"
    }
}
