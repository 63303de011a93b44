/*
 * A ConstraintLayout that inflates its own layout on first use and shows an optional title and
 * image from an ActionImageModel. Taps on the whole view go to the model's onAction with its
 * instructions and data, and taps on the image go to the image's own onAction with its id and
 * extra.
 */
package com.quanerex.android.cash_rails.ui_component.imageaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.h6
import com.quanerex.android.cash_rails.commons.presentation.extension.onClick
import com.quanerex.android.cash_rails.ui_component.R
import com.quanerex.android.cash_rails.ui_component.databinding.ActionImageComponentBinding
import com.quanerex.android.cash_rails.ui_component.imageaction.model.ActionImageModel

class ActionImageComponent @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * Built lazily on the first bindAction. Inflating with attachToRoot false and then calling
     * addView attaches the layout exactly once, and bind wraps the added view.
     */
    private val binding: ActionImageComponentBinding by lazy {
        LayoutInflater.from(context).let {
            val rootView = it.inflate(
                R.layout.cash_rails_ui_component_action_image_component,
                this,
                false
            )
            addView(rootView)
            ActionImageComponentBinding.bind(rootView)
        }
    }

    // Hides everything, then shows only the parts the model provides.
    fun bindAction(actionImage: ActionImageModel?): Unit = with(binding) {
        // These assignments reset every part to hidden before each bind. Only a title sets the
        // component itself VISIBLE, so a model with an image but no title leaves everything
        // hidden.
        visibility = GONE
        title.visibility = GONE
        image.visibility = GONE

        actionImage?.let { data ->
            data.instructions?.let { instructions ->
                root.onClick {
                    data.onAction.invoke(instructions, data.data)
                }
            }
            data.title?.let { title ->
                visibility = VISIBLE
                this.title.run {
                    visibility = VISIBLE
                    setModel(title, 1)
                }
            }
            data.image?.let { image ->
                this.image.run {
                    visibility = VISIBLE
                    h6.j(this, image.url.orEmpty())
                    onClick {
                        image.onAction.invoke(image.id, image.extra)
                    }
                }
            }
        }
    }
}
