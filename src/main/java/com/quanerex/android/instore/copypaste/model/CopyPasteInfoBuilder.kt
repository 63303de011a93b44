package com.quanerex.android.instore.copypaste.model

import com.quanerex.android.instore.commons.style.StyleableText
import com.quanerex.android.instore.commons.validations.regex.RegexData
import com.quanerex.android.instore.commons.validations.regex.RegexFlag
import com.quanerex.android.instore.dtos.TrackingInfo

/**
 * Builder used to create a [CopyPasteInfo] object.
 */
class CopyPasteInfoBuilder(
    private var screenTitle: String? = null,
    private var title: StyleableText? = null,
    private var subtitle: StyleableText? = null,
    private var inputTitle: String? = null,
    private var inputPlaceholder: String? = null,
    private var clearText: String? = null,
    private var pasteText: String? = null,
    private var errorText: String? = null,
    private var buttonText: String? = null,
    private var trackingInfo: TrackingInfo? = TrackingInfo(emptyMap(), emptyMap()),
    private var regex: RegexData? = RegexData(
        DEFAULT_PATTERN,
        listOf(RegexFlag.CASE_INSENSITIVE.rawId)
    ),
    private var inputMaxLines: Int? = DEFAULT_MAX_LINES
) {
    /**
     * Defaults apply only when the constructor argument is omitted; subtitle, inputTitle,
     * clearText, trackingInfo, regex and inputMaxLines have no setter, so only the constructor can
     * change them.
     */
    companion object {
        /**
         * Anchored at both ends: the input must start with "000201", then digits, then
         * "0014br.gov.bcb.pix" and at least one more character.
         */
        const val DEFAULT_PATTERN = "^(000201(01021[1|2])?)\\d+0014br\\.gov\\.bcb\\.pix.+$"
        private const val DEFAULT_MAX_LINES = 9
    }

    /**
     * Builds and returns a new [CopyPasteInfo] instance.
     *
     * @return The built [CopyPasteInfo].
     */
    fun build(): CopyPasteInfo {
        // Each call returns a new instance; later setter calls never change one already built.
        return CopyPasteInfo(
            screenTitle = screenTitle,
            title = title,
            subtitle = subtitle,
            inputTitle = inputTitle,
            inputPlaceholder = inputPlaceholder,
            clearText = clearText,
            pasteText = pasteText,
            errorText = errorText,
            buttonText = buttonText,
            trackingInfo = trackingInfo,
            regex = regex,
            inputMaxLines = inputMaxLines
        )
    }

    /**
     * Updates the button text.
     *
     * @param buttonText The text displayed on the primary button.
     */
    fun setButtonText(buttonText: String?) {
        // Setters accept null and overwrite the current value, including any constructor default.
        this.buttonText = buttonText
    }

    /**
     * Updates the error text.
     *
     * @param errorText The error message shown when the provided input is invalid.
     */
    fun setErrorText(errorText: String?) {
        this.errorText = errorText
    }

    /**
     * Updates the input placeholder.
     *
     * @param inputPlaceholder The placeholder text for the input field.
     */
    fun setInputPlaceholder(inputPlaceholder: String?) {
        this.inputPlaceholder = inputPlaceholder
    }

    /**
     * Updates the paste text.
     *
     * @param pasteText The text used for the paste action.
     */
    fun setPasteText(pasteText: String?) {
        this.pasteText = pasteText
    }

    /**
     * Updates the screen title.
     *
     * @param screenTitle The screen title text.
     */
    fun setScreenTitle(screenTitle: String?) {
        this.screenTitle = screenTitle
    }

    /**
     * Updates the styled title.
     *
     * @param title The styled title content.
     */
    fun setTitle(title: StyleableText?) {
        this.title = title
    }
}
