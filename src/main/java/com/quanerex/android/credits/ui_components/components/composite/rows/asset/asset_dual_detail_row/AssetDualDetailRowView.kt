/*
 * Builds and binds a row with an asset on the left, a middle column holding a title line and a
 * detail line (each with left and right text), and an optional chevron on the right. buildLayout
 * takes the child views from children, nests them in LinearLayouts and appends three columns to
 * rootViewGroup. bindModel later pushes model data into those same children. Taps on the chevron
 * go through triggerRowEvent to the Flox delegate.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowFloxDelegate

internal class AssetDualDetailRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, styles: Int = 0, override var model: AssetDualDetailRowModel
) : AbstractRowView<AssetDualDetailRowModel>(context, attrs, styles, model) {

    /**
     * Each child getter reads children again on every access with a hard cast, so a missing or
     * differently typed entry fails at first use; only rightDetail uses a safe cast and yields
     * null instead.
     */
    private val asset
        get() = children[AssetDualDetailRowContent.ASSET] as AssetBasicView
    private val chevron
        get() = children[AssetDualDetailRowContent.CHEVRON] as ImageBasicView
    private val leftDetail
        get() = children[AssetDualDetailRowContent.LEFT_DETAIL] as TextViewBasicView
    private val leftTitle
        get() = children[AssetDualDetailRowContent.LEFT_TITLE] as TextViewBasicView
    /**
     * Null when delegate is unset or is not an AssetDualDetailRowDelegate, in which case
     * triggerRowEvent does nothing.
     */
    private val localDelegate: AssetDualDetailRowDelegate?
        get() = delegate as? AssetDualDetailRowDelegate
    private val rightDetail: TextViewBasicView?
        get() = children[AssetDualDetailRowContent.RIGHT_DETAIL] as? TextViewBasicView
    private val rightTitle
        get() = children[AssetDualDetailRowContent.RIGHT_TITLE] as TextViewBasicView


    override fun buildLayout() {
        // The base layout runs first; the three columns below are then appended to rootViewGroup
        // in this order: asset, content, chevron.
        super.buildLayout()

        val assetContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        assetContainer.addView(
            asset,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        rootViewGroup.addView(assetContainer)

        val contentContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Zero width with weight 1 lets this column take whatever width the asset and chevron
            // columns leave, as long as the parent is a horizontal LinearLayout.
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
        }

        val titleContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // leftTitle stretches over the free width, while rightTitle, added after it at wrap
            // content, stays at the end.
            addView(
                leftTitle,
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
            )
            addView(
                rightTitle,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        contentContainer.addView(titleContainer)

        val detailsContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(
                leftDetail,
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
            )
            // The right detail is added only when the model has one at build time and the child
            // view exists. Both details then have weight 1 and split the width evenly, so 300 px
            // becomes 150 px each; otherwise leftDetail takes the whole width.
            if (model.rightDetail != null) {
                rightDetail?.let {
                    it.matchParentWidth()
                    addView(
                        it,
                        LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1f
                        )
                    )
                }
            }
        }

        contentContainer.addView(detailsContainer)
        rootViewGroup.addView(contentContainer)

        val chevronContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The chevron container is added even when empty. The chevron and its click listener
        // appear only when withChevron is exactly true, and null counts as false. bindModel does
        // not rebuild, so changing rightDetail or withChevron later does not add or remove those
        // views.
        if (model.withChevron == true) {
            chevronContainer.addView(chevron)
            chevron.setOnClickListener { triggerRowEvent(this) }
        }

        rootViewGroup.addView(chevronContainer)
    }

    fun bindModel(model: AssetDualDetailRowModel) {
        // Base fields are bound before the children. A null rightDetail leaves whatever text the
        // right detail view already shows.
        bindBaseModel(model)
        asset.updateModel(model.asset)
        leftTitle.bindModel(model.leftTitle)
        leftDetail.bindModel(model.leftDetail)
        rightTitle.bindModel(model.rightTitle)
        model.rightDetail?.let {
            rightDetail?.bindModel(it)
        }
    }

    companion object {
        // Performs the brick's event through the Flox delegate, if any.
        @JvmStatic
        fun triggerRowEvent(view: AssetDualDetailRowView) {
            // The delegate is force-cast to AssetDualDetailRowFloxDelegate, so any other delegate
            // type throws ClassCastException; a null brick, data or event ends quietly.
            view.localDelegate?.let {
                val floxDelegate = it as AssetDualDetailRowFloxDelegate
                (floxDelegate.brick?.data as AssetDualDetailRowDTO?)?.event?.let { event ->
                    floxDelegate.flox.performEvent(event)
                }
            }
        }
    }
}
