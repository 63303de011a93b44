/*
 * A numeric keypad drawn as a card, with ten digit keys, an erase key and a main action key that
 * each pass taps to an optional listener. Every constructor builds a KeyboardAttrs value, either
 * from arguments or from XML attributes. It turns that value into a KeyboardConfiguration through
 * the factory and passes it to setupComponents, which inflates the layout, wires the clicks and
 * applies the configuration. Later changes go through the public properties: each replaces the
 * attrs value with a copy, builds a new configuration and reapplies only the part that changed.
 */
package com.mercadopago.android.point_ui.components.keyboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.android.point_ui.components.keyboard.factory.KeyboardAttrs
import com.mercadopago.android.point_ui.components.keyboard.factory.KeyboardConfiguration
import com.mercadopago.android.point_ui.components.keyboard.factory.KeyboardConfigurationFactory
import com.mercadopago.android.point_ui.components.keyboard.type.KeyboardType

/**
 * Numeric keyboard card with the digit keys 0-9, an erase button and a main action button.
 *
 * Its appearance is built from a [KeyboardConfiguration] created by [KeyboardConfigurationFactory].
 */
public class Keyboard : CardView {
    /**
     * Setting this re-runs setupEnabledView, which needs the inflated buttons; every constructor
     * inflates them first, so the setter works on any constructed instance.
     */
    public var mainActionEnabled: Boolean
        get() = keyboardAttrs.mainActionEnabled
        /**
         * The setter gets another JVM name because the hand-written setMainActionEnabled function
         * below would otherwise have the same signature.
         */
        @JvmName("setMainActionEnabledValue")
        set(value) {
            keyboardAttrs = keyboardAttrs.copy(mainActionEnabled = value)
            setupEnabledView(KeyboardConfigurationFactory.toConfiguration(keyboardAttrs))
        }

    /**
     * Changing the listener only replaces the stored attrs and touches no view, because each click
     * handler reads keyWatcher at the moment of the tap.
     */
    public var keyWatcher: KeyboardListener?
        get() = keyboardAttrs.keyWatcher
        @JvmName("setKeyWatcherValue")
        set(value) {
            keyboardAttrs = keyboardAttrs.copy(keyWatcher = value)
        }

    /** Sets [keyWatcher], for callers that use the setter form. */
    fun setKeyWatcher(watcher: KeyboardListener?) {
        keyWatcher = watcher
    }

    /** Sets [mainActionEnabled], for callers that use the setter form. */
    fun setMainActionEnabled(enabled: Boolean) {
        mainActionEnabled = enabled
    }

    /** Sets [eraseButtonColor], for callers that use the setter form. */
    fun setEraseButtonColor(color: Int?) {
        eraseButtonColor = color
    }

    /**
     * With null, setupEraseButtonColor does nothing, so setting null after a color was applied
     * leaves the earlier filter on the erase icon.
     */
    public var eraseButtonColor: Int?
        get() = keyboardAttrs.eraseButtonColor
        @JvmName("setEraseButtonColorValue")
        set(value) {
            keyboardAttrs = keyboardAttrs.copy(eraseButtonColor = value)
            setupEraseButtonColor(KeyboardConfigurationFactory.toConfiguration(keyboardAttrs))
        }

    /**
     * No JvmName is needed because there is no hand-written setShadowElevation; null likewise
     * keeps the card's current elevation.
     */
    public var shadowElevation: Float?
        get() = keyboardAttrs.shadowElevation
        set(value) {
            keyboardAttrs = keyboardAttrs.copy(shadowElevation = value)
            setupShadowElevation(KeyboardConfigurationFactory.toConfiguration(keyboardAttrs))
        }

    /**
     * Backs all four public properties and is replaced through copy in each setter; it must be
     * assigned before setupComponents runs, as every constructor does.
     */
    internal lateinit var keyboardAttrs: KeyboardAttrs

    internal lateinit var keyboard0Button: AndesTextView
    internal lateinit var keyboard1Button: AndesTextView
    internal lateinit var keyboard2Button: AndesTextView
    internal lateinit var keyboard3Button: AndesTextView
    internal lateinit var keyboard4Button: AndesTextView
    internal lateinit var keyboard5Button: AndesTextView
    internal lateinit var keyboard6Button: AndesTextView
    internal lateinit var keyboard7Button: AndesTextView
    internal lateinit var keyboard8Button: AndesTextView
    internal lateinit var keyboard9Button: AndesTextView
    internal lateinit var eraseButton: ImageView
    internal lateinit var mainActionButton: ImageView

    /**
     * Keyboards built in code start with no erase color and no elevation override, so the card
     * keeps the elevation taken from the dimension resource.
     */
    public constructor(context: Context) : super(context) {
        keyboardAttrs = KeyboardAttrs(
            mainActionEnabled = true,
            keyboardType = defaultKeyboardType,
            keyWatcher = null,
            eraseButtonColor = null,
            shadowElevation = null
        )
        setupComponents(KeyboardConfigurationFactory.toConfiguration(keyboardAttrs))
    }

    public constructor(context: Context, keyboardType: KeyboardType) : super(context) {
        keyboardAttrs = KeyboardAttrs(
            mainActionEnabled = true,
            keyboardType = keyboardType,
            keyWatcher = null,
            eraseButtonColor = null,
            shadowElevation = null
        )
        setupComponents(KeyboardConfigurationFactory.toConfiguration(keyboardAttrs))
    }

    /**
     * Only mainActionEnabled and keyboardType are required in Kotlin; without JvmOverloads, Java
     * callers must pass every argument.
     */
    public constructor(
        context: Context,
        mainActionEnabled: Boolean,
        keyboardType: KeyboardType,
        keyWatcher: KeyboardListener? = null,
        eraseButtonColor: Int? = null,
        shadowElevation: Float? = null
    ) : super(context) {
        keyboardAttrs = KeyboardAttrs(
            mainActionEnabled = mainActionEnabled,
            keyboardType = keyboardType,
            keyWatcher = keyWatcher,
            eraseButtonColor = eraseButtonColor,
            shadowElevation = shadowElevation
        )
        setupComponents(KeyboardConfigurationFactory.toConfiguration(keyboardAttrs))
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs)
    }

    /**
     * Rebuilds keyboardAttrs from the XML tag's styled attributes and then sets up the views; each
     * call inflates the layout into this card again.
     */
    fun loadAttributes(attrs: AttributeSet?) {
        keyboardAttrs = with(context) {
            val array = obtainStyledAttributes(attrs, ComponentStyleables.Keyboard)

            val mainActionEnabled =
                array.getBoolean(ComponentStyleables.Keyboard_mainActionEnabled, true)
            // Unlike the code constructors, an XML keyboard always has an erase color, gray when
            // the attribute is absent, so the filter is always applied.
            val eraseButtonColor =
                array.getColor(ComponentStyleables.Keyboard_eraseButtonColor, KEYBOARD_DEFAULT_COLOR)
            // When the attribute is missing, this falls back to the same dimension that
            // setupComponents sets first, so the later override leaves the elevation unchanged.
            val shadowElevation = array.getDimension(
                ComponentStyleables.Keyboard_shadowElevation,
                resources.getDimension(DimenRes.pointui_keyboard_elevation)
            )

            val keyboardTypeValue: String? =
                array.getString(ComponentStyleables.Keyboard_keyboardType)

            // The attribute is read as a string, so "1001" gives SUBMIT, while a missing attribute
            // (null) or any other text gives NONE.
            val keyboardType = when (keyboardTypeValue) {
                KEYBOARD_BUTTON_ADD -> KeyboardType.ADD
                KEYBOARD_BUTTON_SUBMIT -> KeyboardType.SUBMIT
                else -> KeyboardType.NONE
            }

            // The typed array is recycled only after every value has been read; nothing may be
            // read from it after this call.
            array.recycle()

            KeyboardAttrs(
                mainActionEnabled = mainActionEnabled,
                keyboardType = keyboardType,
                eraseButtonColor = eraseButtonColor,
                shadowElevation = shadowElevation
            )
        }
        setupComponents(KeyboardConfigurationFactory.toConfiguration(keyboardAttrs))
    }

    /**
     * Must run before any setup helper or property setter, since they all use the lateinit views
     * assigned here.
     */
    private fun setupComponents(configuration: KeyboardConfiguration) {
        // Base card styling, where cardElevation is only a default that setupShadowElevation may
        // replace at the end.
        cardElevation = context.resources.getDimension(DimenRes.pointui_keyboard_elevation)
        radius = context.resources.getDimension(DimenRes.pointui_keyboard_corner_radius)
        preventCornerOverlap = false
        useCompatPadding = true

        LayoutInflater.from(context)
            .inflate(LayoutRes.pointui_component_keyboard, this).apply {
                keyboard0Button = findViewById(PointUiResourceIds.keyboard_0)
                keyboard1Button = findViewById(PointUiResourceIds.keyboard_1)
                keyboard2Button = findViewById(PointUiResourceIds.keyboard_2)
                keyboard3Button = findViewById(PointUiResourceIds.keyboard_3)
                keyboard4Button = findViewById(PointUiResourceIds.keyboard_4)
                keyboard5Button = findViewById(PointUiResourceIds.keyboard_5)
                keyboard6Button = findViewById(PointUiResourceIds.keyboard_6)
                keyboard7Button = findViewById(PointUiResourceIds.keyboard_7)
                keyboard8Button = findViewById(PointUiResourceIds.keyboard_8)
                keyboard9Button = findViewById(PointUiResourceIds.keyboard_9)
                eraseButton = findViewById(PointUiResourceIds.keyboard_erase)
                mainActionButton = findViewById(PointUiResourceIds.keyboard_main_action)
            }.run {
                setupOnClickListener(keyboard0Button)
                setupOnClickListener(keyboard1Button)
                setupOnClickListener(keyboard2Button)
                setupOnClickListener(keyboard3Button)
                setupOnClickListener(keyboard4Button)
                setupOnClickListener(keyboard5Button)
                setupOnClickListener(keyboard6Button)
                setupOnClickListener(keyboard7Button)
                setupOnClickListener(keyboard8Button)
                setupOnClickListener(keyboard9Button)

                eraseButton.setOnClickListener {
                    // With no listener, the tap does nothing.
                    keyWatcher?.onErasePressed()
                }

                mainActionButton.setOnClickListener {
                    keyWatcher?.onMainActionPressed()
                }
            }

        // A card that has no id gets a generated one, and an id set in XML or earlier is kept.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        // These run after the listeners are attached: setOnClickListener makes a view clickable,
        // so setupActionButtons must come later for its isClickable = false to hold on a NONE
        // keyboard.
        setupEnabledView(configuration)
        setupActionButtons(configuration)
        setupEraseButtonColor(configuration)
        setupShadowElevation(configuration)
    }

    /**
     * Each key sends the first character of its label, so a key showing "7" sends '7'; keyWatcher
     * is read again on each tap.
     */
    private fun setupOnClickListener(button: TextView) {
        button.setOnClickListener {
            keyWatcher?.onKeyPressed(button.text.toString()[0])
        }
    }

    /**
     * Only the card and the main action key follow the enabled flag, while the digit and erase
     * keys keep their own state.
     */
    private fun setupEnabledView(configuration: KeyboardConfiguration) {
        isEnabled = configuration.enabled
        mainActionButton.isEnabled = configuration.enabled
    }

    private fun setupActionButtons(configuration: KeyboardConfiguration) {
        // NONE is the only type that makes the main action key non-interactive: it is then neither
        // focusable nor clickable and has no content description.
        val isMainActionEnabled = configuration.type != KeyboardType.NONE
        with(configuration.type) {
            eraseButton.setBackgroundColor(type.getTextColor(context))
            mainActionButton.background = type.getBackground(context)
            mainActionButton.setImageDrawable(type.getIcon(context))
        }

        mainActionButton.isFocusable = isMainActionEnabled
        mainActionButton.isClickable = isMainActionEnabled
        mainActionButton.contentDescription = if (isMainActionEnabled) {
            context.getString(StringResources.pointui_keyboard_action_description)
        } else {
            null
        }
    }

    /**
     * Tints the erase icon with the color only when one is set.
     */
    private fun setupEraseButtonColor(configuration: KeyboardConfiguration) {
        with(configuration.eraseButtonColor) {
            if (this != null) {
                eraseButton.setColorFilter(this)
            }
        }
    }

    private fun setupShadowElevation(configuration: KeyboardConfiguration) {
        // Overrides the card elevation only when a value is set, and otherwise keeps what
        // setupComponents or an earlier call applied.
        with(configuration.shadowElevation) {
            if (this != null) {
                cardElevation = this
            }
        }
    }

    public companion object {
        /**
         * Used by the context-only constructor; with NONE the main action key is shown but cannot
         * be focused or clicked.
         */
        public val defaultKeyboardType: KeyboardType = KeyboardType.NONE

        /**
         * Values of the keyboardType attribute.
         */
        private const val KEYBOARD_BUTTON_ADD = "1000"
        private const val KEYBOARD_BUTTON_SUBMIT = "1001"

        /**
         * Fallback erase color for XML-inflated keyboards only, while the code constructors pass
         * null and apply no filter.
         */
        private const val KEYBOARD_DEFAULT_COLOR = Color.GRAY
    }
}
