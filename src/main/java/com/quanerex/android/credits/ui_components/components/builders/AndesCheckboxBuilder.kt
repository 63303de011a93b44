package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.align.AndesCheckboxAlign
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType

/**
 * Builder class for configuring and creating AndesCheckbox instances.
 */
class AndesCheckboxBuilder {
    /**
     * Text starts empty, but withText(null) stores null, and buildWith passes that null on to the
     * view.
     */
    private var text: String? = ""
    private var align: AndesCheckboxAlign = AndesCheckboxAlign.RIGHT
    private var status: AndesCheckboxStatus = AndesCheckboxStatus.UNSELECTED
    private var type: AndesCheckboxType = AndesCheckboxType.IDLE
    /**
     * This stays zero unless withTitleNumberOfLines is called. The value is handed to the view
     * unchanged, with no range check.
     */
    private var titleNumberOfLines: Int = 0

    /**
     * Sets the text for the AndesCheckboxBuilder.
     *
     * @param text The text for the AndesCheckboxBuilder.
     * @return The current AndesCheckboxBuilder instance for method chaining.
     */
    fun withText(text: String?): AndesCheckboxBuilder {
        this.text = text
        return this
    }

    /**
     * Sets the number of lines allowed in the title of the checkbox.
     *
     * @param tnol The desired number of lines for the title.
     * @return The current instance of [AndesCheckboxBuilder].
     */
    fun withTitleNumberOfLines(tnol: Int): AndesCheckboxBuilder {
        this.titleNumberOfLines = tnol
        return this
    }

    /**
     * Sets the alignment for the AndesCheckboxBuilder.
     *
     * @param align The alignment for the AndesCheckboxBuilder.
     * @return The current AndesCheckboxBuilder instance for method chaining.
     */
    fun withAlign(align: AndesCheckboxAlign): AndesCheckboxBuilder {
        this.align = align
        return this
    }

    /**
     * Sets the status for the AndesCheckboxBuilder.
     *
     * @param status The status for the AndesCheckboxBuilder.
     * @return The current AndesCheckboxBuilder instance for method chaining.
     */
    fun withStatus(status: AndesCheckboxStatus): AndesCheckboxBuilder {
        this.status = status
        return this
    }

    /**
     * Sets the type for the AndesCheckboxBuilder.
     *
     * @param type The type for the AndesCheckboxBuilder.
     * @return The current AndesCheckboxBuilder instance for method chaining.
     */
    fun withType(type: AndesCheckboxType): AndesCheckboxBuilder {
        this.type = type
        return this
    }

    /**
     * Builds and returns an AndesCheckbox instance with the configured properties.
     *
     * @param context The context for creating the AndesCheckbox instance.
     * @return The built AndesCheckbox instance.
     */
    fun buildWith(context: Context): AndesCheckbox = buildWith(AndesCheckbox(context, null))

    /**
     * Configures the provided AndesCheckbox instance with the configured properties.
     *
     * @param view The AndesCheckbox instance to configure.
     * @return The configured AndesCheckbox instance.
     */
    fun buildWith(view: AndesCheckbox): AndesCheckbox =
        view.apply {
            // Every property is assigned on each call, so reusing a view resets all five fields to
            // this builder's values, including defaults the caller never set. The qualified this@
            // references are needed because the apply block's receiver has properties with the
            // same names.
            text = this@AndesCheckboxBuilder.text
            align = this@AndesCheckboxBuilder.align
            status = this@AndesCheckboxBuilder.status
            type = this@AndesCheckboxBuilder.type
            titleNumberOfLines = this@AndesCheckboxBuilder.titleNumberOfLines
        }
}
