/*
 * A compound ConstraintLayout widget that pairs a text button with an image button and a counter
 * bubble, and shows one of four visual states. Construction inflates the layout, wires both child
 * buttons to SplitButtonClickListener, applies the XML attributes, and then starts in DISABLED.
 * updateSplitState sets the state from a counter and an enabled flag, while setEnabled switches
 * between ENABLED and DISABLED. The click listener reads currentState and listener directly, so
 * setListener must be called before an enabled button is clicked, because listener is lateinit.
 */
package com.mercadopago.payment.flow.fcu.pdv.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.databinding.PointSplitButtonBinding
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

class SplitButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    enum class State {
        DISABLED,
        ENABLED,
        SPLIT,
        SPLIT_TEXT_DISABLED,
    }

    private val binding: PointSplitButtonBinding
    /**
     * Read by SplitButtonClickListener to choose a callback; assigned only through setState.
     */
    internal lateinit var currentState: State
    internal lateinit var listener: ActionListener
    /**
     * Base label that updateSplitState builds on, so text must come from XML or setText before
     * that call, or reading this lateinit throws.
     */
    internal lateinit var initialText: String

    init {
        binding = PointSplitButtonBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.point_split_button, this, false)
                .also {
                    // The layout is inflated without attaching, then added here, so that bind gets
                    // the inflated root view itself.
                    addView(it)
                }
        )

        // Index 0 routes text-button clicks and 1 routes image-button clicks, matching the
        // branches in SplitButtonClickListener.
        binding.textButton.setOnClickListener(SplitButtonClickListener(this, 0))
        binding.imageButton.setOnClickListener(SplitButtonClickListener(this, 1))

        // Runs after binding is assigned, because setText and setImageResource write into the
        // bound views.
        setupAttributes(attributeSet)

        // Also initializes currentState, so a click never reads it before it is set.
        setState(State.DISABLED)
    }

    private fun setState(state: State) {
        currentState = state
        when (state) {
            State.SPLIT -> {
                // The resize animation plays only on the change from a hidden image button, so
                // repeated SPLIT updates do not replay it.
                if (binding.imageButton.visibility != View.VISIBLE) {
                    val animation = AnimationUtils.loadAnimation(context, R.anim.point_resize)
                    binding.textButton.startAnimation(animation)
                }
                binding.imageButton.visibility = View.VISIBLE
                binding.bubbleText.visibility = View.VISIBLE
                binding.textButton.isEnabled = true
            }

            State.SPLIT_TEXT_DISABLED -> {
                binding.imageButton.visibility = View.VISIBLE
                binding.bubbleText.visibility = View.VISIBLE
                binding.textButton.isEnabled = false
            }

            State.DISABLED -> {
                binding.imageButton.visibility = View.GONE
                binding.bubbleText.visibility = View.GONE
                binding.textButton.isEnabled = false
            }

            State.ENABLED -> {
                binding.imageButton.visibility = View.GONE
                binding.bubbleText.visibility = View.GONE
                binding.textButton.isEnabled = true
            }
        }
    }

    private fun setupAttributes(attributeSet: AttributeSet?) {
        val attrs = R.styleable.SplitButton
        val typedArray: TypedArray = context.obtainStyledAttributes(attributeSet, attrs, 0, 0)

        val text = typedArray.getString(R.styleable.SplitButton_text)
        if (text != null) {
            setText(text)
        }

        // -1 marks an absent image attribute, which keeps the layout's default image.
        val image = typedArray.getResourceId(R.styleable.SplitButton_image, -1)
        if (image != -1) {
            binding.imageButton.setImageResource(image)
        }
        // The TypedArray must be recycled after its values are read.
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // In SPLIT only the View flag changes and the split layout stays; SPLIT_TEXT_DISABLED is
        // not guarded, so setEnabled(true) there moves to ENABLED and hides the image.
        if (currentState == State.SPLIT) return

        if (enabled) {
            setState(State.ENABLED)
        } else if (!enabled) {
            setState(State.DISABLED)
        }
    }

    fun setImage(value: String) {
        if (value.isNotEmpty()) {
            binding.imageButton.loadImageByNameFromODR(value)
        }
    }

    // Only the first listener set is kept.
    fun setListener(listener: ActionListener) {
        if (!this::listener.isInitialized) {
            this.listener = listener
        }
    }

    fun setText(value: String) {
        // Only the first call records initialText; later calls change only the shown label.
        if (!::initialText.isInitialized) {
            initialText = value
        }
        binding.textButton.text = value
    }

    /**
     * For example, with initialText "Pay", mode "2x", counter 3 and enabled null, the label
     * becomes "Pay 2x", the state becomes SPLIT_TEXT_DISABLED because null counts as false, and
     * the bubble shows "3".
     */
    fun updateSplitState(mode: String, counter: Int, enabled: Boolean?) {
        if (counter == 0) {
            setState(if (enabled == true) State.ENABLED else State.DISABLED)
            // Drops any mode suffix that an earlier non-zero update added.
            binding.textButton.text = initialText
        } else {
            binding.textButton.text = "$initialText ${mode}"
            if (enabled == true) {
                setState(State.SPLIT)
            } else {
                setState(State.SPLIT_TEXT_DISABLED)
            }
            // The badge animation replays on every non-zero update, even when the counter has not
            // changed.
            val animation = AnimationUtils.loadAnimation(context, R.anim.badge_anim)
            binding.bubbleText.startAnimation(animation)
            binding.bubbleText.text = "$counter"
        }
    }

    companion object
}
