/*
 * A ConstraintLayout widget for entering a digit code, with a label, a helper text, a status icon
 * and a progress indicator. Each constructor first builds a CodeValidationAttributes holding
 * label, helper and state. setupComponents then inflates the layout, binds the child views and
 * applies a CodeValidationConfig that CodeValidationConfigFactory derives from those attributes.
 * The label, helper and state setters swap in a copied attributes value and rerun only the setup
 * steps that depend on it, so attributes is the one source every view is styled from.
 */
package com.quanerex.android.authchallenges.components.andes.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.authchallenges.IdRes
import com.quanerex.android.authchallenges.LayoutRes
import com.quanerex.android.authchallenges.StyleableRes
import com.quanerex.android.authchallenges.components.andes.AndesCodeValidationState
import com.quanerex.android.authchallenges.components.andes.CodeValidationAttributes
import com.quanerex.android.authchallenges.components.andes.CodeValidationConfig
import com.quanerex.android.authchallenges.components.andes.CodeValidationConfigFactory
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

class AndesCodeValidation : ConstraintLayout {
    private lateinit var container: ConstraintLayout
    private lateinit var labelComponent: TextView
    private lateinit var helperComponent: TextView
    internal lateinit var textComponent: AndesCodeValidationView
    private lateinit var iconComponent: CanvasImageView
    internal lateinit var progressIndicator: AndesProgressIndicatorIndeterminate

    private lateinit var attributes: CodeValidationAttributes

    constructor(context: Context) : super(context) {
        // With only a context, the view starts with no label, no helper and DEFAULT_STATE.
        initialize(null, null, DEFAULT_STATE)
    }

    constructor(
        context: Context,
        labelComponent: String? = null,
        helperComponent: String? = null,
        state: AndesCodeValidationState = DEFAULT_STATE,
    ) : super(context) {
        initialize(labelComponent, helperComponent, state)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // This constructor does not go through initialize; it fills attributes from XML and then
        // runs the same setup path.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, StyleableRes.authchallenges_andesValidationCode)
        val stateAttr = ta.getString(StyleableRes.authchallenges_andesValidationCode_authchallenges_andesValidationCodeState)
        // Any missing or unmatched attribute value falls back to IDLE, and SUCCESS has no XML
        // value here.
        val state = when (stateAttr) {
            "20" -> AndesCodeValidationState.IDLE
            "21" -> AndesCodeValidationState.ERROR
            "22" -> AndesCodeValidationState.DISABLED
            "23" -> AndesCodeValidationState.READONLY
            else -> AndesCodeValidationState.IDLE
        }

        attributes = CodeValidationAttributes(
            labelText = ta.getString(StyleableRes.authchallenges_andesValidationCode_authchallenges_andesValidationCodeLabel),
            helperText = ta.getString(StyleableRes.authchallenges_andesValidationCode_authchallenges_andesValidationCodeHelper),
            state = state,
        )
        // Recycled only after every read, since reading a recycled TypedArray is not allowed.
        ta.recycle()
        setupComponents(createConfig())
    }

    /**
     * Replaces attributes and runs the full setup again, inflating the layout into this view on
     * each call.
     */
    fun initialize(
        labelComponent: String?,
        helperComponent: String?,
        state: AndesCodeValidationState,
    ) {
        attributes = CodeValidationAttributes(labelComponent, helperComponent, state)
        setupComponents(createConfig())
    }

    private fun setupComponents(config: CodeValidationConfig) {
        // With attachToRoot true, inflate adds the children to this view and returns this view, so
        // the lookups below search this widget.
        val rootView = LayoutInflater
            .from(context)
            .inflate(LayoutRes.authchallenges_andes_layout_codevalidation, this, true)

        container = rootView.findViewById(IdRes.andes_codevalidation_container)
        val textContainer = rootView.findViewById<ConstraintLayout>(IdRes.andes_codevalidation_text_container)
        labelComponent = rootView.findViewById(IdRes.andes_codevalidation_label)
        helperComponent = rootView.findViewById(IdRes.andes_codevalidation_helper)
        iconComponent = rootView.findViewById(IdRes.andes_codevalidation_icon)
        textComponent = rootView.findViewById(IdRes.andes_codevalidation_edittext)
        val leftComponent = rootView.findViewById<FrameLayout>(IdRes.andes_codevalidation_left_component)
        val rightComponent = rootView.findViewById<FrameLayout>(IdRes.andes_codevalidation_right_component)

        progressIndicator = rootView.findViewById(IdRes.andes_codevalidation_progressIndicator)

        // Views without an id take no part in saved-state restoration, so one is generated only
        // when none was set.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
        isFocusable = true
        // Must follow the findViewById calls, because it touches the lateinit container and
        // textComponent, which would throw if still unbound.
        refreshEnabledState()
        setupLabelComponent(config)
        setupHelperComponent(config)
        setupColorComponents(config)
    }

    private fun setupColorComponents(config: CodeValidationConfig) {
        // Update icon
        iconComponent.setImageDrawable(config.iconDrawable)
        // The icon is shown only when a drawable exists, the state is not READONLY and helper text
        // is present. With a drawable, a non-READONLY state and empty helper text, visibility
        // keeps whatever value it already had.
        if (config.iconDrawable != null && state != AndesCodeValidationState.READONLY) {
            if (!config.helperText.isNullOrEmpty()) {
                iconComponent.visibility = View.VISIBLE
            }
        } else {
            iconComponent.visibility = View.GONE
        }

        // Update colors
        helperComponent.setTextColor(config.helperColor.resolveColor(context))
        labelComponent.setTextColor(config.labelColor.resolveColor(context))

        textComponent.setItemContentColor(config.itemContentColor.resolveColor(context))
        // Unlike the other colors, the active item color is handed over without resolveColor.
        textComponent.setItemContentActiveColor(config.itemContentActiveColor)
    }

    private fun setupHelperComponent(config: CodeValidationConfig) {
        // Keeps the inner view's state in step, so any path calling this method also updates
        // textComponent.
        textComponent.state = state

        // Update helper
        if (config.helperText.isNullOrEmpty() || state == AndesCodeValidationState.READONLY) {
            helperComponent.visibility = View.GONE
        } else {
            helperComponent.visibility = View.VISIBLE
            helperComponent.text = config.helperText
            // The size is applied in raw pixels, so config values must already be in px.
            helperComponent.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.helperTextSize)
        }
    }

    private fun setupLabelComponent(config: CodeValidationConfig) {
        // Update label
        if (config.labelText.isNullOrEmpty()) {
            labelComponent.visibility = View.GONE
        } else {
            labelComponent.visibility = View.VISIBLE
            labelComponent.text = config.labelText
            labelComponent.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.labelTextSize)
        }
    }

    fun refreshEnabledState() {
        // ERROR and the default branch enable everything and pass null to setDottedLine; DISABLED
        // and READONLY disable everything and pass the dash pair.
        when (state) {
            AndesCodeValidationState.ERROR -> {
                isEnabled = true
                textComponent.isEnabled = isEnabled
                container.isEnabled = isEnabled
                textComponent.setDottedLine(null)
            }

            AndesCodeValidationState.DISABLED, AndesCodeValidationState.READONLY -> {
                isEnabled = false
                container.isEnabled = isEnabled
                textComponent.isEnabled = isEnabled
                // The pair is DASH_WIDTH_VALUE then DASH_GAP_VALUE, both 6.
                textComponent.setDottedLine(floatArrayOf(DASH_WIDTH_VALUE, DASH_GAP_VALUE))
            }

            AndesCodeValidationState.SUCCESS -> {
                isEnabled = true
                textComponent.isEnabled = isEnabled
                container.isEnabled = isEnabled
                textComponent.setDottedLine(floatArrayOf(DASH_WIDTH_VALUE, DASH_GAP_VALUE))
                // Overrides the assignment three lines up: in SUCCESS the container stays enabled
                // while the code field is disabled.
                textComponent.isEnabled = false
            }

            else -> {
                isEnabled = true
                container.isEnabled = isEnabled
                textComponent.isEnabled = isEnabled
                textComponent.setDottedLine(null)
            }
        }
    }
    var label: String?
        get() = attributes.labelText
        set(value) {
            attributes = attributes.copy(labelText = value)
            // Only label visibility, text and size are refreshed; colors are applied solely by
            // setupColorComponents.
            setupLabelComponent(createConfig())
        }

    var helper: String?
        get() = attributes.helperText
        set(value) {
            attributes = attributes.copy(helperText = value)
            val config = createConfig()
            // Colors run too because icon visibility depends on whether helper text is empty.
            setupColorComponents(config)
            setupHelperComponent(config)
        }

    var state: AndesCodeValidationState
        get() = attributes.state
        set(value) {
            attributes = attributes.copy(state = value)
            val config = createConfig()
            // The label is not re-laid out, since no label setting depends on state here.
            refreshEnabledState()
            setupColorComponents(config)
            setupHelperComponent(config)
        }

    var text: String?
        get() = textComponent.text.toString()
        set(value) {
            // Keeps digits only, for example "12-34a" becomes "1234"; a null value passes through
            // to setText as null.
            val filteredText = value?.filter { it.isDigit() }
            textComponent.setText(filteredText)
        }

    fun setMaxCharacters(maxCharacters: Int) {
        textComponent.setMaxCharacters(maxCharacters)
    }

    /**
     * Builds a new config from the current attributes on each call, so callers must update
     * attributes first.
     */
    fun createConfig(): CodeValidationConfig = CodeValidationConfigFactory.create(context, attributes)

    fun hideProgressIndicator() {
        // No method in this class makes the indicator visible again.
        progressIndicator.visibility = GONE
    }

    companion object {
        /**
         * Used by the context-only constructor and as the default of the label/helper constructor.
         */
        val DEFAULT_STATE = AndesCodeValidationState.IDLE
        const val DASH_WIDTH_VALUE = 6f
        const val DASH_GAP_VALUE = 6f
    }
}
