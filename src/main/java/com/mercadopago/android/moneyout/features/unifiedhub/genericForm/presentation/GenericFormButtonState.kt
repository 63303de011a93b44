/*
 * Enables or disables a lazily inflated form's continue button depending on whether every text
 * field in fieldViews holds text. Callers set fieldViews before calling updateButtonState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.moneyout.databinding.GenericFormBinding
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty

class GenericFormButtonState(
    internal val context: Context,
    private val formModel: GenericForm,
    private val onContinueClick: (Map<String, String>) -> Unit,
) {
    /**
     * Inflated on the first read of value, so the view is built only when first touched.
     */
    internal val binding: Lazy<GenericFormBinding> =
        lazy { GenericFormBinding.inflate(LayoutInflater.from(context)) }
    var fieldViews: LinkedHashMap<String, AndesTextfield>? = null

    fun updateButtonState() {
        binding.value.continueButton.apply {
            isEnabled = fieldViews?.takeIf(Map<String, AndesTextfield>::isNotEmpty)?.run {
                // all stops at the first empty field, so clearError runs only on that one.
                // Example: fields a (text), b (empty), c (empty) yield false and clear b but not
                // c.
                entries.all { (_, value) ->
                    val hasText = value.text.isNotNullOrEmpty()
                    if (!hasText) clearError(value)
                    hasText
                }
            } != false  // Enable if fieldViews is null or has no entries
        }
    }
}
