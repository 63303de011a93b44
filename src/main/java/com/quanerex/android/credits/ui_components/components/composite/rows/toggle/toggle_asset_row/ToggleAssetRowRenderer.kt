/*
 * Turns a ToggleAssetRowModel into a ToggleAssetRowView. A scope creates the view, then child
 * views are added under their ToggleAssetRowContent keys in order: asset, main text, optional
 * secondary text, switch. Layout is built and modifiers applied only after all children are added,
 * and the same view instance is returned.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row

import android.content.Context

import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_link.TextLinkBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

class ToggleAssetRowRenderer(val context: Context) {

    fun render(model: ToggleAssetRowModel): ToggleAssetRowView {
        val scope = ToggleAssetRowScope(
            context = context,
            model = model
        )

        scope.view.addChild(
            ToggleAssetRowContent.ASSET,
            AssetBasicView(
                context = scope.context,
                model = scope.model.asset
            )
        )

        scope.view.addChild(
            ToggleAssetRowContent.MAIN_TEXT,
            TextViewBasicView(
                context = scope.context,
                model = scope.model.mainText
            )
        )

        // Only a non-null secondaryText adds a SECONDARY_TEXT child; otherwise the view receives
        // three children.
        scope.model.secondaryText?.let {
            scope.view.addChild(
                ToggleAssetRowContent.SECONDARY_TEXT,
                TextLinkBasicView(
                    context = scope.context,
                    model = it
                )
            )
        }

        scope.view.addChild(
            ToggleAssetRowContent.SWITCH,
            SwitchBasicView(
                context = scope.context,
                model = scope.model.switch
            )
        )

        // Runs after every addChild, so buildLayout sees the complete child set; modifiers are
        // applied last.
        with(scope.view) {
            buildLayout()
            applyModifiers()
        }

        return scope.view
    }
}
