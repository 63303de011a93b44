/*
 * Renders an ActionImageModel as a title plus an image inside a ConstraintLayout, wires click
 * handlers, and can move the image to another anchor. bindAttributes hides every part, shows the
 * parts the model supplies and attaches their actions. Only after that does it apply the image
 * position through setImageViewPosition, which edits the image's constraint layout params.
 */
package com.quanerex.android.cash_rails.ui_component.actionimage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.quanerex.android.cash_rails.commons.presentation.extension.setClickAction
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ActionImageModel
import com.quanerex.android.cash_rails.ui_component.actionimage.model.PositionType
import com.quanerex.android.cash_rails.ui_component.databinding.ActionImageComponentBinding
import com.quanerex.android.cash_rails.ui_component.R.layout

class ActionImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    // Inflated and attached on first use
    private val binding: ActionImageComponentBinding by lazy {
        ActionImageComponentBinding.bind(
            LayoutInflater.from(context).inflate(
                layout.cash_rails_ui_component_action_image_component,
                this,
                false
            ).also { addView(it) }
        )
    }

    /**
     * END sets s to UNSET and v to the parent id. START sets s to the title view's id and v to the
     * parent id. Any other value leaves both unchanged.
     */
    private fun setImageViewPosition(type: PositionType){
        val params = binding.image.layoutParams as LayoutParams
        when(type){
            PositionType.END -> {
                params.s = LayoutParams.UNSET
                params.v = LayoutParams.PARENT_ID
            }
            PositionType.START -> {
                params.s = binding.title.id
                params.v = LayoutParams.PARENT_ID
            }
            else -> {}
        }
        // Assigning the params back is what makes the view use the edited constraints. It runs for
        // every type, including types that change nothing.
        binding.image.layoutParams = params
    }

    fun bindAttributes(component: ActionImageModel?){
        // A null model leaves the whole component hidden, because every step that shows something
        // sits inside the null check.
        visibility = GONE
        binding.apply {
            title.visibility = GONE
            image.visibility = GONE
        }
        component?.let {
            // The root click is wired only when instructions exist, and it passes them along with
            // the model's actionData.
            it.instructions?.let { instructions ->
                binding.root.setClickAction { it.action(instructions, it.actionData) }
            }
            it.title?.let { label ->
                visibility = VISIBLE
                binding.title.apply {
                    visibility = VISIBLE
                    bindAttributes(label, 1)
                }
            }
            it.image?.let { imageModel ->
                binding.image.apply {
                    visibility = VISIBLE
                    // A missing url is handed over as an empty string rather than skipped.
                    n0.m(
                        this,
                        imageModel.url.orEmpty()
                    )
                    setClickAction{ imageModel.action(imageModel.actionTarget, imageModel.actionData) }
                }
            }
        }

        // Positioning runs after the image is bound, and only when the model, the image and the
        // position are all non-null.
        component?.let { model ->
            model.image?.let { modelImage ->
                modelImage.position?.let { imagePosition ->
                    setImageViewPosition(imagePosition)
                }

            }
        }






    }
}
