/*
 * Inflates a container layout and fills it from a brick's LinearContainerData: hide, shadow,
 * margins, background, paddings and accessibility text. It also adds one child view per nested
 * brick, with optional dividers between them. build stores the binding in a field and bind reads
 * it, so build must run first on the same instance. Nested bricks the engine can't build are
 * reported to error tracking and skipped.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearcontainer

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.d3
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.components.databinding.LinearContainerBinding
import com.quanerex.android.debit_credit_cards_eng.components.decoration.DividerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class LinearContainerViewBuilder : BrickViewBuilder {

    /**
     * Set by build and read by bind; reading it before any build throws, and each new build
     * replaces it.
     */
    lateinit var binding: LinearContainerBinding

    /**
     * The brick is ignored here; it inflates the same layout as the single-argument build.
     */
    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        binding = LinearContainerBinding.inflate(LayoutInflater.from(flox.currentContext))
        return binding.root
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Without data nothing is applied and the view keeps its inflated defaults.
        val data = brick.getData<LinearContainerData>() ?: return

        // Only a null hide reaches the styling and children below; any non-null hide, true or
        // false, skips them, and true also sets the view to GONE.
        data.hide?.let { hide ->
            if(hide){
                view.visibility = View.GONE
            }
        } ?: run {
            // Elevation comes from shadowElevation in dp, so "flat" becomes 4dp in pixels. The raw
            // string is compared below with case kept, so only lowercase "border" strips the
            // shadows.
            data.shadow?.let { shadow ->

                binding.rootLinearContainer.cardElevation =
                    ViewUtils.dpToPx(data.shadowElevation, flox.currentContext).toFloat()

                when(shadow){
                    "border" -> {
                        ViewUtils.removeShadows(binding.llOptionsList)
                        ViewUtils.removeShadows(binding.rootLinearContainer)
                    }
                }
            }
            // Missing margins default to 16 left and right and 0 top and bottom.
            d3.a(
                view, flox.currentContext,
                data.margins?.left ?: 16,
                data.margins?.top ?: 0,
                data.margins?.right ?: 16,
                data.margins?.bottom ?: 0
            )

            // The same color goes on the card and on the inner list, so the list doesn't show a
            // different shade inside the card.
            data.backgroundColor?.let { backgroundColor ->
                binding.rootLinearContainer.setCardBackgroundColor(Color.parseColor(backgroundColor))
                binding.llOptionsList.setBackgroundColor(Color.parseColor(backgroundColor))
            }

            // Paddings are applied to the inner list, not the card, with each side converted from
            // dp to pixels.
            data.paddings?.let { margins ->
                binding.llOptionsList.setPadding(
                    ViewUtils.dpToPx(margins.left.toFloat(), flox.currentContext),
                    ViewUtils.dpToPx(margins.top.toFloat(), flox.currentContext),
                    ViewUtils.dpToPx(margins.right.toFloat(), flox.currentContext),
                    ViewUtils.dpToPx(margins.bottom.toFloat(), flox.currentContext)
                )
            }

            data.accessibilityText?.let { view.contentDescription = it }

            val bricks = brick.bricks

            // Clearing first stops a rebind from adding a second set of children after the first.
            binding.llOptionsList.removeAllViews()

            bricks.forEachIndexed { index, brickItem ->
                val brickView = flox.buildBrick(brickItem)

                // A failed brick gets no view, but the divider check still counts it. With three
                // bricks and the third failing, a divider is left after the second.
                if(brickView == null){
                    val exception = TrackableException("Brick Id Not Found: [${brickItem.type}]")
                    AppMonitoring.errorTracking.addCustomError(exception)
                } else{
                    binding.llOptionsList.addView(brickView)

                    // No divider after the last brick
                    if(index != bricks.size - 1) {
                        // "hide" adds nothing, "partial" adds an animated divider, and any other
                        // value, null included, adds a plain divider.
                        when(data.divider){
                            "hide" -> {

                            }
                            "partial" -> {
                                val divider = DividerView(flox.currentContext)
                                binding.llOptionsList.addView(divider)
                                // With a width of 1000 px, finalWidth is 900 and startingStrokes
                                // is 50 on each side. The width is read during bind, so it is 0 if
                                // the list hasn't been laid out yet.
                                val layoutWidth = binding.llOptionsList.width
                                val finalWidth = (layoutWidth * 0.9).toInt()
                                val startingStrokes = (layoutWidth - finalWidth) / 2
                                // post queues the animation on the divider's message queue instead
                                // of running it during bind.
                                divider.post {
                                    divider.withAnimator(finalWidth, startingStrokes)
                                }
                            }
                            else -> {
                                val divider = DividerView(flox.currentContext)
                                binding.llOptionsList.addView(divider)
                            }
                        }
                    }

                }
            }
        }
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
