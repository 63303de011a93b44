/*
 * Builds a row with two text columns, each a title over a detail, split by a thin gray divider and
 * followed by a tappable asset at the end. The child views are not created here: they are fetched
 * by content key from the inherited children collection, so they must be registered before
 * buildLayout runs. buildLayout nests them in weighted LinearLayouts inside rootViewGroup,
 * bindModel pushes new sub-models into each child, and a tap on the asset sends the brick's event
 * through the flox delegate.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.android.gms.internal.mlkit_vision_common.C
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_dual_detail_divided_asset_row.TextDualDetailDividedAssetRowFloxDelegate

class TextDualDetailDividedAssetRowView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: TextDualDetailDividedAssetRowModel
) : AbstractRowView<TextDualDetailDividedAssetRowModel>(context, attrs, defStyleAttr, model) {

    override var model: TextDualDetailDividedAssetRowModel = model

    /**
     * Each accessor looks up and casts the child on every access, so a missing or differently
     * typed child makes the cast fail when first read.
     */
    private val asset: AssetBasicView
        get() = children[TextDualDetailDividedAssetRowContent.ASSET] as AssetBasicView

    private val leftTitle: TextViewBasicView
        get() = children[TextDualDetailDividedAssetRowContent.LEFT_TITLE] as TextViewBasicView

    private val leftDetail: TextViewBasicView
        get() = children[TextDualDetailDividedAssetRowContent.LEFT_DETAIL] as TextViewBasicView

    private val rightTitle: TextViewBasicView
        get() = children[TextDualDetailDividedAssetRowContent.RIGHT_TITLE] as TextViewBasicView

    private val rightDetail: TextViewBasicView
        get() = children[TextDualDetailDividedAssetRowContent.RIGHT_DETAIL] as TextViewBasicView

    override fun buildLayout() {
        super.buildLayout()
        val context = rootViewGroup.context

        rootViewGroup.background = C.a(rootViewGroup.resources.getDimension(ComponentDimenIds.credits_ui_components_1dp).toInt(), context)

        rootViewGroup.weightSum = rootViewGroup.weightSum

        //parte izquierda
        val leftLayout = LinearLayout(this.context)
        leftLayout.orientation = LinearLayout.VERTICAL
        // Width 0 lets the weights alone size the slots: with 3, 2 and 1 for left, right and
        // asset, the width left after the divider splits 3:2:1, e.g. 600px gives 300, 200 and
        // 100px, provided rootViewGroup lays out horizontally.
        leftLayout.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).also{
            it.weight = 3F
        }

        // Height 0 with weight 1 on both children shares the column's height equally between title
        // and detail.
        leftLayout.addView(leftTitle, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0).also {
            it.weight = 1F
        })
        leftLayout.addView(leftDetail, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0).also {
            it.weight = 1F
        })

        rootViewGroup.addView(leftLayout)

        //division entre las partes
        val dividerContext = rootViewGroup.context
        val dividerWidth = rootViewGroup.resources.getDimension(ComponentDimenIds.credits_ui_components_1dp).toInt()
        val divider = View(dividerContext)
        // The divider has a fixed width and no weight, so its width is taken off before the
        // weighted split.
        divider.layoutParams = ViewGroup.LayoutParams(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        divider.setBackgroundColor(ViewUtils.getColorFromToken(dividerContext, "andes-color-gray-solid-100"))
        rootViewGroup.addView(divider)

        //parte derecha
        val rightLayout = LinearLayout(this.context)
        rightLayout.orientation = LinearLayout.VERTICAL
        rightLayout.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).also{
            it.weight = 2F
        }

        rightLayout.addView(rightTitle, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0).also {
            it.weight = 1F
        })
        rightLayout.addView(rightDetail, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0).also {
            it.weight = 1F
        })

        rootViewGroup.addView(rightLayout)

        //empieza la parte del asset
        val assetLayout = LinearLayout(this.context)
        assetLayout.orientation = LinearLayout.HORIZONTAL
        // Filling the row's height lets the vertical centering below work against the whole row.
        assetLayout.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).also{
            it.weight = 1F
        }
        assetLayout.verticalGravity = Gravity.CENTER
        // END places the asset at the trailing edge of its slot and follows the layout direction.
        assetLayout.horizontalGravity = Gravity.END

        assetLayout.addView(
            asset,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        )
        asset.setOnClickListener {
            dispatchEvent()
        }
        rootViewGroup.addView(assetLayout)

    }

    fun bindModel(model: TextDualDetailDividedAssetRowModel) {
        applyModel(model)
        leftTitle.bindModel(model.leftTitle)
        leftDetail.bindModel(model.leftDetail)
        rightTitle.bindModel(model.rightTitle)
        rightDetail.bindModel(model.rightDetail)
        asset.updateModel(model.asset)
    }


    private fun dispatchEvent() {
        // Requires the delegate to be a TextDualDetailDividedAssetRowFloxDelegate, or this cast
        // throws ClassCastException; a null brick, data or event makes the tap do nothing.
        val floxDelegate: TextDualDetailDividedAssetRowFloxDelegate = localDelegate as TextDualDetailDividedAssetRowFloxDelegate
        floxDelegate.brick?.data?.event?.let {
            floxDelegate.eventHandler.performEvent(it)
        }
    }


    /**
     * The inherited delegate is cast again on every read, and dispatchEvent narrows it further, so
     * the delegate must satisfy both types.
     */
    private val localDelegate : TextDualDetailDividedAssetRowDelegate
        get() = delegate as TextDualDetailDividedAssetRowDelegate

}
