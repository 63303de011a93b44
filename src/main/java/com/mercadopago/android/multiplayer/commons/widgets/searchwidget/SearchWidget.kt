/*
 * Builds a search field by inflating a layout into this LinearLayout and keeping references to its
 * edit text, the text's container and a clear button. During construction the edit text is made
 * non-focusable. A focus listener swaps the container's background, and the clear button empties
 * the field. Text changes are passed to a SearchTextWatcher that is given this widget.
 */
package com.mercadopago.android.multiplayer.commons.widgets.searchwidget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.mercadopago.android.multiplayer.commons.CommonsResources
import com.mercadopago.android.multiplayer.commons.DrawableRes
import com.mercadopago.android.multiplayer.commons.IdRes
import com.mercadopago.android.multiplayer.commons.LayoutRes

/**
 * <p>
 * Search view will allow to search any item in a client.
 * </p>
 *
 */
class SearchWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val editText: EditText
    val editTextContainer: ConstraintLayout
    val clearButton: ImageView

    init {

        // Inflating with this widget as root attaches the layout's children, so it must run before
        // the findViewById lookups below.
        LayoutInflater.from(context).inflate(LayoutRes.multiplayer_commons_contact_search_view, this)

        editText = findViewById(IdRes.search_edit_text)
        editTextContainer = findViewById(IdRes.search_edit_text_container)
        clearButton = findViewById(IdRes.image_clear)

        clearButton.contentDescription = context.getString(CommonsResources.multiplayer_commons_accessibility_clear_text)

        ViewCompat.J0(this, false)

        with(editText) {
            // With both flags false, touching the field does not give it focus.
            isFocusableInTouchMode = false
            isFocusable = false
            // The importantForAutofill property exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                when {
                    hasFocus -> editTextContainer.setBackgroundResource(DrawableRes.multiplayer_commons_search_edit_text_background_focused)
                    else -> editTextContainer.setBackgroundResource(DrawableRes.multiplayer_commons_search_edit_text_background)
                }
            }

            addTextChangedListener(SearchTextWatcher(this@SearchWidget))
        }

        clearButton.setOnClickListener {
            // Clearing goes through setText, so the text watcher added above also sees this
            // change.
            editText.setText("")
        }
    }

    /**
     * Read fresh from the edit text on every access, as a String copy.
     */
    val text: String
        get() = editText.text.toString()
}
