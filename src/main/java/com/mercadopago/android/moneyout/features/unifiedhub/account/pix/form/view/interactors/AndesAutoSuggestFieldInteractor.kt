/*
 * Drives a bank autosuggest text field: it keeps a list of accepted banks, filters it as the user
 * types, and supplies the rows for the suggestion list. Text edits go to afterTextChanged, which
 * rebuilds filteredBanks. The list then reads its size and rows from that same filtered list, and
 * a picked row is written back into the field. selectedDescription holds the current pick, and the
 * other methods map the shared form-field calls onto the field's label, helper, placeholder, state
 * and visibility.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.interactors

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.andesui.textfield.AndesAutosuggest
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.utils.urlToDrawable
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model.PixFormFieldView
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import java.text.Normalizer

class AndesAutoSuggestFieldInteractor(
    val field: AndesAutosuggest,
    val acceptedBanks: List<TransferBankAccount.Bank>,
    val onValidationChange: () -> Unit
) : PixFormFieldView, g, TextWatcher {

    /**
     * Pairs of display text and bank, built once in init from acceptedBanks; matching uses the
     * text (first).
     */
    var bankEntries: List<Pair<String, TransferBankAccount.Bank>> = listOf()

    /**
     * The list adapter methods index into this list, so positions refer to the current filter
     * result, not to bankEntries.
     */
    var filteredBanks: List<Pair<String, TransferBankAccount.Bank>> = listOf()

    /**
     * Compared to each bank's description to decide which row shows as selected.
     */
    var selectedDescription: String? = null

    /**
     * The watcher is cleared before the delegate is set, and this object is only attached as the
     * watcher afterwards.
     */
    init {
        field.onFocusChangeListener = FocusChangeDispatcher(this, 23)
        field.setTextWatcher(null)
        field.setSuggestionsDelegate(this)
        field.setTextWatcher(this)
        bankEntries = acceptedBanks.map { it.showBankData() to it }
        filteredBanks = bankEntries
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Row count for the suggestion list; it changes whenever afterTextChanged refilters.
     */
    override fun L0(andesList: AndesList): Int = filteredBanks.size

    override fun bind(
        andesList: AndesList,
        view: View,
        position: Int
    ): b {
        // A row is marked selected when its bank description equals the last picked description,
        // so two banks sharing a description would both show as selected.
        val isSelected = filteredBanks[position].second.description == selectedDescription
        // Banks with a non-empty icon get a round image thumbnail; if the URL yields no drawable,
        // the placeholder bank drawable is used.
        val item = if (filteredBanks[position].second.icon.isNotNullNorEmpty())
            f(
                context = andesList.context,
                mainTitle = filteredBanks[position].first,
                isSelected = isSelected,
                dropDownListItemSize = AndesListViewItemSize.MEDIUM,
                thumbnailType = AndesThumbnailType.IMAGE_CIRCLE,
                thumbnailHeight = 50,
                thumbnailURI = {
                    view.context.urlToDrawable(filteredBanks[position].second.icon)
                        ?: ContextCompat.getDrawable(
                            andesList.context,
                            MoneyoutDrawable.ic_bank_placeholder_40
                        )
                }
            )
        else f(
            context = andesList.context,
            mainTitle = filteredBanks[position].first,
            isSelected = isSelected,
            dropDownListItemSize = AndesListViewItemSize.MEDIUM,
            thumbnailHeight = 50
        )
        return item
    }

    /**
     * Called when a suggestion row is picked.
     */
    override fun S0(
        andesList: AndesList,
        i: Int
    ) {
        // An index outside the current filtered list is ignored.
        val pair = filteredBanks.getOrNull(i) ?: return
        selectedDescription = pair.second.description
        // Removing the watcher around setText keeps this write from re-entering afterTextChanged
        // and refiltering on the picked text.
        field.setTextWatcher(null)
        field.setText(selectedDescription)
        // Places the cursor after the inserted text.
        field.text?.length?.let { field.setSelection(it) }
        field.setTextWatcher(this)
        onValidationChange.invoke()
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable throws instead of being treated as empty.
        val queryLength = editable?.length ?: throw IllegalStateException(
            "Integer should not be null"
        )
        // Typing fewer than three characters drops the pick; for example, trimming the text to
        // "ab" clears selectedDescription.
        if (queryLength < 3) {
            selectedDescription = null
        }
        // Query and entries are both NFD-normalized, which splits accented letters into base
        // letter plus mark; so query "e" matches an entry containing "é".
        val query = Normalizer.normalize(editable.toString(), Normalizer.Form.NFD)
        val matches = fun(pair: Pair<String, TransferBankAccount.Bank>): Boolean {
            // Empty text matches every entry, so clearing the field restores the full list.
            if (!editable.isNullOrEmpty()) {
                val normalize = Normalizer.normalize(pair.first, Normalizer.Form.NFD)
                if (!normalize.contains(query, ignoreCase = true)) return false
            }; return true
        }
        filteredBanks = bankEntries.filter { matches(it) }
        // With no matches, w0 runs here, and the condition below is then false, so y0 also runs.
        if (filteredBanks.isEmpty()) field.w0()

        if (filteredBanks.isNotEmpty() && !field.hasWindowFocus()) {
            field.w0()
        } else {
            field.y0()
        }

        // The validation callback fires only while the field has focus.
        if (!field.hasFocus()) return else onValidationChange.invoke()
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun disable() {
        field.state = AndesTextfieldState.IDLE
    }

    override fun enable() {
        field.state = AndesTextfieldState.DISABLED
    }

    /**
     * Returns the raw text, whether it was typed or filled in from a pick.
     */
    override fun getValue(): String? = field.text

    override fun hide() {
        field.visibility = View.GONE
    }

    /**
     * Clears the helper text and returns the field to IDLE, leaving its text and pick as they are.
     */
    override fun reset() {
        field.helper = ""
        field.state = AndesTextfieldState.IDLE
    }

    /**
     * The message is shown as the field's placeholder.
     */
    override fun setError(placeholder: String) {
        field.placeholder = placeholder
    }

    /**
     * A non-empty message puts the field in ERROR state with that helper text; an empty one clears
     * the helper and sets IDLE.
     */
    override fun setHint(message: String) {
        field.helper = message
        if (message.isEmpty()) {
            field.helper = ""
            field.state = AndesTextfieldState.IDLE
        } else {
            field.state = AndesTextfieldState.ERROR
        }
    }

    override fun setPlaceholder(hint: String) {
        field.label = hint
    }

    override fun setValue(value: String) {
        field.setText(value)
    }

    override fun show() {
        field.visibility = View.VISIBLE
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
