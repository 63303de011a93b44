package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.instore.selling.pdv.congrats.databinding.ViewPrintButtonBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * This is a [PrintButtonView] class is view for the print button.
 * It holds the view logic of creating a print button.
 */
internal class PrintButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewPrintButtonBinding

    /**
     * The binding is inflated without attaching and then added by hand, so its root becomes the
     * only child of this LinearLayout.
     */
    init {
        binding =
            ViewPrintButtonBinding.inflate(LayoutInflater.from(context), this, false).also {
                addView(it.root)
            }
    }

    /**
     * This only toggles clickability; the look of the button does not change with the state.
     */
    private fun setState(state: Boolean) {
        isClickable = state
    }

    /**
     * setupButton is a function that sets up the button with the model.
     * @param model the model of the button
     * @param isFullWidth the edge to edge of the button or not.
     */
    fun setupButton(model: PrintButtonModel, isFullWidth: Boolean = false) {
        with(binding) {
            text.text = model.title
            // In full-width mode the label is hidden because the single-button layout shows the
            // title in a separate text view.
            text.visibility = if (isFullWidth) View.GONE else View.VISIBLE
            // A missing drawable fails fast with IllegalStateException rather than showing a
            // button with no icon.
            thumbnail.setImage(ContextCompat.getDrawable(context, model.icon) ?: throw IllegalStateException("Icon not found"))
        }
    }

    /**
     * Updates the clickable state of the button with every value emitted by [flow].
     */
    fun listenState(flow: Flow<Boolean>, lifecycleOwner: LifecycleOwner) {
        // Collection stops when the owner's lifecycle is destroyed, and each call starts another
        // collector.
        lifecycleOwner.lifecycleScope.launch {
            flow.collect { state -> setState(state) }
        }
    }
}
