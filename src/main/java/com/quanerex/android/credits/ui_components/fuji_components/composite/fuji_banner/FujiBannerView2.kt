/*
 * Renders a banner with Compose. It reads the current values from the model held by
 * FujiComponentView and passes them to BannerView, together with a click callback. The fields are
 * read each time this composable runs, so a later update of the model appears only when it runs
 * again.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.BannerView

class FujiBannerView2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0,
    model: FujiBannerModel
) : FujiComponentView<FujiBannerModel>(context, attributeSet, style, model) {

    @Composable
    override fun RenderFujiComponent() {
        val contentText = model.contentText
        val actionText = model.actionText
        val imageId = model.imageId
        val primaryBackgroundColor = model.primaryBackgroundColor
        val secondaryBackgroundColor = model.secondaryBackgroundColor
        // remember, keyed on this view, keeps one lambda across recompositions, so BannerView
        // always gets the same callback instance. When BannerView invokes it, the lambda calls the
        // view's own action.
        val action: () -> Unit = remember(this) {
            {
                this.action()
            }
        }
        BannerView(
            contentText = contentText,
            actionText = actionText,
            imageId = imageId,
            primaryBackgroundColor = primaryBackgroundColor,
            secondaryBackgroundColor = secondaryBackgroundColor,
            action = action
        )
    }

}
