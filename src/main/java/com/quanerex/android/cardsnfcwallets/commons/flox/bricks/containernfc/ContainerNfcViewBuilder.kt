/*
 * Builds and fills the view of the NFC container brick: build inflates a fixed layout with no
 * parent, and bind applies ContainerNfcData to it, then fills the inner content frame with child
 * bricks built through Flox. Bind needs a view from build, since it looks up three child views by
 * their layout ids. Tag attributes only act on the keys "id" and "tag", and a non-numeric id
 * becomes NO_ID.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.containernfc

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cardsnfcwallets.commons.extensions.dpToPxRounded
import com.quanerex.android.cardsnfcwallets.commons.extensions.loadOdr
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class ContainerNfcViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.currentContext).inflate(R.layout.cards_nfc_wallets_commons_container_nfc_layout, null)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Only a null data object returns here, leaving the inflated view untouched.
        val data = brick.getData() as ContainerNfcData? ?: return
        
        // Hiding returns before any other setting or child is applied, and nothing below sets
        // visibility back to VISIBLE.
        if (data.hide == true) {
            view.visibility = View.GONE
            return
        }
        
        val containerRoot = view.findViewById<FrameLayout>(R.id.containerNfcRoot)
        val backgroundImage = view.findViewById<ImageView>(R.id.containerNfcBackgroundImage)
        val content = view.findViewById<FrameLayout>(R.id.containerNfcContent)

        // Margins
        data.margins?.let { margins ->
            val layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Margins arrive in dp and are rounded to pixels; a view without margin params gets
            // new MATCH_PARENT params.
            layoutParams.setMargins(
                margins.left.dpToPxRounded(flox.currentContext),
                margins.top.dpToPxRounded(flox.currentContext),
                margins.right.dpToPxRounded(flox.currentContext),
                margins.bottom.dpToPxRounded(flox.currentContext)
            )
            // Assigning the params back is what makes the new margins apply to the view.
            view.layoutParams = layoutParams
        }

        // Paddings
        data.paddings?.let { paddings ->
            content.setPadding(
                paddings.left.dpToPxRounded(flox.currentContext),
                paddings.top.dpToPxRounded(flox.currentContext),
                paddings.right.dpToPxRounded(flox.currentContext),
                paddings.bottom.dpToPxRounded(flox.currentContext)
            )
        }

        // Accessibility
        data.accessibilityText?.let { view.contentDescription = it }

        // Tag attributes
        data.tagAttributes?.forEach { (key, value) ->
            when (key) {
                "id" -> view.id = value.toIntOrNull() ?: View.NO_ID
                "tag" -> view.tag = value
            }
        }

        // Background
        data.backgroundImage?.let { bgImage ->
            backgroundImage.loadOdr(bgImage) { backgroundImage.visibility = View.VISIBLE }
        } ?: run {
            // The colour is used only when there is no background image, and the image becomes
            // visible only once loadOdr calls back.
            data.backgroundColor?.let {
                try {
                    // Color.parseColor throws IllegalArgumentException on an unknown string such
                    // as "red1", which is caught so the background stays unchanged.
                    containerRoot.setBackgroundColor(Color.parseColor(it))
                } catch (e: IllegalArgumentException) {
                }
            }
        }

        // Clearing first keeps a rebind from adding the children twice.
        content.removeAllViews()
        brick.bricks?.forEach { brickData ->
            val brickView = flox.buildBrick(brickData) ?: return@forEach
            // A child that buildBrick returns null for is skipped, so later children still keep
            // their order.
            content.addView(brickView)
        }
    }
}
