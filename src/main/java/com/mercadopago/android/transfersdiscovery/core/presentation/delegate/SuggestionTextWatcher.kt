/*
 * Reports each edit like IdTextWatcher. It also filters suggestions against the new text, stores
 * the result in the delegate and shows or hides the list.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.delegate

import android.text.Editable
import android.text.TextWatcher
import com.mercadopago.android.transfersdiscovery.core.domain.models.AutocompleteUi
import java.util.Locale

internal class SuggestionTextWatcher(
  val fieldId: Int,
  val textChanged: (Int, String) -> Unit,
  val suggestions: List<AutocompleteUi.Item>?,
  val delegate: AutocompleteSuggestDelegate?
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(s: Editable?) {
    textChanged(fieldId, s.toString())
    val filteredSuggestions = suggestions?.filter {
      // This is a case-insensitive substring match under Locale.ROOT. For example, "ban" keeps
      // "Banco X". Items without filterText are dropped.
      it?.filterText?.lowercase(Locale.ROOT)?.contains(s.toString().lowercase(Locale.ROOT)) ?: false
    }
    delegate?.apply {
      this.suggestions = filteredSuggestions
      // A null suggestions list gives a null result, so the list is hidden.
      if (filteredSuggestions?.isNotEmpty() == true) {
        this.showSuggestions()
      } else {
        this.hideSuggestions()
      }
    }
  }
}
