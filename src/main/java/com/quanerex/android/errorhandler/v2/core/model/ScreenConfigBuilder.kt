package com.quanerex.android.errorhandler.v2.core.model

import android.graphics.drawable.Drawable
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType

/**
 * Acts as a way to centralize screen configuration.
 * Maintains references to setup fields and produces a unified config object.
 *
 * @property title Screen title label.
 * @property detail Screen detail label.
 */
class ScreenConfigBuilder(
    private val title: String,
    private val detail: String
) {
    /**
     * These start at the same defaults as ScreenConfig, so build() with no setters called equals
     * ScreenConfig(title, detail).
     */
    private var action: ScreenAction? = null
    private var secondaryAction: ScreenAction? = null
    private var copyCode: Boolean = false
    private var customImage: ErrorImageType? = null
    private var odrKeyName: String? = null
    private var odrLoadedImage: Drawable? = null
    private var infoContactSupport: String? = null
    private var delay: Int? = null
    private var retryAction: ScreenAction? = null
    private var defaultActionText: String? = null

    /**
     * Build a unified config object from the setup values.
     *
     * @return [ScreenConfig] unified configuration for the screen.
     */
    fun build() =
        ScreenConfig(
            title,
            detail,
            action,
            secondaryAction,
            copyCode,
            customImage,
            odrKeyName,
            odrLoadedImage,
            infoContactSupport,
            delay,
            retryAction,
            defaultActionText
        )

    /**
     * Link an [ScreenAction] instance to the screen.
     *
     * @property action The action representation to set.
     */
    fun setAction(action: ScreenAction) {
        // Unlike the other action setters, this leaves secondaryAction and defaultActionText
        // unchanged.
        this.action = action
    }

    /**
     * Set the copyCode field.
     *
     * @property copyCode The copyCode value that we want.
     */
    fun setCopyCode(copyCode: Boolean) {
        this.copyCode = copyCode
    }

    /**
     * Link a simple primary action to the screen and set defaults to others.
     *
     * @property text Action's text.
     * @property action Actions callable function.
     */
    fun setPrimaryAction(text: String, action: () -> Unit) {
        // Each action setter below resets secondaryAction and defaultActionText, so the last one
        // called decides the whole action set.
        this.action = ScreenAction(text, action)
        this.secondaryAction = null
        this.defaultActionText = null
    }

    /**
     * Set primary and secondary action or secondary set to null.
     *
     * @property text Primary action text.
     * @property action Primary action callable function.
     * @property textSecondary Secondary action text.
     * @property actionSecondary Secondary action callable function.
     */
    fun setActions(action: () -> Unit, text: String, actionSecondary: () -> Unit, textSecondary: String) {
        this.action = ScreenAction(text, action)

        // An empty secondary text means no secondary action, and actionSecondary is dropped.
        if (textSecondary.isNotEmpty()) {
            this.secondaryAction = ScreenAction(
                textSecondary,
                actionSecondary
            )
        } else {
            this.secondaryAction = null
        }
        this.defaultActionText = null
    }

    /**
     * Set the custom image type.
     *
     * @property imageType The ErrorImageType of the image.
     */
    fun setCustomImage(imageType: ErrorImageType) {
        this.customImage = imageType
    }

    /**
     * Set O.D.R key name.
     *
     * @property odrKeyName The key name to be set.
     */
    fun setOdrKeyName(odrKeyName: String) {
        this.odrKeyName = odrKeyName
    }

    /**
     * Set action as primary using the given default action text.
     *
     * @property action Actions callable function.
     * @property text The default text to be set.
     */
    fun setDefaultAction(text: String, action: () -> Unit) {
        // The action gets no text of its own here; the label is carried by defaultActionText
        // instead.
        this.action = ScreenAction(action = action)
        this.secondaryAction = null
        this.defaultActionText = text
    }

    /**
     * Set only action, with an empty default action text.
     *
     * @property action Actions callable function.
     */
    fun setActionOnly(action: () -> Unit) {
        this.action = ScreenAction(action = action)
        this.secondaryAction = null
        // An empty string here differs from setPrimaryAction, which clears defaultActionText to
        // null.
        this.defaultActionText = ""
    }

    /**
     * Set a default delay.
     */
    fun setDefaultDelay() {
        this.delay = 3
    }

    /**
     * Set the text to describe a contact support subtitle.
     *
     * @property info The info text to be set.
     */
    fun setInfoContactSupport(info: String) {
        infoContactSupport = info
    }
}
