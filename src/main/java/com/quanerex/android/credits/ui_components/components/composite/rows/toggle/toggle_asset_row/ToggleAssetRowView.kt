/*
 * Lays out a row of four child views (an asset, a main text, an optional secondary text and a
 * switch), each taken by index from `children` and placed in its own vertical LinearLayout inside
 * the root view group. The layout must be built before the gravity helpers can work, because they
 * act on the containers that buildLayout creates. bindModel pushes a model's parts into the
 * existing children and then reapplies both gravities. The switch's status changes go to a
 * ToggleAssetRowSwitchListener that holds this row.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.view.get

import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchAlignment
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicDelegate
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_link.TextLinkBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.utils.setMargins
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class ToggleAssetRowView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, override var model: ToggleAssetRowModel) : AbstractRowView<ToggleAssetRowModel>(context, attrs, defStyle, model) {

    companion object

    /**
     * Each getter reads `children` again at its index and casts it; a hard cast throws
     * ClassCastException if the child there has another type.
     */
    private val asset: AssetBasicView
        get() = children[ToggleAssetRowContent.ASSET] as AssetBasicView

    /**
     * Null when no delegate is set or when the delegate is not a SwitchBasicDelegate.
     */
    internal val localDelegate: SwitchBasicDelegate?
        get() {
            val delegate = this.delegate
            return delegate as? SwitchBasicDelegate
        }

    private val mainText: TextViewBasicView
        get() = children[ToggleAssetRowContent.MAIN_TEXT] as TextViewBasicView

    /**
     * The as? cast yields null when the child at this index is not a TextLinkBasicView, and both
     * layout and binding then skip the secondary text.
     */
    private val secondaryText: TextLinkBasicView?
        get() = children[ToggleAssetRowContent.SECONDARY_TEXT] as? TextLinkBasicView

    private val switch : SwitchBasicView
        get() = children[ToggleAssetRowContent.SWITCH] as SwitchBasicView


    override fun buildLayout() {
        super.buildLayout()

        val rootLinearLayout = rootViewGroup

        // Gives the root 10dp left and right margins; dpToPx converts dp to pixels so the spacing
        // follows screen density.
        rootLinearLayout.setMargins(dpToPx(10), 0, dpToPx(10), 0)

        val assetContainer = LinearLayout(context)
        assetContainer.orientation = LinearLayout.VERTICAL

        // Match-parent height lets the container span the row, so that centered gravity can place
        // the asset in the vertical middle.
        var assetLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )
        assetLayoutParams.topMargin = dpToPx(10)
        assetLayoutParams.bottomMargin = dpToPx(10)

        assetContainer.layoutParams = assetLayoutParams
        assetContainer.addView(asset)
        // Called only after addView, because until then asset.parent is not a LinearLayout and the
        // helper does nothing.
        adjustAssetGravity()

        rootLinearLayout.addView(assetContainer)

        val textContainer = LinearLayout(context)
        textContainer.orientation = LinearLayout.VERTICAL

        // Zero width with weight 1 lets a LinearLayout root give the text column all the width
        // left after the asset and switch containers.
        val textLayoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
        )
        textLayoutParams.topMargin = dpToPx(10)
        textLayoutParams.bottomMargin = dpToPx(10)

        textContainer.layoutParams = textLayoutParams
        textContainer.addView(mainText)

        secondaryText?.let { secondaryTextView ->
            textContainer.addView(secondaryTextView)
        }

        rootLinearLayout.addView(textContainer)

        val switchContainer = LinearLayout(context)
        switchContainer.orientation = LinearLayout.VERTICAL

        switchContainer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )

        switchContainer.addView(switch)
        // The first child of the switch view is the AndesSwitch itself
        (switch.get(0) as AndesSwitch).setOnStatusChangeListener(ToggleAssetRowSwitchListener(this))
        adjustSwitchGravity()

        rootLinearLayout.addView(switchContainer)
    }

    fun bindModel(inputModel: ToggleAssetRowModel) {
        // The gravity calls at the end read `model`, so they show the new alignments only if bind
        // stores inputModel there.
        bind(inputModel)

        asset.updateModel(inputModel.asset)
        mainText.bind(inputModel.mainText)
        // If the model has no secondary text, the view keeps its old content; if the row has no
        // secondary view, the model value is ignored.
        inputModel.secondaryText?.let { secondaryTextModel ->
            secondaryText?.updateFromModel(secondaryTextModel)
        }
        switch.let {
            it.bind(inputModel.switch)

            // Status and type are set on the inner AndesSwitch after bind, and both steps are
            // skipped when andesSwitch is null.
            it.andesSwitch?.status = inputModel.switch.switchStatus
            it.andesSwitch?.type = inputModel.switch.switchType
        }
        adjustSwitchGravity()
        adjustAssetGravity()
    }

    fun adjustAssetGravity() {
        val parent = asset.parent as? LinearLayout
        // Only CENTER centers the asset; any other alignment resets the gravity to NO_GRAVITY,
        // which also clears an earlier centering.
        parent?.gravity = if (model.assetAlignment == AssetAlignment.CENTER) Gravity.CENTER else Gravity.NO_GRAVITY
    }

    fun adjustSwitchGravity() {
        val parent = switch.parent as? LinearLayout
        parent?.gravity = if (model.switchAlignment == SwitchAlignment.CENTER) Gravity.CENTER else Gravity.NO_GRAVITY
    }

    /**
     * Passes the status straight to the switch view; this row's model is not updated here.
     */
    fun setSwitchStatus(switchStatus: AndesSwitchStatus) {
        switch.setSwitchStatus(switchStatus)
    }
}
