/*
 * Shows one bulleted entry built from a BulletLabelModel, with a bullet text view and a label view
 * inside a ConstraintLayout. The layout is inflated lazily on first access to binding.
 * setAttributes first hides everything, then shows the root and each part only for the non-null
 * fields of the model.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.bulletlabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.BulletLabelBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.bulletlabel.model.BulletLabelModel

internal class BulletLabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated without attaching, then added explicitly through addView. The first access to
     * binding does both steps.
     */
    private val binding: BulletLabelBinding by lazy {
        BulletLabelBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.cash_rails_store_detail_bullet_label_component,
                this,
                false
            ).also(::addView)
        )
    }

    fun setAttributes(bulletLabelModel: BulletLabelModel?) {
        // Hiding everything first means a rebind with a null model, or with null fields, never
        // leaves parts of an earlier model visible.
        visibility = View.GONE
        binding.bulletBulletLabel.visibility = View.GONE
        binding.labelBulletLabel.visibility = View.GONE

        bulletLabelModel?.let {
            visibility = View.VISIBLE

            it.text?.let { text ->
                binding.bulletBulletLabel.apply {
                    this.text = text
                    visibility = View.VISIBLE
                }
            }
            it.label?.let { label ->
                binding.labelBulletLabel.apply {
                    visibility = View.VISIBLE
                    this.bindModel(
                        label,
                        position = BULLET_POSITION
                    )
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val BULLET_POSITION = 1
    }
}
