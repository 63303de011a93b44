/*
 * Formats typed text into a fixed pattern, where each representation char of the mask is an
 * editable slot and every other char is a literal. setMask builds the lookup arrays between mask
 * positions and slot numbers, and the view then acts as its own TextWatcher. beforeTextChanged
 * passes the replaced slot range to maskedText.subtractFromString, onTextChanged passes inserted
 * chars to addToString, and afterTextChanged rebuilds the shown text and cursor from maskedText.
 * The changeStarted, changeHandled and reformatting flags keep those steps to one run per user
 * edit.
 */
package com.quanerex.android.remedy.widgets

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.quanerex.android.remedy.dtos.Mask
import com.quanerex.android.remedy.dtos.mask.RemedyText
import com.quanerex.android.remedy.utils.FontUtils
import com.quanerex.android.remedy.validators.kyc.format.KycFormatValidator
import com.quanerex.android.ui.font.Font

open class RemedyEditText @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? =null,
                                                    defStyleAttr: Int = 0)
    :TextInputEditText(context, attrs, defStyleAttr), TextWatcher {

    lateinit var mask: String
    private var maskChar: Char = 0.toChar()
    /**
     * Holds only the chars in editable slots, indexed by slot number; buildMaskedString reads it
     * with charAt to fill each slot.
     */
    private val maskedText = RemedyText()
    private var inputLength: Int = 0

    /**
     * With mask "##/##" and '#', rawPositions is [0, 1, 3, 4], the mask position of each slot.
     * rawIndexes is [0, 1, -1, 2, 3], the slot number at each mask position, with -1 for literals.
     */
    private lateinit var rawPositions: IntArray
    private lateinit var rawIndexes: IntArray
    /**
     * Keeps track of when a change to the text has started, as well as if it can be handled.
     */
    private var changeStarted: Boolean = false
    private var changeHandled: Boolean = false
    /**
     * Is true while [afterTextChanged] rewrites the text
     */
    private var reformatting: Boolean = false

    private var cursorPosition: Int = 0
    private var hasPositions: Boolean = false
    /**
     * If [beforeTextChanged] detects that the user is starting a change at the end of the input
     * (common when the input is not focused and user taps on it), then this is set to true and
     * [onTextChanged] is skipped until the next [afterTextChanged] call.
     */
    private var cursorAtEnd: Boolean = false
    private var lastInputIndex: Int = 0
    private var pasteListener: ValueChangeListener? = null

    open fun setMask(mask: Mask) {
        this.mask = mask.pattern
        this.maskChar = mask.representation
        hasPositions = false
        val positions = arrayOfNulls<Int>(this.mask.length)
        var arrayIndex = 0
        rawIndexes = IntArray(this.mask.length)
        for (i in this.mask.indices) {
            if (this.mask[i] == maskChar) {
                positions[arrayIndex] = i
                rawIndexes[i] = arrayIndex++
            } else {
                rawIndexes[i] = -1
            }
        }

        // Get rid of the null values
        rawPositions = positions.filterNotNull().toIntArray()
        // Set the cursor at the first editable position
        cursorPosition = rawPositions[0]

        // The flags are reset after this setText so that the first user edit starts a fresh cycle.
        setText(buildMaskedString())
        changeStarted = false
        changeHandled = false
        reformatting = false

        // The last slot's number plus one is the slot count, 4 for "##/##"; it is passed as the
        // limit to addToString.
        inputLength = rawIndexes[previousValidIndex(
            this.mask.length - 1)] + 1

        // Find the last index of rawIndexes where the value is > -1
        var lastIndex = rawIndexes.size
        while (--lastIndex >= 0) {
            val value = rawIndexes[lastIndex]
            if (value != -1) {
                lastInputIndex = lastIndex
                hasPositions = true
                break
            }
        }

        if (!hasPositions) throw AssertionError("Mask must contain at least one representation char")

        super.setOnFocusChangeListener(FocusChangeDispatcher(this, 10))

        addTextChangedListener(this)
    }

    /**
     * Returns the first editable index at or after [index], or [lastInputIndex] + 1 when there is none.
     */
    private fun nextValidIndex(index: Int): Int {
        // Scans forward past literals; with "##/##", index 2 gives 3. The loop stops at
        // lastInputIndex, so only an index already past it yields lastInputIndex + 1.
        var i = index
        while (i < lastInputIndex && rawIndexes[i] == -1)
            i++

        return if (i > lastInputIndex)
            lastInputIndex + 1
        else
            i
    }

    /**
     * Scans backward past literals to the nearest slot at or before index. If the scan runs off
     * the start it returns the first slot through nextValidIndex(0), but an index of -1 is
     * returned unchanged.
     */
    private fun previousValidIndex(index: Int): Int {
        var i = index
        while (i >= 0 && rawIndexes[i] == -1) {
            i--
            if (i < 0) return nextValidIndex(0)
        }

        return i
    }

    /**
     * Renders literals and filled slots up to, but not including, the next empty slot, so a
     * literal appears once the slot before it is filled. With "##/##", "1" gives "1", "12" gives
     * "12/" and "1234" gives "12/34".
     */
    private fun buildMaskedString(): String {
        val value = CharArray(
            if (maskedText.length() < rawPositions.size)
                rawPositions[maskedText.length()]
            else mask.length
        )

        for (i in value.indices) {
            val rawStringIndex = rawIndexes[i]
            value[i] =
                if (rawStringIndex == -1) mask[i] else maskedText.charAt(rawStringIndex)
        }
        return String(value)
    }

    open fun setOnPasteTextListener(listener: ValueChangeListener?) {
        pasteListener = listener
    }

    /**
     * Acts only on the first callback of an edit. It turns the replaced span of mask positions
     * into a range of slot numbers, skipping literals inside the span.
     */
    final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!changeStarted) {
            changeStarted = true
            if (start > lastInputIndex) {
                cursorAtEnd = true
            }
            var from = start
            // If the user is deleting and that char is not an editable position, then we need
            // to move to the previous editable position.
            if (after == 0) while (from > 0 && rawIndexes[from] == -1) {
                from--
            }
            val end = start + count
            val range = RawRange()
            var i = from
            while (i <= end && i < mask.length) {
                val rawStringIndex = rawIndexes[i]
                if (rawStringIndex != -1) {
                    if (range.start == -1)
                        range.start = rawStringIndex
                    range.end = rawStringIndex
                }
                i++
            }
            // A span that reaches the end of the mask extends the range to the end of maskedText.
            if (end == mask.length)
                range.end = maskedText.length()

            // Should there be a difference between defined start & end
            // positions and the user defined selection, then we need to
            // adjust the range.
            if (range.start == range.end && from < end) {
                val previousValid = previousValidIndex(range.start - 1)
                if (previousValid < range.start)
                    range.start = previousValid
            }
            if (range.start != -1)
                maskedText.subtractFromString(range)
            // If a deletion happen, the next cursor position will be the previous valid position
            if (count > 0) {
                cursorPosition = previousValidIndex(start)
            }
        }
    }

    /**
     * Inserted chars go in from the slot at or after start, and the returned length increase moves
     * the cursor that many slots on. Typing "3" into "12/" at start 3 begins at slot 2; with an
     * increase of 1, slot 3 maps to position 4, where the cursor lands.
     */
    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!changeHandled && changeStarted) {
            changeHandled = true
            // An edit that began past the last slot adds nothing, so afterTextChanged redraws the
            // previous content.
            if (cursorAtEnd) return
            if (count > 0) {
                val startingPosition = rawIndexes[nextValidIndex(start)]
                val startingString = s.subSequence(start, start + count).toString()
                val lengthIncrease = maskedText.addToString(startingString, startingPosition, inputLength)
                if (hasPositions) {
                    val rawIndex = startingPosition + lengthIncrease
                    cursorPosition = nextValidIndex(if (rawIndex < rawPositions.size) rawPositions[rawIndex] else lastInputIndex + 1)
                }
            }
        }
    }

    /**
     * The setText here fires the watcher again. reformatting stops this method from recursing, and
     * the still-set changeStarted and changeHandled make the nested callbacks skip, which is why
     * the flags are cleared only afterwards. The selection is clamped to the rebuilt length.
     */
    final override fun afterTextChanged(s: Editable) {
        if (!reformatting && changeStarted && changeHandled) {
            reformatting = true
            val maskedString = buildMaskedString()
            setText(maskedString)
            setSelection(
                java.lang.Math.min(maskedString.length, cursorPosition)
            )
            changeStarted = false
            changeHandled = false
            reformatting = false
            cursorAtEnd = false
        }
    }

    /**
     * Returns the shown text, literals included.
     */
    open fun getUserIpunt(): String {
        return text.toString()
    }

    /**
     * Linked to paste text action
     */
    final override fun onTextContextMenuItem(id: Int): Boolean {
        // The default paste runs first. Then the listener's text is replaced by the clipboard's
        // first item, with each char passed through applyFormatValidators together with its index.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> {
                // Re-applies the input's format validators to each pasted char
                pasteListener?.let {
                    // The listener must be a MaskedInputView or this cast throws. The paste is
                    // reprocessed only when that view's input has format validators.
                    if ((it as MaskedInputView).mInput.formatValidators.isNotEmpty()) {
                        val clipboard = it.context.getSystemService(
                            Context.CLIPBOARD_SERVICE) as ClipboardManager

                        clipboard.primaryClip?.let { pasteData ->
                            pasteData.getItemAt(0)?.let { item ->
                                item.text?.let { pasteText ->
                                    val string = StringBuilder()
                                    val textToProcess = pasteText.toString()
                                    var textIndex = 0

                                    textToProcess.forEach { charToValidate ->
                                        val char = charToValidate.toString()
                                        val cleanChar = KycFormatValidator.applyFormatValidators(it.mInput, char, it.text, textIndex)
                                        string.append(cleanChar)
                                        textIndex++
                                    }
                                    it.setText(string.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
        return consumed
    }

    private var prefixPadding = -1f

    /**
     * Only the first call has any effect: it sets the left padding to the summed glyph widths of
     * prefix plus the compound left padding. A later prefix of another width is ignored.
     */
    open fun setPrefixPadding(prefix: String) {
        if (prefixPadding == -1f) {
            val widths = FloatArray(prefix.length)
            paint.getTextWidths(prefix, widths)
            prefixPadding = compoundPaddingLeft.toFloat()
            setPadding((widths.sum() + prefixPadding).toInt(), paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Slot-number bounds of an edit, where -1 means unset; an unset start skips
     * subtractFromString.
     */
    inner class RawRange {
        var start = -1
        var end = -1
    }

    init {
        typeface = FontUtils.getFontFromEnum(context, Font.REGULAR)
    }
}
