/*
 * Renders a vertical contact block inside this LinearLayout: a message, a title, an optional
 * subtitle and up to two buttons, inflated from PaymentContactBinding. Each public property stores
 * its value and pushes it straight to the matching child view in its setter, so callers configure
 * the view only by assigning properties and registering click lambdas. Every child view is reached
 * through a lazy property that depends on the lazy binding. The init block forces that binding, so
 * inflation happens once, during construction.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.databinding.PaymentContactBinding
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

class PaymentContactView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : LinearLayout(context, attributes, defStyle) {

    /**
     * Inflating with this as the parent attaches the layout's children directly to this view. The
     * first access, made in init, performs the inflation.
     */
    private val binding by lazy {
        PaymentContactBinding.inflate(LayoutInflater.from(context), this)
    }

    internal val messageView by lazy { binding.messageView }

    private val titleView by lazy { binding.titleView }

    private val subtitleView by lazy { binding.subtitleView }

    private val primaryButton by lazy { binding.primaryButton }

    private val secondaryButton by lazy { binding.secondaryButton }

    /**
     * Property defaults are not passed through their setters, so until a value is assigned the
     * children keep whatever state the layout gives them.
     */
    var messageBody: String = ""
        set(value) {
            field = value
            // An empty body hides the whole message view, so messageTitle, messageType and
            // messageHierarchy are not seen while the body is empty.
            messageView.setVisibility(if (value.isEmpty()) GONE else VISIBLE)
            messageView.setBody(value)
        }

    var messageTitle: String = ""
        set(value) {
            field = value
            messageView.setTitle(value)
        }

    var messageType: AndesMessageType = AndesMessageType.WARNING
        set(value) {
            field = value
            messageView.type = value
        }

    var messageHierarchy: AndesMessageHierarchy = AndesMessageHierarchy.LOUD
        set(value) {
            field = value
            messageView.setHierarchy(value)
        }

    var title: String = ""
        set(value) {
            field = value
            i6.y(value, titleView)
        }

    var subtitle: String = ""
        set(value) {
            field = value
            i6.y(value, subtitleView)
            val height0 = resources.getDimensionPixelSize(DimenResources.credits_ui_components_0dp)
            val height16 = resources.getDimensionPixelSize(DimenResources.credits_ui_components_16dp)
            // The 16dp bottom gap goes on whichever text view is last. With subtitle "" the title
            // gets it, and with subtitle "Call us" the subtitle does. setPadding overwrites all
            // four sides, so any left, top or right padding from the layout becomes 0dp.
            when (value.isEmpty()) {
                true -> titleView.setPadding(
                    height0,
                    height0,
                    height0,
                    height16,
                )
                false -> subtitleView.setPadding(
                    height0,
                    height0,
                    height0,
                    height16,
                )
            }
        }

    var primaryButtonText: String = ""
        set(value) {
            field = value
            primaryButton.setText(value)
            // Empty text hides the button, and setting any non-empty text shows it again.
            primaryButton.setVisibility(if (value.isEmpty()) GONE else VISIBLE)
        }

    var primaryButtonEnabled: Boolean = true
        set(value) {
            field = value
            primaryButton.setEnabled(value)
        }

    var primaryButtonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            primaryButton.setHierarchy(value)
        }

    var secondaryButtonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.QUIET
        set(value) {
            field = value
            secondaryButton.setHierarchy(value)
        }

    var secondaryButtonText: String = ""
        set(value) {
            field = value
            secondaryButton.setText(value)
            secondaryButton.setVisibility(if (value.isEmpty()) GONE else VISIBLE)
        }

    var secondaryButtonEnabled: Boolean = true
        set(value) {
            field = value
            secondaryButton.setEnabled(value)
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // The string is converted by resolveColor before it is applied as this layout's own
            // background.
            setBackgroundColor(context.resolveColor(value))
        }

    init {
        // Vertical orientation stacks the inflated children in layout order. The layout params
        // fill the parent's width and size the height to the content.
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        PaymentContactBinding.bind(binding.root)
    }

    /**
     * Each call replaces the previous click listener, and the lambda runs on every click of the
     * primary button.
     */
    fun setPrimaryButtonEvent(event: () -> Unit) {
        primaryButton.setOnClickListener { event.invoke() }
    }

    /**
     * Each call likewise replaces the secondary button's listener. A hidden button receives no
     * clicks until it is given non-empty text.
     */
    fun setSecondaryButtonEvent(event: () -> Unit) {
        secondaryButton.setOnClickListener { event.invoke() }
    }

    companion object {
        /**
         * Default style attribute passed to LinearLayout when callers omit defStyle.
         */
        const val DEFAULT_VALUE = 0
    }
}
