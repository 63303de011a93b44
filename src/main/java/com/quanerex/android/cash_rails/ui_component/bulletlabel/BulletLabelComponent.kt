/*
 * Renders a BulletLabelModel as bullet text and a label inside a ConstraintLayout whose layout is
 * inflated lazily on first binding. bindAttributes hides both parts, then shows each one the model
 * supplies.
 */
package com.quanerex.android.cash_rails.ui_component.bulletlabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.ui_component.bulletlabel.model.BulletLabelModel
import com.quanerex.android.cash_rails.ui_component.databinding.BulletLabelComponentBinding
import com.quanerex.android.cash_rails.ui_component.R.layout

class BulletLabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    // Inflated and attached on first use
    private val binding: BulletLabelComponentBinding by lazy {
        BulletLabelComponentBinding.bind(
            LayoutInflater.from(context).inflate(
                layout.cash_rails_ui_component_bullet_label_component,
                this,
                false
            ).also { addView(it) }
        )
    }

   fun bindAttributes(component: BulletLabelModel?){
       // Resetting to GONE first clears parts left over from a previous bind when the new model
       // lacks them.
       visibility = GONE
        binding.apply {
            bulletBulletLabel.visibility = GONE
            labelBulletLabel.visibility = GONE
        }
       component?.let {
           // Any non-null model makes the component visible, even when both bullet and label are
           // null. A null model keeps it hidden.
           visibility = VISIBLE
           it.bullet?.let { bullet ->
               binding.bulletBulletLabel.apply {
                   // The bullet is set as plain text, while the label goes through the label
                   // view's own bindAttributes with the extra argument 1.
                   text = bullet
                   visibility = VISIBLE
               }
           }
           it.label?.let { label ->
               binding.labelBulletLabel.apply {
                   visibility = VISIBLE
                   bindAttributes(label, 1)
               }
           }
       }
    }






}
