/*
 * Holds one collapsable row's binding along with its expansion flag, its bound attributes and the
 * indicator's logical angle. rotateIndicator animates the indicator by a half turn and records the
 * new angle. collapse uses it to fold an expanded row, hide its children and refresh its
 * accessibility text.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.ParentComponentAttrs
import com.quanerex.android.cash_rails.ui_component.databinding.ParentCollapsableBinding

internal class ParentCollapsableComponentViewHolder(val binding: ParentCollapsableBinding) : RecyclerView.ViewHolder(binding.root) {
    var expanded = false
    var detail: ParentComponentAttrs.CollapsableParentComponentAttrs? = null
    var rotation: Float = 0f

    // Uso nativo de rotación usando el framework de Android
    fun rotateIndicator(view: View, duration: Long) {
        val currentRotation = rotation
        val targetRotation = (currentRotation + 180f)

        val animator = ObjectAnimator.ofFloat(view, "rotation", currentRotation, targetRotation)
        animator.duration = duration
        animator.start()

        // The stored angle wraps at 360: from 0 it animates 0 to 180 and stores 180, and the next
        // call animates 180 to 360 and stores 0.
        rotation = (rotation + 180f) % 360f
    }

    fun collapse() {
        // Does nothing when the row is already collapsed, so the adapter may call it on any
        // previously expanded holder.
        if (expanded) {
            expanded = false
            rotateIndicator(binding.indicator, 400L)
            // Header label text passed through b5.h, or an empty string if any link in the chain
            // is null.
            val labelSummary = detail?.data?.collapsable?.header?.label?.text?.let { b5.h(it) } ?: ""
            binding.containerData.contentDescription =
                "$labelSummary. Contenido contraído. Toca para expandir."
            binding.indicator.contentDescription = "Expandir contenido"
            binding.children.visibility = View.GONE
        }
    }

    companion object
}
