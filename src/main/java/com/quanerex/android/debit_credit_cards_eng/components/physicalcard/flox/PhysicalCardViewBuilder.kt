/*
 * Builds and fills the view for a physical card brick in the Flox engine. build inflates
 * PhysicalCardBinding and hands it to the one PhysicalCardViewHolder this builder keeps. bind then
 * reads PhysicalCardData from the brick and writes images, margins and the pill into that held
 * binding. So bind needs a prior build, and it changes the binding of the latest build, not the
 * view it is passed.
 */
package com.quanerex.android.debit_credit_cards_eng.components.physicalcard.flox

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.debit_credit_cards_eng.commons.loadOnDemandResource
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.commons.systemDpToPx
import com.quanerex.android.debit_credit_cards_eng.components.databinding.PhysicalCardBinding
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.FloxActionInvoker
import com.quanerex.android.debit_credit_cards_eng.components.physicalcard.model.PhysicalCardData
import com.quanerex.android.debit_credit_cards_eng.components.physicalcard.nativeView.PhysicalCardViewHolder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class PhysicalCardViewBuilder : BrickViewBuilder {
    /**
     * Each build replaces this holder's binding, so views inflated earlier can no longer be
     * reached through it.
     */
    private val nativeView: PhysicalCardViewHolder = PhysicalCardViewHolder()

    override fun build(flox: Flox): View? {
        val context = flox.currentContext
        val binding = PhysicalCardBinding.inflate(
            LayoutInflater.from(context)
        )
        nativeView.binding = binding
        return binding.root
    }

    /**
     * The single-argument build always returns the inflated root, so this cast to a non-null View
     * holds.
     */
    override fun build(flox: Flox, brick: FloxBrick<Any>): View {
        return build(flox) as View
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<Any>) {
        (brick.data as PhysicalCardData?)?.run {
            // The action invoker gets this shallow copy, so later update calls on the brick's own
            // data, which reassign its fields, do not change what the invoker holds.
            val transformedData = copy()
            nativeView.binding.run {
                // A null field is skipped rather than cleared, so a rebind keeps whatever image,
                // margins or pill the view already showed.
                backgroundImage?.let { imageUrl ->
                    imgBackgroundPhysicalCard.loadOnDemandResource(
                        imageUrl = imageUrl,
                        floxActionInvocation = FloxActionInvoker(
                            nativeView,
                            transformedData,
                            2
                        )
                    )
                }
                paymentMethodImageLeft?.let { imageUrl ->
                    imgLeftPhysicalLogo.loadOnDemandResource(imageUrl)
                }
                paymentMethodImageRight?.let { imageUrl ->
                    imgRightPhysicalCardPayment.loadOnDemandResource(imageUrl)
                }
                // Margins arrive in dp and are turned into pixels; new LayoutParams replace
                // whatever params physicalCard had before.
                transformedData.margins?.let { margins ->
                    physicalCard.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            margins.left.systemDpToPx(),
                            margins.top.systemDpToPx(),
                            margins.right.systemDpToPx(),
                            margins.bottom.systemDpToPx()
                        )
                    }
                }
                // The accessibility text is set only on the pill view, and only when a pill is
                // present.
                transformedData.pill?.let {
                    badgePillPhysicalCard.text = it.text
                    badgePillPhysicalCard.pillSize = it.andesBadgeSize
                    badgePillPhysicalCard.pillType = it.andesBadgeType
                    badgePillPhysicalCard.pillBorder = it.andesBadgeBorder
                    badgePillPhysicalCard.pillHierarchy = it.andesBadgeHierarchy
                    badgePillPhysicalCard.setAccessibilityInfo(transformedData.accessibilityText)
                }
            }
        }
    }
}
