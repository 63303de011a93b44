/*
 * Renders a text link through Compose from a FujiTextLinkModel, whose string fields are turned
 * into enums by the model's getters, so unknown values fall back to ICON, MEDIUM and DEFAULT, and
 * whose last property is a callback that calls the base view's runAction.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text_link

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties

class FujiTextLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiTextLinkModel,
) : FujiComponentView(context, attrs, defStyleAttr, model) {

    @Composable
    override fun RenderFujiComponent() {
        val modifier = Modifier.fillMaxWidth()
        // The constructor accepts only FujiTextLinkModel, so this cast holds for the model passed
        // in at construction.
        val model = model as FujiTextLinkModel

        // Properties are read again on each recomposition, so values copied in by update appear on
        // the next render.
        FujiTextLink(
            FujiTextLinkProperties(
                model.text,
                model.getTypeValue(),
                model.getSizeValue(),
                model.isDisabled,
                model.getBackgroundTypeValue(),
                {
                    runAction()
                },
            ),
            modifier,
        )
    }
}
