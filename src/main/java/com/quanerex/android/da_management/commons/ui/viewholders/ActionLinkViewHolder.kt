/*
 * Binds an ActionLinkDto into a single clickable text view. The text, alignment, margins and
 * optional size are set, and a click sends one ViewAction, built from the link's link, track and
 * action type, to the callback.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.util.TypedValue
import android.view.Gravity
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.ActionLinkSectionBinding
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.Alignment
import com.quanerex.android.da_management.features.mla.multiaccount.model.ActionLinkDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.google.android.gms.internal.mlkit_vision_common.J2

class ActionLinkViewHolder(
    private val binding: ActionLinkSectionBinding,
    private val viewAction: (ViewAction) -> Unit,
) : BaseSectionViewHolder(binding) {
    /**
     * The cast assumes only ActionLinkDto items reach this holder.
     */
    override fun bind(action: ComponentIdProvider) {
        val link = action as ActionLinkDto

        binding.text.apply {
            text = link.text

            // RIGHT maps to END and CENTER to CENTER; LEFT, null or any other value falls through
            // to START.
            gravity = when (link.alignment) {
                Alignment.RIGHT -> Gravity.END
                Alignment.CENTER -> Gravity.CENTER
                else -> Gravity.START
            }

            val textMargins = link.textMargins
            J2.b(
                this,
                textMargins?.left,
                textMargins?.right,
                textMargins?.top,
                textMargins?.bottom
            )

            link.size?.let {
                // The size arrives as text, so "16" sets 16sp, while an empty string skips the
                // call and keeps the current size.
                if (it.isNotEmpty()) setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
            }

            // The action is built once per bind, with a null actionType falling back to DEEPLINK.
            val viewAction = ViewAction(
                link.link,
                link.track,
                link.actionType ?: ActionDto.Type.DEEPLINK
            )


            // The local viewAction shadows the constructor callback, so the qualified
            // this@ActionLinkViewHolder form is needed to call the callback with the local value.
            setOnClickListener { this@ActionLinkViewHolder.viewAction(viewAction) }
        }
    }
}
