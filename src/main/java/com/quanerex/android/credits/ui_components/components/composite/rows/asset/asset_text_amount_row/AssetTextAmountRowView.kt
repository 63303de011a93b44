/*
 * Arranges the asset, text, amount and optional chevron sub-views inside the inherited
 * rootViewGroup in that order, taking each from the inherited children map by its content key.
 * Callers must register the children before calling addChildViews, because the getters read the
 * map on every access and cast hard for the three required parts. bind pushes a new model into the
 * row and then into each required sub-view, and localDelegate exposes the inherited delegate
 * narrowed to this row's delegate type.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.RestrictTo
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.ClickActionDispatcher
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView

/**
 * View class that lays out an asset, a text, an amount and an optional chevron
 * for [AssetTextAmountRowModel].
 */
class AssetTextAmountRowView : AbstractRowView<AssetTextAmountRowModel, AssetTextAmountRowDelegate> {
    /**
     * This override has its own backing field with no initializer, so every constructor must
     * assign it, which happens only after the super call returns.
     */
    override var model: AssetTextAmountRowModel

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = DEFAULT_INDEX,
        model: AssetTextAmountRowModel
    ) : super(
        context,
        attrs,
        defStyle,
        model
    ) {

        this.model = model
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun addChildViews() {
        super.addChildViews()

        rootViewGroup.apply {
            addView(asset, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))

            addView(text, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Weight 1 with wrap-content sizes lets the text take all space left after the
                // asset, amount and chevron are measured, which pushes the amount and chevron to
                // the far end.
                weight = 1f
            })

            addView(amount, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))

            // When no chevron was registered this block is skipped, so the row gets neither the
            // view nor a click listener.
            chevron?.let { chevron ->
                addView(chevron, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT))

                chevron.setOnClickListener(
                    ClickActionDispatcher(
                        this@AssetTextAmountRowView,
                        3
                    )
                )
            }
        }
    }

    /**
     * The row model is rebound first, then the asset through updateModel and the text and amount
     * through bindModel. The chevron view is left as it was built.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun bind(newModel: AssetTextAmountRowModel) {
        this.bindModel(newModel)
        asset.updateModel(newModel.asset)
        text.bindModel(newModel.text)
        amount.bindModel(newModel.amount)
    }

    /**
     * Evaluates to null when no delegate is set or when it is of another type.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val localDelegate: AssetTextAmountRowDelegate?
        get() = delegate as? AssetTextAmountRowDelegate

    /**
     * These getters look up the map each time without caching. A missing key or a wrong view type
     * throws ClassCastException.
     */
    private val asset
        get() = children[AssetTextAmountRowContent.ASSET] as AssetBasicView

    private val text
        get() = children[AssetTextAmountRowContent.TEXT] as TextViewBasicView

    private val amount
        get() = children[AssetTextAmountRowContent.AMOUNT] as MoneyAmountBasicView

    /**
     * The safe cast yields null when withChevron was false and no chevron was added.
     */
    private val chevron
        get() = children[AssetTextAmountRowContent.CHEVRON] as? ImageAssetView

    companion object {
        /**
         * Used as the default defStyle, meaning no default style attribute.
         */
        private const val DEFAULT_INDEX = 0
    }
}
