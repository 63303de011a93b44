/*
 * Assembles an AssetDualDetailRowView from an AssetDualDetailRowModel. The builder creates a state
 * that owns the row view, attaches one child view per slot keyed by AssetDualDetailRowContent, and
 * then calls updateModel and applyModifiers on the finished view before returning it. The asset
 * and the three required texts are always attached; the right detail and the chevron appear only
 * when the model asks for them.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowContent.ASSET
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowContent.CHEVRON
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowContent.LEFT_DETAIL
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowContent.LEFT_TITLE
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowContent.RIGHT_DETAIL
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowContent.RIGHT_TITLE
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * Holds only the Context, and each build call creates a fresh state and view, so one builder can
 * produce many rows.
 */
class AssetDualDetailRowBuilder(private val context: Context) {

    fun build(model: AssetDualDetailRowModel): AssetDualDetailRowView {
        val state = AssetDualDetailRowState(context, model)
        state.view.addChild(ASSET, AssetBasicView(state.context, model = state.model.asset))
        state.view.addChild(
            LEFT_TITLE,
            TextViewBasicView(
                state.context,
                model = state.model.leftTitle
            )
        )
        state.view.addChild(
            LEFT_DETAIL,
            TextViewBasicView(
                state.context,
                model = state.model.leftDetail
            )
        )
        state.view.addChild(
            RIGHT_TITLE,
            TextViewBasicView(
                state.context,
                model = state.model.rightTitle
            )
        )
        // A null rightDetail leaves the RIGHT_DETAIL slot empty instead of adding a blank text
        // view.
        state.model.rightDetail?.let {
            state.view.addChild(
                RIGHT_DETAIL,
                TextViewBasicView(
                    state.context,
                    model = it
                )
            )
        }
        // withChevron is nullable, so comparing with true treats both null and false as no
        // chevron.
        if (state.model.withChevron == true) {
            val chevron = ImageAssetView(state.context, model = ImageModel("andes_ui_chevron_right_20", ImageSize.SIZE_16))
            // The tint call is made only when chevronColor is set.
            state.model.chevronColor?.let { ViewUtils.tintImage(chevron, it) }
            state.view.addChild(CHEVRON, chevron)
        }
        // updateModel and applyModifiers run only after every child has been added, and the view
        // itself is returned.
        return with(state.view) {
            updateModel()
            applyModifiers()
            this
        }
    }
}
