/*
 * Inflates a card-backed linear container and, on bind, styles it from LinearContainerData and
 * fills it with the brick's child bricks. bind either hides the whole view or applies elevation,
 * border handling, margins, background colour, paddings and an accessibility description, then
 * rebuilds the children. Most steps need flox.safeActivity and are skipped when it is null. Each
 * child is built through flox.buildBrick, so it is handled by whatever builder is registered for
 * its type.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.linearcontainer

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.flox.bricks.components.decoration.DividerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class LinearContainerViewBuilder : BrickViewBuilder {

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val linearContainerData: LinearContainerData? = u.h(view, "view", brick, "brick") as LinearContainerData?
        if(linearContainerData != null) {
            // When hide is true, the view is hidden and every other step is skipped, so a reused
            // view keeps its earlier children and styling. When hide is null or false, visibility
            // is never reset to VISIBLE.
            if (linearContainerData.hide == true) {
                view.visibility = View.GONE
            } else {
                val optionsListLayout = view.findViewById<LinearLayout>(R.id.llOptionsList)
                val optionsList = view.findViewById<LinearLayout>(R.id.llOptionsList)
                val cvMainContainer = view.findViewById<CardView>(R.id.rootLinearContainer)

                // Elevation comes from shadowElevation; for example "flat" passes 4f to t4.c. The
                // border step below compares the raw string without lowercasing, so only exactly
                // "border" reaches it.
                linearContainerData.shadow?.let { shadow ->
                    flox.safeActivity?.let { safeActivity ->
                        cvMainContainer.cardElevation = t4.c(linearContainerData.shadowElevation, safeActivity)
                    }
                    if (shadow == "border") {
                        t4.a(optionsListLayout)
                        t4.a(cvMainContainer)
                    }
                }

                // Margins default to 16 on the left and right and 0 on the top and bottom when the
                // Margins object or one of its sides is null, and each value goes through t4.c.
                // The new LayoutParams replace whatever the view had, always with MATCH_PARENT
                // width and WRAP_CONTENT height.
                flox.safeActivity?.let { safeActivity ->
                    val left: Int = linearContainerData.margins?.left ?: 16
                    val top: Int = linearContainerData.margins?.top ?: ZERO_VALUE
                    val right: Int = linearContainerData.margins?.right ?: 16
                    val bottom: Int = linearContainerData.margins?.bottom ?: ZERO_VALUE
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(
                        t4.c(left, safeActivity),
                        t4.c(top, safeActivity),
                        t4.c(right, safeActivity),
                        t4.c(bottom, safeActivity)
                    )
                    view.layoutParams = layoutParams
                }

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and nothing here catches it. The same colour is set on both the card and the
                // inner list.
                linearContainerData.backgroundColor?.let {
                    cvMainContainer.setCardBackgroundColor(Color.parseColor(it))
                    optionsListLayout.setBackgroundColor(Color.parseColor(it))
                }

                // Padding is set only when a paddings object is present; otherwise the layout's
                // existing padding stays.
                linearContainerData.paddings?.let {
                    flox.safeActivity?.let { safeActivity ->
                        // Defaults are raw pixels; only given values are converted from dp
                        val left: Int = it.left?.let { value -> t4.c(value, safeActivity) } ?: 16
                        val top: Int = it.top?.let { value -> t4.c(value, safeActivity) } ?: ZERO_VALUE
                        val right: Int = it.right?.let { value -> t4.c(value, safeActivity) } ?: 16
                        val bottom: Int = it.bottom?.let { value -> t4.c(value, safeActivity) } ?: ZERO_VALUE
                        optionsListLayout.setPadding(left, top, right, bottom)
                    }
                }

                linearContainerData.accessibilityText?.let {
                    view.contentDescription = it
                }

                optionsList?.let { container ->
                    val bricks = brick.bricks
                    // Clearing first stops repeated binds of a reused view from stacking up
                    // children.
                    container.removeAllViews()
                    bricks.forEachIndexed { index, item ->
                        container.addView(flox.buildBrick(item))
                        // Dividers go only between children. Three bricks give child, divider,
                        // child, divider, child, five views in all, unless divider is "hide".
                        if (index != bricks.size - 1) {
                            // Any value other than "hide" or "partial", including null, adds a
                            // plain divider. Both divider kinds are added only when safeActivity
                            // is present.
                            when (linearContainerData.divider) {
                                "hide" -> {/*do nothing*/}
                                "partial" ->
                                    flox.safeActivity?.let { safeActivity ->
                                        val divider = DividerView(safeActivity)
                                        container.addView(divider)
                                        // Posted so that the call runs on the view's message queue
                                        // after the divider has been added.
                                        divider.post { container.requestTransparentRegion(divider) }
                                    }

                                else -> flox.safeActivity?.let { safeActivity ->
                                        container.addView(DividerView(safeActivity))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The layout is inflated with a null root; bind later sets the view's layout params when a
     * safe activity exists.
     */
    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(R.layout.cards_components_linear_container_layout, null)
    }

    /**
     * The brick is ignored; every container starts from the same layout and bind supplies its
     * content.
     */
    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}
