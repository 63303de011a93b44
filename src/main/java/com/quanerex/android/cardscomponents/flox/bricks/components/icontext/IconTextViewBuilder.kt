/*
 * Builds and binds a brick that shows an icon beside HTML text. build inflates the disclaimer
 * layout with no parent, and bind reads the brick's IconTextBrickData to fill that layout. bind
 * then sets margins on the container, the text view and the icon in turn, and each side falls back
 * to its own default in dp when the brick gives none.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.icontext

import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import androidx.core.text.HtmlCompat
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class IconTextViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View {
        // The view has no parent yet. bind later looks up children by id, so this layout must hold
        // the container, text and icon ids used there.
        val viewBuilder: View = u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_disclaimer_component, null)
        return viewBuilder
    }

    /**
     * Ignores the brick and returns the same fresh layout as build(flox), so content arrives only
     * in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        return build(flox)
    }

    /**
     * When the data is null the whole block is skipped and the view keeps its inflated state,
     * while data of another type makes the cast throw.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        (u.h(view, "view", brick, "brick") as IconTextBrickData?)
            ?.let { data ->
                view.findViewById<ConstraintLayout>(CardsComponentsIds.clDisclaimerContainer).apply {
                    // Each side falls back on its own, so margins with only left = 12 give 12, 20,
                    // 0 and 24 dp before conversion.
                    val left = data.margins?.left ?: 20
                    val right = data.margins?.right ?: 20
                    val top = data.margins?.top ?: 0
                    val bottom = data.margins?.bottom ?: 24
                    // Each value goes through dpToPxByDensity, and the arguments are passed as left, right,
                    // top, bottom.
                    MarginUtils.applyMargins(
                        this,
                        dpToPxByDensity(left),
                        dpToPxByDensity(right),
                        dpToPxByDensity(top),
                        dpToPxByDensity(bottom),
                        ConstraintLayout::class
                    )
                }
                view.findViewById<AndesTextView>(CardsComponentsIds.tvDisclaimerText).apply {
                    // Flag 0 is legacy mode, which separates block-level HTML elements with blank
                    // lines.
                    val text: Spanned = HtmlCompat.fromHtml(data.text, 0)
                    t4.l(this, text)
                    // Only the left side has a non-zero default, 8 dp, and the other three default
                    // to 0.
                    val left = data.marginsText?.left ?: 8
                    val top = data.marginsText?.top ?: 0
                    val bottom = data.marginsText?.bottom ?: 0
                    val right = data.marginsText?.right ?: 0
                    MarginUtils.applyMargins(
                        this,
                        dpToPxByDensity(left),
                        dpToPxByDensity(right),
                        dpToPxByDensity(top),
                        dpToPxByDensity(bottom),
                        ConstraintLayout::class
                    )
                }
                view.findViewById<ImageView>(CardsComponentsIds.ivDisclaimerIcon).apply {
                    // A new IconTextOdrListener is created on every bind, and the icon load starts
                    // before the margins are set.
                    OdrIconLoader.loadIcon(this, IconTextOdrListener(), data.icon)
                    val left = data.marginsIcon?.left ?: 0
                    val top = data.marginsIcon?.top ?: 0
                    val bottom = data.marginsIcon?.bottom ?: 0
                    val right = data.marginsIcon?.right ?: 0
                    MarginUtils.applyMargins(
                        this,
                        dpToPxByDensity(left),
                        dpToPxByDensity(right),
                        dpToPxByDensity(top),
                        dpToPxByDensity(bottom),
                        ConstraintLayout::class
                    )
                }
            }
    }
}
