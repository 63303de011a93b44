/*
 * Shows a contention title in a ConstraintLayout. The layout is inflated lazily into this view, so
 * nothing appears until setupComponent first uses the binding.
 */
package com.quanerex.android.da_management.homediagonal.components.contention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferContentionBinding

class PixHomeTransferContentionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PixHomeTransferContentionBinding by lazy {
        PixHomeTransferContentionBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setupTitleComponent(title: String?) {
        binding.title.text = title
    }

    fun setupComponent(config: PixHomeDiagonalContentionUI) {
        // Generates an id only when the view has none, so an id set earlier is kept.
        if (id == NO_ID) {
            id = generateViewId()
        }
        setupTitleComponent(config.title)
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
