/*
 * Builds and fills an AndesTextView for a Flox brick. build makes a full-width, content-high view
 * without reading the brick. bind, update and refresh cast the view and hand off to
 * AndesThumbnailMultipleBrickHelper. bindData casts the data to AndesTextViewData and copies each
 * non-null field onto the view.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesTextView.viewBuilder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.BrickClickListener
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.AndesThumbnailMultipleBrickHelper
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesTextView.data.AndesTextViewData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxColor
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.TextAppearance

@FloxBrickType(uiType = "xprodfe_text")
class AndesTextViewViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View {
        // requireNotNull throws when the Flox has no current context.
        val view = AndesTextView(requireNotNull(flox.currentContext))
        view.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    /**
     * The brick is ignored, so every brick gets the same kind of view.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        // The cast throws ClassCastException if the view was not made by build.
        AndesThumbnailMultipleBrickHelper.bindBrick(
            this,
            flox = flox,
            view = view as AndesTextView,
            floxBrick = floxBrick,
        )
    }

    override fun bindData(flox: Flox, view: View, data: Any?) {
        // Both casts throw on a wrong type, and a null data fails the second cast.
        val textView = (view as AndesTextView)
        val textViewData = data as AndesTextViewData
        // The helper runs first, so the fields set below override anything it sets.
        AndesThumbnailMultipleBrickHelper.applyData(flox, view, textViewData)

        // Reusing the text as the content description lets accessibility services read it aloud.
        textViewData.text?.let {
            textView.text = it
            textView.contentDescription = it
        }

        textViewData.appearance?.let {
            val appearance = TextAppearance(it)
            // If the state matches no Andes appearance, weight and style fall back to the defaults
            // below.
            val appearanceAndes = TextAppearance.AndesAppearance.find(appearance.state)

            textView.setFontWeight(appearanceAndes?.fontWeightStyle ?: AndesFontWeightStyle.a.b)
            textView.setStyle(appearanceAndes?.style ?: AndesTextViewStyle.a.b)
        }

        textViewData.color?.let {
            textView.setTextColor(FloxColor.resolveColor(flox.currentContext, it))
        }

        // A null field leaves whatever the view already had, which includes values from an earlier
        // bind.
        textViewData.ellipsize?.let {
            textView.ellipsize = it
        }

        textViewData.maxLines?.let {
            textView.maxLines = it.toInt()
        }

        textViewData.minLines?.let {
            textView.minLines = it.toInt()
        }

        textViewData.disabled?.let {
            // disabled true means the view is not enabled.
            textView.isEnabled = !it
        }

        textViewData.gravity?.let {
            textView.gravity = it.viewValue
        }

        textViewData.onClicked?.let {
            val outValue = TypedValue()
            // Resolving the theme's selectableItemBackground gives the clickable text its press
            // feedback.
            textView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            textView.setBackgroundResource(outValue.resourceId)
            textView.setOnClickListener(BrickClickListener(flox, it, 11))
        }
        // This runs on every bind, even with no values: missing extra becomes 0 and missing
        // multiplier becomes 1.2, so earlier spacing is overwritten.
        textView.setLineSpacing(
            textViewData.lineSpacingExtra?.toFloat() ?: 0F,
            textViewData.lineSpacingMultiplier?.toFloat() ?: 1.2F
        )
    }

    override fun update(flox: Flox?, targetView: View?, oldData: Any?, newData: Any?) {
        // Passes the view and the old data to the helper.
        AndesThumbnailMultipleBrickHelper.updateBrick(
            this,
            flox,
            targetView as AndesTextView?,
            oldData as AndesTextViewData?
        )
    }

    override fun refresh(flox: Flox?, targetView: View?, data: Any?) {
        // Passes the view and current data to the helper.
        AndesThumbnailMultipleBrickHelper.refreshBrick(
            this,
            flox,
            targetView as AndesTextView?,
            data as AndesTextViewData?
        )
    }

    companion object {
        const val ID = 0
    }
}
