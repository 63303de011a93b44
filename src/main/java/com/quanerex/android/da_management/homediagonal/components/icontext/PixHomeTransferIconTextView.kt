/*
 * Composite layout that shows an icon beside a label, filled first from XML attributes and later
 * from a configuration model. Init applies the styled text and drawable through the binding.
 * setupComponent then ensures the view has an id and replaces the label. When an icon string is
 * present, it also requests the remote drawable, which is set inside the loader's callback rather
 * than immediately, and recolors the label.
 */
package com.quanerex.android.da_management.homediagonal.components.icontext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.da_management.homediagonal.Styleable
import com.quanerex.android.da_management.homediagonal.components.utils.RemoteDrawableLoader
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferIconLabelBinding

class PixHomeTransferIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = INT_DEFAULT
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        PixHomeTransferIconLabelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Missing attributes give null text and no drawable; the typed array is recycled once both
        // are read.
        with(context.obtainStyledAttributes(attrs, Styleable.PixHomeTransferIconTextView)) {
            binding.label.text = getString(Styleable.PixHomeTransferIconTextView_text)
            binding.icon.setImageDrawable(getDrawable(Styleable.PixHomeTransferIconTextView_image))
            recycle()
        }
    }

    private fun setupIconTextComponent(config: PixHomeTransferIconTextConfigurationModel) {
        with(binding) {
            // A null or empty icon leaves the current drawable and label color untouched, but the
            // text below is still replaced, even with null.
            if (!config.icon.isNullOrEmpty()) {
                RemoteDrawableLoader.getDrawableFromRemote(context, config.icon) { drawable ->
                    icon.setImageDrawable(drawable)
                }

                label.setTextColor(AndesTextViewColor.h)
            }

            label.text = config.text
        }
    }

    fun setupComponent(config: PixHomeTransferIconTextConfigurationModel) {
        // Assigns a generated id only when none is set, so an id given in XML is kept.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        setupIconTextComponent(config)
    }

    companion object {
        const val INT_DEFAULT = 0
    }
}
