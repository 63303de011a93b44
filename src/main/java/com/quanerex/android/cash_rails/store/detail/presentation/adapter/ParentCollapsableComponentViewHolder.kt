/*
 * Shows one collapsable section made of a header title, an indicator icon that rotates, and a
 * children container. bindData fills these views from the attrs and makes the header tappable.
 * Each tap then alternates between expand and collapse, which rewrite the accessibility
 * descriptions, turn the indicator half a turn and show or hide the children. expand also hands
 * this holder to the listener so another open section can be closed, which is why collapse is
 * public.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.adapter

import android.animation.ObjectAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ParentComponentAttrs.CollapsableParentComponentAttrs
import com.quanerex.android.cash_rails.ui_component.databinding.ParentCollapsableBinding

internal class ParentCollapsableComponentViewHolder(
    val binding: ParentCollapsableBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Current open state. It is seeded from the attrs on bind and changed afterwards only by
     * expand and collapse.
     */
    var expanded: Boolean = false
    /**
     * Angle the indicator rests at after the last animation, always kept from 0 up to but not
     * including 360.
     */
    var indicatorRotation: Float = 0f
    var collapsableAttrs: CollapsableParentComponentAttrs? = null

    fun bindData(
        collapsableParentComponentAttrs: CollapsableParentComponentAttrs,
        trackUtils: TrackSender?,
        listenerShareText: (String?) -> Unit,
        expandedListener: (ParentCollapsableComponentViewHolder) -> Unit
    ) {
        collapsableAttrs = collapsableParentComponentAttrs
        expanded = collapsableParentComponentAttrs.expanded
        val data = collapsableParentComponentAttrs.data
        data?.collapsable?.header?.let { header ->
            binding.title.visibility = View.VISIBLE
            binding.title.setupTitle(header, 1)
        }
        data?.collapsable?.indicator?.icon?.let { icon ->
            binding.indicator.visibility = View.VISIBLE
            binding.indicator.loadCanvasIcon(icon)
            binding.indicator.contentDescription =
                if (expanded) "Contraer contenido" else "Expandir contenido"
        }
        // If any link in the header chain is null, the label falls back to an empty string, so the
        // description starts with an empty label rather than failing.
        val label = data?.collapsable?.header?.label?.text?.let { b5.h(it) } ?: ""
        binding.containerData.contentDescription = if (expanded) {
            "$label. Contenido expandido. Toca para contraer."
        } else {
            "$label. Contenido contraído. Toca para expandir."
        }
        binding.containerData.isClickable = true
        binding.containerData.isFocusable = true
        // Tapping the header toggles the section between expanded and collapsed
        binding.containerData.setOnClickListener {
            if (expanded) {
                collapse()
            } else {
                expand(expandedListener)
            }
        }
        binding.children.addChildren(
            collapsableParentComponentAttrs.childComponentList,
            trackUtils,
            false,
            listenerShareText
        )
    }

    fun collapse() {
        // The guard stops a collapse of an already collapsed section from turning the indicator a
        // second time.
        if (expanded) {
            expanded = false
            rotateIndicator(binding.indicator)
            val label = collapsableAttrs?.data?.collapsable?.header?.label?.text?.let { b5.h(it) } ?: ""
            binding.containerData.contentDescription =
                "$label. Contenido contraído. Toca para expandir."
            binding.indicator.contentDescription = "Expandir contenido"
            binding.children.visibility = View.GONE
        }
    }

    private fun expand(expandedListener: (ParentCollapsableComponentViewHolder) -> Unit) {
        expanded = true
        rotateIndicator(binding.indicator)
        val label = collapsableAttrs?.data?.collapsable?.header?.label?.text?.let { b5.h(it) } ?: ""
        binding.containerData.contentDescription =
            "$label. Contenido expandido. Toca para contraer."
        binding.indicator.contentDescription = "Contraer contenido"
        binding.children.visibility = View.VISIBLE
        // The listener runs last, after this section is visible, so the adapter can collapse the
        // section that was open before.
        expandedListener(this)
    }

    private fun rotateIndicator(indicator: View) {
        val animator = ObjectAnimator.ofFloat(
            indicator,
            "rotation",
            indicatorRotation,
            indicatorRotation + 180f
        )
        animator.duration = 400
        animator.start()
        // Example: from 0 the animation runs to 180 and 180 is stored. The next run goes from 180
        // to 360 and stores 0, so the indicator alternates between two poses.
        indicatorRotation = (indicatorRotation + 180f) % 360f
    }


    companion object
}
