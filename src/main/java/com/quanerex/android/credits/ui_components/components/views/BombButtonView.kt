/*
 * Inflates the bomb-animation layout into this ConstraintLayout and keeps the button found through
 * its binding, so the text, hierarchy, size and enabled properties can push their values onto that
 * button as they are set. Each setter uses a safe call, so when the button lookup failed the value
 * is only stored. Property initializers run before init and bypass the setters, so this class does
 * not apply the default values to the button.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.databinding.ButtonBombAnimationBinding

/**
 * BombButtonView is representing a button with a bomb animation.
 */
class BombButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAG
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal var bombAnimation: BombAnimationView? = null

    internal var buttonView: AndesButton? = null

    internal lateinit var binding: ButtonBombAnimationBinding

    var hasStatusBar: Boolean = false

    var buttonText: String = ""
        set(value) {
            field = value
            // An empty string hides the button with GONE, so it takes no space; any other text
            // shows it.
            buttonView?.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            buttonView?.text = value
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView?.hierarchy = value
        }

    var buttonSize: AndesButtonSize = AndesButtonSize.LARGE
        set(value) {
            field = value
            buttonView?.size = value
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView?.isEnabled = value
        }

    /**
     * This value is only stored; nothing in this class reads it, the same as hasStatusBar and
     * buttonProgressLabel.
     */
    var buttonProgressDuration: Int = 15000

    var buttonProgressLabel: String = ""

    init {
        LayoutInflater.from(context).inflate(ComponentLayouts.credits_ui_components_button_bomb_animation, this)
        binding = ButtonBombAnimationBinding.bind(this)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // If reading the binding throws ExceptionInInitializerError, buttonView stays null, and
        // every setter and setButtonEvent then leave the button untouched.
        try {
            buttonView = binding.buttonBombAnimation
        } catch (e: ExceptionInInitializerError) { }
    }

    fun setButtonEvent(event: () -> Unit) {
        // This replaces any earlier click listener; when buttonView is null the callback is never
        // registered.
        buttonView?.setOnClickListener { event() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
