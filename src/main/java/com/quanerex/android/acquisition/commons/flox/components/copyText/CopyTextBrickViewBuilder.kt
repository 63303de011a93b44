/*
 * Renders a copy-text row by inflating one fixed layout and, on bind, building each child brick
 * through flox and appending it to the row's container. Children whose type is "cards_text" get
 * LinearLayout params so they stretch and centre vertically. Children whose type is "cards_button"
 * are cast to ConstraintLayout and have their button constrained before they are added. Children
 * of any other type, or whose build returns null, are not added. The build overload that takes a
 * brick ignores it, so every copy-text brick starts from the same inflated layout.
 */
package com.quanerex.android.acquisition.commons.flox.components.copyText

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CopyTextBrickViewBuilder : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // When the brick has no child list, bind does nothing and the inflated row stays empty.
        val bricks = brick.bricks
        bricks?.run {
            // The lookup is nullable, so a layout without this id adds no children but does not
            // fail.
            val containerCopyTextBricks = view.findViewById<LinearLayout>(CommonsId.containerCopyTextBricks)
            // Children are appended in list order, and bind does not clear the container first.
            bricks.forEach {
                flox.buildBrick(it)?.apply {
                    when {
                        it.type == CARDS_TEXT -> {
                            // With wrap-content width plus weight 1, a text child takes the space
                            // left over after the unweighted children are measured. For example,
                            // two text children beside one button split that leftover width
                            // evenly.
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                weight = 1F
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            containerCopyTextBricks?.addView(this as View)
                        }
                        it.type == CARDS_BUTTON -> {
                            // A button child's view must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            val layout = this as ConstraintLayout
                            // Pins the button to the start, end and bottom of its own layout.
                            u.e(layout).apply {
                                connect(
                                    CardsComponentsIds.buttonBrickComponent,
                                    ConstraintSet.START,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.START,
                                    0
                                )
                                connect(
                                    CardsComponentsIds.buttonBrickComponent,
                                    ConstraintSet.END,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.END,
                                    0
                                )
                                connect(
                                    CardsComponentsIds.buttonBrickComponent,
                                    ConstraintSet.BOTTOM,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.BOTTOM,
                                    0
                                )
                            }.applyTo(layout)
                            // Added with the layout params the button view already has, unlike
                            // text children.
                            containerCopyTextBricks?.addView(this)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflated with a null parent, so the root's own layout params are not applied here, and the
     * lint warning for that is silenced.
     */
    @SuppressLint("InflateParams")
    override fun build(flox: Flox): View {
        return u.d(flox, "flox")
            .inflate(CommonsLayout.commons_copy_text, null)
    }

    /**
     * The brick argument is unused, and layout setup is left to bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    companion object {
        /**
         * Compared against each child brick's type to choose how it is laid out.
         */
        private const val CARDS_TEXT = "cards_text"
        private const val CARDS_BUTTON = "cards_button"
    }
}
