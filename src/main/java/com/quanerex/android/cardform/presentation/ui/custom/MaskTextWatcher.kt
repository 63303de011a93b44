package com.quanerex.android.cardform.presentation.ui.custom

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import com.quanerex.android.cardform.presentation.ui.IdentificationFormatter
import com.quanerex.android.cardform.presentation.ui.formentry.IdentificationEntry
import com.quanerex.android.ccapcommons.extensions.digitsOnly

internal class MaskTextWatcher(
    private val mask: String = EMPTY,
    private val listener: CardFormMarker?,
) : TextWatcher {

    private var isUpdating: Boolean = false
    private var isDeleting: Boolean = false
    private var isPasting: Boolean = false

    private var previousLength: Int = 0

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // A change that removes more characters than it inserts counts as deleting.
        // afterTextChanged then skips masking, so the user can erase literal characters.
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val currentLength = charSequence.length

        val diff = currentLength - previousLength

        // More than one character added in a single change is treated as a paste.
        isPasting = diff > 1

        previousLength = currentLength

        listener?.let {
            val text = charSequence.toString()
            // The listener must be an IdentificationEntry, otherwise this cast throws.
            val entry = it as IdentificationEntry
            val fragment = entry.fragment

            fragment.resetInputState()

            // Only letters and digits are kept for the identification value
            val identificationNumber = text.filter { character -> Character.isLetterOrDigit(character) }

            fragment.formattedIdentification = IdentificationFormatter.format(entry.identification, identificationNumber)
            fragment.binding.identificationInput.updateState()
        }
    }

    override fun afterTextChanged(editable: Editable) {

        /**
         * While isUpdating or isDeleting is true we just omit the normal flow.
         * In every other case we apply the mask. Replacing the text from here fires
         * afterTextChanged() again, which isUpdating guards against.
         */

        if (isUpdating || isDeleting) return

        isUpdating = true

        // A blank mask falls back to the current length, so the length check below never rejects
        // the text.
        val maskRequiredByDocTypeSize = if (mask.isNotBlank()) mask.length else editable.length

        val currentSize = editable.length

        /**
         * The current filters are removed while the mask is applied; when typing they are
         * set back afterwards.
         */
        val currentFilters = editable.filters

        editable.filters = EMPTY_FILTERS

        if (isPasting) {

            /**
             * Case of the pasted values, to do the masking when the user pastes a text from the clipboard.
             * The text is only masked when it lacks one of the mask's literal characters.
             */

            val textToBeSet = editable.toString().digitsOnly()

            val matchWithMask: String = mask.mapNotNull {
                if (it != POUND) it else null
            }.joinToString(separator = EMPTY)

            // The text is masked at most once. The first literal of the mask that is missing from
            // the pasted digits triggers masking, and the break ends the loop.
            for (maskCharacter in matchWithMask) {
                if (!textToBeSet.contains(maskCharacter)) {

                    val maskSize = mask.filter { character ->
                        character == POUND
                    }.length

                    val textToMask = textToBeSet.takeIf { it.length > maskSize } ?: textToBeSet

                    val text = SpannableStringBuilder(EMPTY)

                    val masked = if (mask.isEmpty()) {
                        textToMask
                    } else {
                        // Each pasted digit is appended, then the mask's next literal if there is
                        // one. For example, mask "##.###" with "12345" gives "12.345". Digits
                        // beyond the mask are still appended, just with no literals.
                        textToMask.forEach { c ->
                            text.append(c)

                            val textLength = text.length

                            if (mask.isBlank() || textLength >= mask.length)
                                return@forEach

                            if (mask[textLength] != POUND) {
                                text.append(mask[textLength])
                            } else {
                                val previousPosition = textLength - 1

                                if (mask[previousPosition] != POUND) {
                                    text.insert(previousPosition, mask, previousPosition, textLength)
                                }
                            }
                        }

                        text.toString()
                    }

                    editable.replace(0, editable.length, masked)
                    break
                }
            }
        } else {
            /**
             * Case of the non pasted values, to do the masking while the user types the text.
             */
            if (mask.isBlank() || (currentSize > maskRequiredByDocTypeSize) || currentSize <= 0) {
                isUpdating = false
                return
            }

            val masked = addMask(editable.toString().uppercase(), mask)

            val maskedSize = mask.length.takeIf { it <= currentSize } ?: editable.length

            if (maskedSize > 0) {
                editable.replace(0, currentSize, masked)
            }

            // The saved filters are restored only on this typing path.
            editable.filters = currentFilters
        }

        isUpdating = false
    }

    private fun addMask(toMask: String, mask: String): StringBuilder {
        // Only digits are placed into the mask.
        val maskWithoutPounds = toMask.digitsOnly()

        val completeMaskBuilder = StringBuilder()

        var masksWithoutPoundsOffset = 0

        for (charIndex in mask.indices) {

            // The walk stops as soon as the digits run out, so no literal is added after the last
            // digit. For example, mask "##.###" with "123" gives "12.3", and with "12" gives "12".
            if (masksWithoutPoundsOffset >= maskWithoutPounds.length) break

            when (val poundOrCharacter = mask[charIndex]) {
                POUND -> {
                    completeMaskBuilder.append(
                        maskWithoutPounds[masksWithoutPoundsOffset]
                    )
                    masksWithoutPoundsOffset++
                }

                else -> completeMaskBuilder.append(poundOrCharacter)
            }
        }

        return completeMaskBuilder
    }

    companion object {
        private const val POUND = '#'
        private const val EMPTY = ""

        /**
         * Set on the [Editable] while the mask is applied, so that its own filters do not
         * interfere with the masked text.
         */
        private val EMPTY_FILTERS = arrayOf<InputFilter>()
    }
}
