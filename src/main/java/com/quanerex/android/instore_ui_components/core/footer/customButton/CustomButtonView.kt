/*
 * Inflates the custom button layout as a child of this ConstraintLayout and keeps its binding. It
 * also holds the action and amount that callers assign. setMainTextGravity rewires the main text's
 * constraints before applying the gravity. The TextView.setText extension hides a TextView when
 * there is no text, and otherwise shows it with an optional color and strike-through.
 */
package com.quanerex.android.instore_ui_components.core.footer.customButton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.databinding.CustomButtonViewBinding
import com.quanerex.android.instore_ui_components.core.footer.model.CustomAction
import com.quanerex.android.instore_ui_components.core.footer.response.Text
import com.quanerex.android.instore_ui_components.core.utils.ColorParser
import java.math.BigDecimal

class CustomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: CustomButtonViewBinding

    init {
        // Inflated with attachToRoot false, so the view is added explicitly and the binding
        // targets that child rather than this.
        val view =
            LayoutInflater.from(context).inflate(R.layout.instore_ui_components_core_custom_button_view,
                this,
                false)
        addView(view)
        binding = CustomButtonViewBinding.bind(view)
    }

    var customAction: CustomAction? = null
    var amount: BigDecimal? = null

    fun setMainTextGravity(gravity: Int) {
        // Cloning the container's current constraints keeps them all, and only the main text's end
        // gets pinned to the parent end before applyTo writes them back.
        val set = ConstraintSet()
        with(set) {
            clone(binding.container)
            connect(R.id.instore_ui_components_core_main_text,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END)
            applyTo(binding.container)
        }
        binding.mainText.gravity = gravity
    }

    /**
     * A member extension, so it is callable only within this class or with a CustomButtonView in
     * scope.
     */
    fun TextView.setText(textItem: Text?) {
        // A null textItem, a null text or an empty text all hide the view and skip the color and
        // strike-through steps.
        if (textItem?.text.isNullOrEmpty()) {
            visibility = GONE
            return
        }

        visibility = VISIBLE

        textItem?.text?.let { text = it }

        textItem?.color?.let { color ->
            setTextColor(ColorParser.parseColor(color))
        }

        // The flag is only ever added and never cleared, so a reused TextView keeps its
        // strike-through after a later call with false.
        textItem?.isStrikeThrough?.let { strikeThrough ->
            if (strikeThrough) {
                this.paintFlags = this.paintFlags or STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    companion object {
        private const val STRIKE_THRU_TEXT_FLAG = 16 // same value as Paint.STRIKE_THRU_TEXT_FLAG
        /**
         * Used as the default defStyleAttr in the constructor.
         */
        const val DEFAULT_VALUE = 0
    }
}
