package com.quanerex.android.assistant.chat.ui.components.form

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting

/**
 * Composite view that includes the [EditText] and the [FloatingActionButton]
 * used as "Send" button.
 */
internal class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    binding: FormViewBinding? = null,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Tests pass their own FormViewBinding. Otherwise the layout is inflated into this view during
     * construction.
     */
    @VisibleForTesting
    val binding = binding ?: FormViewBinding(context, this)

    private val textWatcher = InputTextWatcher(this)

    /**
     * Sets a [SendClickListener] that will be called whenever the "send" button is clicked.
     */
    var onSendClickListener: SendClickListener? = null
        set(listener) {
            // The lambda reads text at click time. A null listener leaves a click handler that
            // does nothing.
            binding.sendFab.setOnClickListener { listener?.onClicked(text) }
            field = listener
        }

    /**
     * Sets the given [listener] to trigger whenever the camera button is clicked.
     */
    var onCameraClickListener: OnClickListener? = null
        set(listener) {
            binding.cameraButton.setOnClickListener(listener)
            field = listener
        }

    /**
     * Sets the given [listener] to trigger whenever the gallery button is clicked.
     */
    var onGalleryClickListener: OnClickListener? = null
        set(listener) {
            binding.galleryButton.setOnClickListener(listener)
            field = listener
        }

    /**
     * Set to true to enable image input from camera or gallery.
     */
    var imageInputEnabled: Boolean = false
        set(value) {
            field = value
            val visibility = if (value) View.VISIBLE else View.GONE
            binding.cameraButton.visibility = visibility
            binding.galleryButton.visibility = visibility
        }

    /**
     * Set to true so the "send" button is always visible.
     */
    var alwaysShowSendButton: Boolean = false
        set(value) {
            field = value
            binding.sendFab.visibility = if (value) View.VISIBLE else View.GONE
            // When false, the send button starts hidden and textWatcher is attached to the input.
            if (value) {
                binding.inputText.removeTextChangedListener(textWatcher)
            } else {
                binding.inputText.addTextChangedListener(textWatcher)
            }
        }

    /**
     * Hint shown in the input text.
     */
    var placeholder: CharSequence
        get() = binding.inputText.hint
        set(value) {
            binding.inputText.hint = value
        }

    /**
     * Initial values stored in backing fields skip the setters, so they are called here to hide
     * the buttons and attach textWatcher. This is skipped in layout preview.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        clipToPadding = false
        if (!isInEditMode) {
            placeholder = ""
            imageInputEnabled = false
            alwaysShowSendButton = false
        }
    }

    /**
     * Enables or disables the input, the image buttons and the send button,
     * dimming the view while disabled.
     * This will not prevent setting text from outside.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else .5f
        with(binding) {
            inputText.isEnabled = enabled
            // setOnClickListener makes a view clickable again, so assigning a camera or gallery
            // listener after disabling restores its clicks.
            cameraButton.isClickable = enabled
            galleryButton.isClickable = enabled
            sendFab.isEnabled = enabled
        }
    }

    /**
     * Gets the user entered text.
     */
    val text
        get() = binding.inputText.text.toString()

    private companion object {
        // Zero means no default style attribute is looked up.
        const val DEFAULT_VALUE = 0
    }
}
