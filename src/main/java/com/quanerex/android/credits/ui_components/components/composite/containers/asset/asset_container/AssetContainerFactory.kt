/*
 * Builds an AssetContainerView from a model. It puts one AssetBasicView, made from the model's
 * asset, into the view's rootViewGroup, sizes the container to wrap its content, makes it
 * transparent, attaches rootViewGroup and only then applies modifiers.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.asset.asset_container

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout

import com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator.ClickDispatcher
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView

class AssetContainerFactory(val context: Context) {
    fun createView(model: AssetContainerModel): AssetContainerView {
        return AssetContainerView(context, model).apply container@{
            rootViewGroup.addView(
                AssetBasicView(this.context, model = this.model.asset).apply {
                    // The listener gets the outer container, named by the container label, rather
                    // than the asset view itself, together with 28.
                    setOnClickListener(ClickDispatcher(this@container, 28))
                }
            )

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.TRANSPARENT)
            addView(rootViewGroup)
            // This runs last, so anything it sets is not overwritten by the layout params or
            // background set above.
            applyModifiers()
        }
    }
}
