/*
 * Shows an optional bullet text beside an optional label, and hides the whole view when no
 * attributes are given. bind first resets every part to GONE and then reveals only the pieces
 * present, so a reused view never keeps content from an earlier bind.
 */
package com.quanerex.android.cash_rails.ui_component.bulletlabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.android.cash_rails.ui_component.bulletlabel.model.StepComponentAttrs
import com.quanerex.android.cash_rails.ui_component.databinding.BulletLabelComponentBinding

import kotlin.jvm.JvmOverloads

class BulletLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on first access, which happens inside bind.
     */
    private val binding by lazy {
        BulletLabelComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(attrs: StepComponentAttrs?) {
        visibility = GONE
        with(binding) {
            bulletBulletLabel.visibility = GONE
            labelBulletLabel.visibility = GONE
        }
        attrs?.let {
            visibility = VISIBLE
            it.bullet?.let {
                binding.bulletBulletLabel.text = it
                binding.bulletBulletLabel.visibility = VISIBLE
            }

            it.label?.let {
                binding.labelBulletLabel.visibility = VISIBLE
                binding.labelBulletLabel.bindLabel(it, 1)
            }
        }
    }
}
