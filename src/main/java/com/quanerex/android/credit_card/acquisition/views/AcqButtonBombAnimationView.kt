/*
 * Wraps a layout holding a button in a ConstraintLayout and passes text, hierarchy, size, enabled
 * state and a click handler on to that button. Each setter first stores the value in its backing
 * field and only then applies it to buttonView when that is non-null, so a missing button leaves
 * the values stored but unapplied. Initial defaults run no setter, so they are never pushed to the
 * button.
 */
package com.quanerex.android.credit_card.acquisition.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credit_card.acquisition.R
import com.quanerex.android.credit_card.acquisition.databinding.AcqButtonBombAnimationBinding

class AcqButtonBombAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal var binding: AcqButtonBombAnimationBinding

    internal var bombAnimation: AcqBombAnimationView? = null

    internal var buttonView: AndesButton? = null

    init {
        // Inflating with this as root attaches the layout's children to this view, which
        // bind(this) on the next line needs to find them.
        LayoutInflater.from(context).inflate(R.layout.credit_card_acq_acquisition_button_bomb_animation, this)
        binding = AcqButtonBombAnimationBinding.bind(this)
        // Overrides any params from XML or the parent with full width and content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // If reading the button throws ExceptionInInitializerError, buttonView stays null and
        // every setter and setButtonEvent skips the button.
        try {
            buttonView = binding.button
        } catch (e: ExceptionInInitializerError) {
            // Keep on going
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    var hasStatusBar: Boolean = false

    var buttonText: String = ""
        set(value) {
            field = value
            // An empty string hides the button (GONE), and any other text shows it.
            buttonView?.isVisible = value.isNotEmpty()
            buttonView?.let { it.text = value }
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView?.let { it.hierarchy = value }
        }

    var buttonSize: AndesButtonSize = AndesButtonSize.LARGE
        set(value) {
            field = value
            buttonView?.let { it.size = value }
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView?.let { it.isEnabled = value }
        }

    var buttonProgressLabel: String = ""

    var buttonProgressDuration: Int = 15000

    /**
     * Replaces any earlier click listener; the event is not stored, so it is lost if buttonView is
     * null.
     */
    fun setButtonEvent(event: () -> Unit) {
        buttonView?.setOnClickListener {
            event.invoke()
        }
    }
}
