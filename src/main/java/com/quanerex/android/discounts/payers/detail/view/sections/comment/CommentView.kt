/*
 * A comment section for the detail screen: a title above a text area whose content can be read
 * back and checked against patterns. updateOverlay copies the title, counter, hint, prefilled text
 * and disabled flag from a CommentSection into the widgets and stores the section on the
 * presenter. isValid then reads the validations from that stored section, so it only applies
 * patterns after updateOverlay has received a section. Typing clears any error that isValid set.
 * The keyboard is requested explicitly through InputMethodManager instead of being raised by the
 * EditText itself.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.comment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckSectionData
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.home.domain.models.items.comment.CommentSection
import java.math.BigDecimal

class CommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView2(context, attrs, defStyleAttr), CheckSectionData {

    /**
     * Always zero for this section.
     */
    override val modifierAmount: BigDecimal = BigDecimal.ZERO

    val presenter: CommentPresenter = CommentPresenter(this)

    private val headerTitle: TextView

    private val textField: AndesTextarea

    init {
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_comments_view, this)
        headerTitle = findViewById(PayersViewIds.discounts_payers_comments_header_title)
        textField = findViewById(PayersViewIds.discounts_payers_comments_text_field)
        textField.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit wipes the helper text and returns the field to IDLE, so an error shown by
            // isValid disappears as soon as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    val textarea = presenter.view.textField
                    textarea.helper = ""
                    textarea.state = AndesTextfieldState.IDLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        val editText = findViewById<EditText>(PayersViewIds.andes_textarea_edittext)
        // The EditText no longer raises the keyboard by itself on focus. The focus listener
        // requests it instead, and the click listener covers taps on a field that already has
        // focus, which cause no focus change.
        editText.setShowSoftInputOnFocus(false)
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm =
                    context.applicationContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(v, 0)
            }
        }
        editText.setOnClickListener { v ->
            val imm =
                context.applicationContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(v, 0)
        }
    }

    /**
     * Null when the text area reports no text.
     */
    val text: String?
        get() = textField.text

    /**
     * Always a fresh empty list, because a comment has no selectable options.
     */
    override val selectedOptions: List<OptionModel>
        get() = ArrayList()

    override fun updateOverlay(content: SectionContent?) {
        // Null content skips the whole update. Non-null content that is not a CommentSection
        // throws ClassCastException.
        val section = content as CommentSection?
        if (section != null) {
            presenter.section = section
            val title = section.title
            val view = presenter.view
            if (title != null) {
                view.headerTitle.text = title.text
                view.headerTitle.setTextColor(ColorUtils2.parseColor(title.textColor))
            }
            view.textField.counter = section.counter
            val input = section.input
            val textarea = view.textField
            if (input != null) {
                // Only non-null values are written, so a missing hint or text leaves the widget's
                // current value in place.
                input.hint?.let { textarea.placeholder = it }
                input.text?.text?.let { textarea.text = it }
            }
            // Only a true flag changes the state. Null or false leaves whatever state the field
            // already has.
            if (section.disabled == true) {
                textarea.state = AndesTextfieldState.DISABLED
            }
        }
    }

    /**
     * Null or empty text always passes and resets the field. Otherwise Regex.matches must match
     * the whole text. For example, a pattern \d+ with text "12a" fails, its message becomes the
     * helper, the state turns ERROR and false is returned. A null stored section, or a failing
     * validation whose message is null, counts as passing.
     */
    override fun isValid(): Boolean {
        val textarea = textField
        val text = textarea.text
        var valid = true
        if (!text.isNullOrEmpty()) {
            // The first validation whose pattern the text doesn't match supplies the error
            val message = presenter.section?.validations
                ?.firstOrNull { !Regex(it.regex).matches(text) }
                ?.message
            if (message == null) {
                val presenterTextarea = presenter.view.textField
                presenterTextarea.helper = ""
                presenterTextarea.state = AndesTextfieldState.IDLE
            } else {
                textarea.helper = message
                textarea.state = AndesTextfieldState.ERROR
                valid = false
            }
        } else {
            textarea.helper = ""
            textarea.state = AndesTextfieldState.IDLE
        }
        return valid
    }
}
