/*
 * A FrameLayout that inflates the generic text layout into itself when it is built and keeps a
 * binding to it. It also holds the listener that its clickable spans read when tapped.
 */
package com.quanerex.android.debit_credit_cards_eng.components.text.nativeView

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.cardscomponents.components.generictext.GenericTextClipListener
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds
import com.quanerex.android.debit_credit_cards_eng.components.databinding.GenericTextViewBinding

class ConfigurableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GenericTextViewBinding
    /**
     * Created together with the view and given this view as its first argument.
     */
    private val delegate = GenericTextClipListener(this, 1)
    /**
     * Stays null until setListener is called; ClickableIndexSpan reads it on each tap.
     */
    internal var listener: TextNativeView? = null
    /**
     * Must be assigned before any code reads it, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clipboardManager: ClipboardManager

    init {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // layout root and can be bound.
        val view = LayoutInflater.from(context).inflate(LayoutIds.debit_credit_cards_eng_components_generic_text_view, this, false)
        addView(view)
        binding = GenericTextViewBinding.bind(view)
    }

    fun setListener(l: TextNativeView) {
        listener = l
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
