/*
 * Builds a full-width row that shows a text, a selected-state indicator and an awareness badge
 * pill. Every constructor produces a RowChevronAttr, maps it through RowChevronConfigurationMapper
 * into a RowChevronConfiguration, and then inflates the layout and applies that configuration to
 * the child views. Each property setter copies the attrs with one field changed and remaps the
 * whole configuration. It then reapplies only the views that field affects. The child views are
 * lateinit and are bound in setupComponents, so no setter or updateAwarenessPill call may run
 * before a constructor has finished.
 */
package com.mercadopago.android.point_ui.components.rowchevron

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.DrawableRes
import com.mercadopago.android.point_ui.components.FontResources
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.rowchevron.factory.RowChevronAttr
import com.mercadopago.android.point_ui.components.rowchevron.factory.RowChevronConfiguration
import com.mercadopago.android.point_ui.components.rowchevron.factory.RowChevronConfigurationMapper

class RowChevron: ConstraintLayout {

    /**
     * Holds the row's state. Setters replace it with a changed copy instead of mutating it, and
     * rowChevronConfiguration is recomputed from it right after every change.
     */
    internal lateinit var rowChevronAttrs: RowChevronAttr
    internal lateinit var rowChevronConfiguration: RowChevronConfiguration

    internal lateinit var awarenessPillBadge: AndesBadgePill
    internal lateinit var rowSelectedIndicator: View
    internal lateinit var rowChevronText: StateTextRowChevron

    /**
     * The programmatic constructors differ only in how many values they take. Omitted ones default
     * to empty text, enabled, not selected, empty awareness text and DEFAULT_TEXT_SIZE.
     */
    constructor(context: Context) : super(context) {
        initialize(RowChevronAttr(
            rowChevronText = "",
            rowChevronEnabled = true,
            rowSelected = false,
            awarenessText = "",
            rowChevronTextSize = DEFAULT_TEXT_SIZE
        ))
    }

    constructor(context: Context, text: String) : super(context) {
        initialize(RowChevronAttr(
            rowChevronText = text,
            rowChevronEnabled = true,
            rowSelected = false,
            awarenessText = "",
            rowChevronTextSize = DEFAULT_TEXT_SIZE
        ))
    }

    constructor(context: Context, text: String, enabled: Boolean) : super(context) {
        initialize(RowChevronAttr(
            rowChevronText = text,
            rowChevronEnabled = enabled,
            rowSelected = false,
            awarenessText = "",
            rowChevronTextSize = DEFAULT_TEXT_SIZE
        ))
    }

    constructor(context: Context, text: String, enabled: Boolean, rowSelected: Boolean) : super(context) {
        initialize(RowChevronAttr(
            rowChevronText = text,
            rowChevronEnabled = enabled,
            rowSelected = rowSelected,
            awarenessText = "",
            rowChevronTextSize = DEFAULT_TEXT_SIZE
        ))
    }

    constructor(context: Context, text: String, enabled: Boolean, rowSelected: Boolean, awarenessText : String?) : super(context) {
        initialize(RowChevronAttr(
            rowChevronText = text,
            rowChevronEnabled = enabled,
            rowSelected = rowSelected,
            awarenessText = awarenessText,
            rowChevronTextSize = DEFAULT_TEXT_SIZE
        ))
    }

    constructor(context: Context, text: String, enabled: Boolean, rowSelected: Boolean, awarenessText : String?, rowChevronTextSize : Float) : super(context) {
        initialize(RowChevronAttr(
            rowChevronText = text,
            rowChevronEnabled = enabled,
            rowSelected = rowSelected,
            awarenessText = awarenessText,
            rowChevronTextSize = rowChevronTextSize
        ))
    }

    /**
     * When the row is inflated from XML, missing attributes fall back to the same defaults as the
     * programmatic constructors, and absent strings become empty strings rather than null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val da = context.obtainStyledAttributes(attrs, ComponentStyleables.RowChevron)
        rowChevronAttrs = RowChevronAttr(
            rowChevronText = da.getString(ComponentStyleables.RowChevron_rowChevronText)
                ?: "",
            rowChevronEnabled = da.getBoolean(ComponentStyleables.RowChevron_rowChevronEnabled, true),
            rowSelected = da.getBoolean(ComponentStyleables.RowChevron_rowSelected, false),
            awarenessText = da.getString(ComponentStyleables.RowChevron_awarenessText) ?: "",
            rowChevronTextSize = da.getFloat(ComponentStyleables.RowChevron_rowChevronTextSize, DEFAULT_TEXT_SIZE)
        )
        // Recycling releases the typed array, so it must come after every read from da.
        da.recycle()
        rowChevronConfiguration = RowChevronConfigurationMapper.toConfiguration(rowChevronAttrs)

        setupComponents(rowChevronConfiguration)
    }

    /**
     * Each call runs setupComponents, which inflates the layout into this view and rebinds the
     * child views before applying the configuration.
     */
    fun initialize(attr: RowChevronAttr) {
        rowChevronAttrs = attr
        rowChevronConfiguration = RowChevronConfigurationMapper.toConfiguration(rowChevronAttrs)

        setupComponents(rowChevronConfiguration)
    }

    /**
     * Changing enabled restyles the text, swaps the ripple background and sets isEnabled. The
     * selection indicator and awareness pill are left untouched.
     */
    var rowEnabled: Boolean
        get() = rowChevronAttrs.rowChevronEnabled
        set(enabled) {
            rowChevronAttrs = rowChevronAttrs.copy(rowChevronEnabled = enabled)
            rowChevronConfiguration = RowChevronConfigurationMapper.toConfiguration(rowChevronAttrs)
            setupTitleComponent(rowChevronConfiguration)
            setBackground(rowChevronConfiguration)
            setRowClickeable(rowChevronConfiguration)
        }

    /**
     * Changing selection only updates the indicator's visibility and the text style. The
     * background and clickability stay as they are.
     */
    var rowSelected: Boolean
        get() = rowChevronAttrs.rowSelected
        set(selected) {
            rowChevronAttrs = rowChevronAttrs.copy(rowSelected = selected)
            rowChevronConfiguration = RowChevronConfigurationMapper.toConfiguration(rowChevronAttrs)

            if(rowChevronConfiguration.rowSelected) rowSelectedIndicator.visibility = View.VISIBLE else rowSelectedIndicator.visibility = View.GONE
            setTextStyle(rowChevronConfiguration)
        }

    /**
     * Only the title is refreshed here. A null text is passed through the mapper unchanged by this
     * setter.
     */
    var text: String?
        get() = rowChevronAttrs.rowChevronText
        set(text) {
            rowChevronAttrs = rowChevronAttrs.copy(rowChevronText = text)
            rowChevronConfiguration = RowChevronConfigurationMapper.toConfiguration(rowChevronAttrs)
            setupTitleComponent(rowChevronConfiguration)
        }

    /**
     * Only the title view is refreshed. The new size reaches the text view through setTextStyle.
     */
    var textSize: Float
        get() = rowChevronAttrs.rowChevronTextSize
        set(textSize) {
            rowChevronAttrs = rowChevronAttrs.copy(rowChevronTextSize = textSize)
            rowChevronConfiguration = RowChevronConfigurationMapper.toConfiguration(rowChevronAttrs)
            setupTitleComponent(rowChevronConfiguration)
        }

    /** Flips the row between selected and not selected. */
    fun toggle() {
        // Goes through the rowSelected setter, so the indicator and text style update too. For
        // example, false becomes true and the indicator turns VISIBLE.
        rowSelected = !rowSelected
    }

    /**
     * Only the awareness pill is refreshed. An empty or null value hides it.
     */
    var awarenesstext: String?
        get() = rowChevronAttrs.awarenessText
        set(awarenessText) {
            rowChevronAttrs = rowChevronAttrs.copy(awarenessText = awarenessText)
            rowChevronConfiguration = RowChevronConfigurationMapper.toConfiguration(rowChevronAttrs)
            updateAwarenessPill(rowChevronConfiguration)
        }

    private fun setupComponents(configuration: RowChevronConfiguration) {
        // Passing this as the root attaches the inflated views as children of the row, which is
        // why the findViewById calls below can find them.
        val view = LayoutInflater.from(context).inflate(LayoutRes.pointui_component_row_chevron, this)
        rowChevronText = view.findViewById(PointUiResourceIds.rowChevronText)
        rowSelectedIndicator = view.findViewById(PointUiResourceIds.rowSelectedIndicator)
        awarenessPillBadge = view.findViewById(PointUiResourceIds.awarenessPill)

        // Replaces any layout params set before this point: the row takes the parent's full width
        // and wraps its content in height.
        layoutParams  = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // An id is generated only when none is set, so an id given in XML is kept.
        if (id == View.NO_ID) {
            id = generateViewId()
        }

        setupTitleComponent(configuration)
        setBackground(configuration)
        // The visibility rule matches the rowSelected setter: GONE rather than INVISIBLE, so an
        // unselected row gives the indicator no space.
        if(configuration.rowSelected) rowSelectedIndicator.visibility = View.VISIBLE else rowSelectedIndicator.visibility = View.GONE
        setRowClickeable(configuration)
        updateAwarenessPill(configuration)
    }

    private fun setupTitleComponent (configuration: RowChevronConfiguration) {
        with(rowChevronText) {
            text = configuration.text
        }

        setTextStyle(configuration)
    }

    private fun setBackground(configuration : RowChevronConfiguration) {
        // Enabled rows get the ripple drawable. Disabled rows get resource 0, which removes the
        // background.
        if (configuration.rowEnabled) background = ContextCompat.getDrawable(context, DrawableRes.pointui_ripple) else setBackgroundResource(0)
    }

    private fun setRowClickeable(configuration : RowChevronConfiguration) {
        // Disabling the layout itself is what stops the row from reacting as clickable. The ripple
        // removal above is only visual.
        isEnabled = configuration.rowEnabled
    }

    /**
     * Runs on every text, size, enable or select change, so the text's state-dependent style
     * always follows the current configuration. The font is reloaded on each call.
     */
    private fun setTextStyle(configuration: RowChevronConfiguration) {
        rowChevronText.apply {
            rowChevronEnabled = configuration.rowEnabled
            rowSelected = configuration.rowSelected
            typeface = ResourcesCompat.getFont(context, FontResources.proxima_nova_reg)
            textSize = configuration.textSize
        }
    }

    /**
     * The text is set before the visibility is chosen. For example, an awareness text of "" leaves
     * the pill GONE, and any non-empty text makes it VISIBLE.
     */
    fun updateAwarenessPill(configuration: RowChevronConfiguration) {
        awarenessPillBadge.text = configuration.awaranessText
        if(configuration.awaranessText.isNullOrEmpty()) awarenessPillBadge.visibility = View.GONE else awarenessPillBadge.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Used when a constructor takes no size or the XML lacks rowChevronTextSize. The value
         * goes to the text view's textSize through the configuration.
         */
        private const val DEFAULT_TEXT_SIZE = 18F
    }

}
