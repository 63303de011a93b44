/*
 * Reacts to two view model streams of the identification step, picked by the type fixed at
 * construction. Type 0 takes IdentificationData. It labels the flagged field and may autofill it
 * from the id and number saved in shared preferences. It then binds the selected identification
 * and fills the left dropdown with every identification name. Any other type takes a ViewState and
 * acts only on Success. The selected entry is shared with the fragment through lastPosition, which
 * the autofill may change before it is read.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import android.util.TypedValue
import android.widget.TextView
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.presentation.extensions.IdentificationNameComparator
import com.quanerex.android.cardform.presentation.model.IdentificationData
import com.quanerex.android.cardform.presentation.model.ViewState
import com.quanerex.android.cardform.presentation.ui.IdentificationFormatter
import com.quanerex.android.ccapcommons.extensions.formatForInput

@SuppressWarnings("LongMethod")
internal class IdentificationCallback(
    private val fragment: IdentificationInputFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val identificationData = p1 as IdentificationData?
                if (identificationData != null) {
                    val identifications = identificationData.identifications

                    fragment.binding.flagged.apply {
                        setLabel(identificationData.title)
                        identificationData.validationMessage?.let { validationMessage ->
                            setMessageError(validationMessage)
                        }
                        input.setShowCounter(false)
                    }

                    // Autofill runs only on the initial state, and only when both saved values are
                    // non-empty and the data allows autocomplete.
                    if (fragment.initialState) {
                        fragment.preferences?.sharedPreferences?.let { sharedPreferences ->
                            val conditions = !sharedPreferences.getString("id", "").isNullOrEmpty() &&
                                !sharedPreferences.getString("number", "").isNullOrEmpty() &&
                                identificationData.autocomplete

                            if (conditions) {
                                val id = sharedPreferences.getString("id", "") ?: ""
                                val number = sharedPreferences.getString("number", "") ?: ""
                                // Each identification whose id equals the saved id is applied, so
                                // if several match, the last one decides lastPosition and the
                                // mask.
                                identifications.forEachIndexed { index, identification ->
                                    if (identification.id == id) {
                                        fragment.binding.flagged.apply {
                                            fragment.lastPosition = index
                                            identification.mask?.let {
                                                // Each '$' in the mask is replaced by '#' before it
                                                // reaches applyMask.
                                                fragment.applyMask(identification, it.replace('$', '#'))
                                            }
                                            setText(number.formatForInput())
                                            // setMaxLength uses the raw saved number's length.
                                            setMaxLength(number.length)
                                            // Validation sees only letters and digits, so a saved
                                            // "12.345.678" is checked as "12345678".
                                            val numberToValidate = number.filter { it.isLetterOrDigit() }
                                            fragment.inputValid =
                                                IdentificationFormatter.isValid(identification, numberToValidate)
                                            fragment.autoFilled = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    with(fragment) {
                        // lastPosition is either the index set by the autofill above or the value
                        // the fragment already held.
                        bindIdentification(identifications[lastPosition])
                        // An empty list gives an empty name through orEmpty.
                        val identificationName =
                            identifications.minWithOrNull(IdentificationNameComparator())?.name.orEmpty()
                        val input = binding.flagged.input
                        val context = requireContext()
                        val textSize = resources.getDimensionPixelSize(R.dimen.cardform_label_textSize).toFloat()
                        val padding = resources.getDimensionPixelSize(R.dimen.cardform_padding_textview)
                        // The floating menu is as wide as the rendered identification name.
                        val nameView = TextView(context).apply {
                            text = identificationName
                            setPadding(padding, paddingTop, padding, paddingBottom)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                            // measure(0, 0) passes an unspecified spec, so measuredWidth is the
                            // text's natural width plus the horizontal padding.
                            measure(0, 0)
                        }
                        input.setFloatingMenuWidth(nameView.measuredWidth)
                        val dropdownItems = ArrayList<d>()
                        // Entries are added in list order, so the index handed to
                        // onIdentificationUpdate matches an index in identifications.
                        identifications.forEach { identification ->
                            dropdownItems.add(d().apply { a(identification.name) })
                        }
                        binding.flagged.input.setLeftDropdown(
                            dropdownItems,
                            lastPosition,
                            { index -> onIdentificationUpdate(index = index) }
                        )
                    }
                }
            }
            else -> {
                // Other states are ignored.
                val state = p1 as ViewState?
                if (state is ViewState.Success) {
                    fragment.onSuccessState()
                }
            }
        }
    }
}
