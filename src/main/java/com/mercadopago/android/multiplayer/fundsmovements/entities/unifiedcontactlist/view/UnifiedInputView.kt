/*
 * Wraps a text field that takes its whole configuration from setData, receives text from typing,
 * the paste action or context-menu paste, the clipboard on load, or QR data, and checks it against
 * a list of regex pairs. Every text change goes through the watcher's afterTextChanged, which
 * reports IS_INVALID first. It then either starts a ClearTextTimer for typed text, when a writing
 * timer is configured, or validates at once. settingType records where the next change comes from.
 * The listener should be set before setData, or the automatic-paste and QR events reach nobody.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.multiplayer.fundsmovements.databinding.UnifiedInputViewBinding
import com.mercadopago.android.multiplayer.fundsmovements.dto.InputRegexValidatorDto
import com.mercadopago.android.multiplayer.fundsmovements.dto.TrackDto
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputType

internal class UnifiedInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view, so nothing is shown until something first reads
     * binding, such as setData or the text property.
     */
    private val binding: UnifiedInputViewBinding by lazy {
        UnifiedInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var inputData: InputRegexValidatorDto? = null
    /**
     * Paste and QR values are stored here before their text is assigned, so the watcher skips the
     * typing timer for them. Immediate validation resets it to WRITE.
     */
    private var settingType = INPUT_SETTING_TYPE.WRITE
    /**
     * Guards afterTextChanged against running again while it is still handling a change.
     */
    private var isUpdating = false
    private var writingTimer: ClearTextTimer? = null

    private var inputListener: ((
        trackNode: TrackDto?,
        callback: InputCallbackDto
    ) -> Unit)? = null

    /**
     * The manual paste track is reported before the clipboard is read, so it fires even when the
     * paste then fails. readClipboardText trims, so a whitespace-only clip yields "" and reaches
     * the empty branch of the watcher instead of this error branch.
     */
    private fun onPasteClicked() {
        // called manually (click paste)
        inputData?.pasteTrack?.data?.put("type", "manual")
        notifyListener(inputData?.pasteTrack, null)

        val pastedText = readClipboardText(binding.input.context)
        if (pastedText != null) {
            settingType = INPUT_SETTING_TYPE.PASTE
            text = pastedText
            moveCursorToEnd()
        } else {
            reportError(inputData?.errorCopyText)
            binding.input.setHelper(inputData?.errorCopyText)
            binding.input.state = AndesTextfieldState.ERROR
        }
    }

    private fun notifyListener(
        trackNode: TrackDto?,
        type: INPUT_CONTENT_TYPE?
    ) {
        // The type is null for tracking-only events. The current field text is always attached.
        inputListener?.invoke(trackNode, InputCallbackDto(type, binding.input.text))
    }

    /**
     * Each read builds a new watcher object, and setData reads it once per call.
     */
    private val textWatcher: TextWatcher
        get() {
            return object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    if (isUpdating) return
                    isUpdating = true

                    // Listeners see the text as unusable until validation finishes, so a valid
                    // result always follows an invalid one for the same change.
                    notifyListener(null, INPUT_CONTENT_TYPE.IS_INVALID)

                    if (editable?.isEmpty() == true) {
                        onTextCleared()
                    } else {
                        // Whitespace-only text such as "   " is handled like an empty field, but
                        // the clear icon stays so the spaces can be removed.
                        if (editable.toString().trim().isNotEmpty()) {
                            if (settingType == INPUT_SETTING_TYPE.WRITE) {
                                if (inputData?.writingTimer != null) {
                                    // writingTimer is in seconds, so 2 becomes 2000 ms. The
                                    // previous timer is cancelled so only the latest keystroke's
                                    // timer remains, and any error shown is cleared while typing
                                    // continues.
                                    val timerInMilliSeconds = inputData?.writingTimer!! * 1000
                                    writingTimer?.cancel()
                                    binding.input.state = AndesTextfieldState.IDLE
                                    clearHelper()
                                    showClearIcon()
                                    writingTimer = ClearTextTimer(
                                        timerInMilliSeconds,
                                        this@UnifiedInputView,
                                        editable
                                    ).apply {
                                        start()
                                    }
                                } else {
                                    // Without a writing timer, typed text is validated on every
                                    // change.
                                    validateInput(this@UnifiedInputView, editable.toString())
                                    settingType = INPUT_SETTING_TYPE.WRITE
                                }
                            } else {
                                // Pasted, auto-pasted and QR text is validated immediately.
                                // Resetting to WRITE makes later edits count as typing.
                                validateInput(this@UnifiedInputView, editable.toString())
                                settingType = INPUT_SETTING_TYPE.WRITE
                            }
                        } else {
                            onTextCleared()
                            showClearIcon()
                        }
                    }

                    isUpdating = false
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not implemented
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not implemented
                }
            }
        }

    var text: String?
        get() = binding.input.text
        set(value) {
            binding.input.text = value
        }

    var placeHolder: String?
        get() = binding.input.placeholder
        set(value) {
            binding.input.placeholder = value
        }

    val inputView: AndesTextfield
        get() = binding.input

    private fun clearHelper() {
        binding.input.setHelper(null)
    }

    private fun reportError(errorMessage: String?) {
        // If the error message is null, the track is tagged "unknown". The listener is called even
        // when no error track is configured, with a null track node.
        inputData?.errorHelperTrack.also {
            it?.data?.put("error", errorMessage ?: "unknown")
            notifyListener(it, null)
        }
    }

    private fun showClearIcon() {
        binding.input.rightContent = AndesTextfieldRightContent.CLEAR
    }

    private fun moveCursorToEnd() {
        text?.also {
            binding.input.setSelection(it.length)
        }
    }

    private fun setupSuffixAction() {
        // Any pending typing timer is cancelled here, which also happens whenever onTextCleared
        // runs. The paste action is only attached when a suffix is configured.
        writingTimer?.cancel()

        inputData?.suffix?.let {
            binding.input.setAction(it, object : AndesTextfieldActionListener {
                override fun onClick() {
                    onPasteClicked()
                }
            })
        }
    }

    fun setData(itemData: InputRegexValidatorDto) {
        inputData = itemData
        binding.input.run {
            visibility = View.VISIBLE
            label = itemData.label
            placeholder = itemData.placeholder
            maxLines = itemData.maxLines
            setTextWatcher(this@UnifiedInputView.textWatcher)

            //accessibility
            contentDescription = itemData.accessibility
            setHelperText(itemData.helperText)

            setupSuffixAction()

            setOnTextClearedListener(object : AndesTextfieldClearTextListener {
                override fun onTextCleared() {
                    this@UnifiedInputView.onTextCleared()
                }
            })

            setTextContextMenuItemListener(object : AndesTextfieldContextMenuListener {
                override fun onPaste() {
                    this@UnifiedInputView.onPasteClicked()
                }

                override fun onQuoteCapture() {
                    // not used
                }
            })
        }

        // Clipboard text is inserted automatically only when it already matches one of the input
        // checks. Otherwise the field is left untouched.
        if (inputData?.automaticPaste == true) {
            val pastedText = readClipboardText(binding.input.context)

            if (
                pastedText != null &&
                inputData?.inputChecks?.match(pastedText) == true
            ) {
                inputData?.pasteTrack?.data?.run {
                    put("type", "automatic")
                }

                notifyListener(inputData?.pasteTrack, null)
                settingType = INPUT_SETTING_TYPE.AUTOMATIC_PASTE
                binding.input.text = pastedText
                moveCursorToEnd()
            }
        }

        // This step runs after automatic paste, so when both apply, the QR value replaces the
        // pasted text.
        if (inputData?.qrData != null) {
            settingType = INPUT_SETTING_TYPE.QUERY_PARAM
            binding.input.text = inputData?.qrData
            moveCursorToEnd()
        }
    }

    fun setHelperText(text: String?) {
        binding.input.setHelper(text)
    }

    private fun onTextCleared() {
        binding.input.state = AndesTextfieldState.IDLE
        clearHelper()
        setupSuffixAction()
        notifyListener(null, INPUT_CONTENT_TYPE.IS_INVALID)
    }

    fun setInputListener(viewAction: ((trackNode: TrackDto?, callback: InputCallbackDto)->Unit)) {
        inputListener = viewAction
    }

    companion object {
        private const val DEFAULT_STYLE = 0

        /**
         * If there are no input checks, the result stays IS_INVALID and the field state is not
         * changed. The final notification is always sent, including for blank text.
         */
        private fun validateInput(view: UnifiedInputView, text: String) {
            var type = INPUT_CONTENT_TYPE.IS_INVALID
            if (text.trim().isNotEmpty()) {
                view.inputData?.inputChecks?.let { inputChecks ->
                    if (inputChecks.match(text)) {
                        view.binding.input.state = AndesTextfieldState.IDLE
                        type = INPUT_CONTENT_TYPE.IS_VALID
                        view.clearHelper()
                    } else {
                        view.reportError(view.inputData?.errorHelperText)
                        view.binding.input.setHelper(view.inputData?.errorHelperText)
                        view.binding.input.state = AndesTextfieldState.ERROR
                    }
                    view.showClearIcon()
                }
            }

            view.notifyListener(null, type)
        }

        /**
         * Returns true when at least one InputType has both its partial and final patterns
         * matching the whole input, since matches needs a full-string match. An empty list gives
         * false. The patterns are compiled again on every call.
         */
        private fun List<InputType>.match(input: String): Boolean {
            return find {
                it.validation.partialRegex.regex.toRegex().matches(input) &&
                    it.validation.finalRegex.regex.toRegex().matches(input)
            } != null
        }

        /**
         * Only the first clip item is read. The result is null when there is no clip or the item
         * has no text, and it is trimmed otherwise.
         */
        private fun readClipboardText(context: Context): String? {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            return clipboardManager.primaryClip?.getItemAt(0)?.text?.toString()?.trim()
        }

        enum class INPUT_CONTENT_TYPE {
            IS_VALID,
            IS_INVALID
        }
    }

    enum class INPUT_SETTING_TYPE {
        WRITE,
        PASTE,
        FLOATING_PASTE,
        AUTOMATIC_PASTE,
        QUERY_PARAM
    }
}
