package com.quanerex.android.credit_card.acquisition.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credit_card.acquisition.LayoutResources
import com.quanerex.android.credit_card.acquisition.databinding.ButtonBombAnimationBinding

/**
 * Custom component that holds an Andes button
 */
class AcqBombButton : ConstraintLayout {

    /**
     * Set in every constructor path, since they all end in the three-argument one.
     */
    internal var binding: ButtonBombAnimationBinding
    /**
     * Null if reading the binding's button fails; every setter then only stores its value.
     */
    internal var buttonView: AndesButton? = null
    internal var bombAnimation: AcqBombAnimationView? = null

    constructor(context: Context) : this(context, null, ZERO)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, ZERO)

    /**
     * Property defaults below are written straight to their fields, so the button keeps its layout
     * values until a setter runs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        // Passing this as root attaches the inflated children, which bind(this) then looks up.
        LayoutInflater.from(context).inflate(
            LayoutResources.credit_card_acq_acquisition_button_bomb_animation,
            this
        )
        binding = ButtonBombAnimationBinding.bind(this)
        // Used only when this view is added without explicit layout params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        try {
            buttonView = binding.button
        } catch (ex: ExceptionInInitializerError) {
            // Do nothing
        }
    }

    // ---------- Button Text ----------
    /**
     * Button text
     */
    var buttonText: String = ""
        set(value) {
            field = value
            // An empty text hides the button entirely.
            buttonView?.visibility = if (value.isEmpty()) GONE else VISIBLE
            buttonView?.text = value
        }

    // ---------- Button Hierarchy ----------
    /**
     * Button hierarchy style
     */
    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView?.hierarchy = field
        }

    // ---------- Button Size ----------
    /**
     * Button size
     */
    var buttonSize: AndesButtonSize = AndesButtonSize.LARGE
        set(value) {
            field = value
            buttonView?.size = field
        }

    // ---------- Button Enabled ----------
    /**
     * Button enabled
     */
    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView?.isEnabled = field
        }

    // ---------- Button Loading text ----------
    /**
     * Text for the loading label
     */
    var buttonProgressLabel: String = ""

    // ---------- Button Loading duration ----------
    /**
     * Amount of time for the progress animation to finish
     */
    var buttonProgressDuration: Int = 15000

    // ---------- Has Status Bar Design ----------
    /**
     * Flag to indicate if the layout has the status bar modified color.
     * This status bar color changes after the finish of the animation.
     */
    var hasStatusBar: Boolean = false

    /**
     * Sets the action of the user with the button
     * @param event event to be trigger.
     */
    fun setButtonEvent(event: () -> Unit) {
        // Replaces any earlier click action; does nothing while buttonView is null.
        buttonView?.setOnClickListener { event() }
    }

    companion object {
        private const val ZERO = 0
    }
}
