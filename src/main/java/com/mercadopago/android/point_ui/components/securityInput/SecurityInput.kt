/*
 * A horizontal LinearLayout that collects a fixed number of characters into a buffer and mirrors
 * each one into a PinInputManager built from a factory configuration. Every constructor ends in
 * configure or readAttributes, which build SecurityInputAttrs and hand the factory result to
 * setupComponents, so the lateinit adapter and attrs exist before any input arrives. addDigit
 * ignores input once the adapter holds pinCount characters. The character that fills the last slot
 * hands the code to the card verification presenter through pinWatcher. pinWatcher and pinCount
 * live inside copies of the attrs object.
 */
package com.mercadopago.android.point_ui.components.securityInput

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.securityInput.adapters.PinInputManager
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputViewConfiguration
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputFactory
import com.mercadopago.android.point_ui.components.securityInput.type.SecurityInputType
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.activities.CardVerificationValueActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationPinWatcher
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.views.CardVerificationValueView
import unnamed.SecurityInputAttrs

class SecurityInput : LinearLayout {

    /**
     * Typed characters in order; getCode returns its contents and setupConfig empties it on every
     * rebuild.
     */
    private val pinBuffer = StringBuilder()
    private lateinit var adapter: PinInputManager
    /**
     * Replaced with a copy, never mutated, whenever pinWatcher or pinCount is set.
     */
    private lateinit var securityInputAttrs: SecurityInputAttrs

    /**
     * @param pinCount        used to define the amount of [Pin] needed
     */
    constructor(context: Context, pinCount: Int, type: SecurityInputType) : super(context) {
        configure(
            pinCount = pinCount,
            type = type,
            pinSize = null,
            textDotSize = null,
            separationBetweenDots = null
        )
    }

    /**
     * @param pinCount              used to define the amount of [Pin] needed
     * @param textDotSize           [Pin] textSize value.
     * @param separationBetweenDots margin values between [Pin]s
     */
    constructor(
        context: Context,
        pinCount: Int,
        type: SecurityInputType,
        pinSize: Int,
        textDotSize: Float,
        separationBetweenDots: Int
    ) : super(context) {
        configure(pinCount, type, pinSize, textDotSize, separationBetweenDots)
    }

    /**
     * Falls back to three pins of DEFAULT_TYPE, with null sizes left for the factory to resolve.
     */
    constructor(context: Context) : super(context) {
        configure(
            pinCount = 3,
            type = DEFAULT_TYPE,
            pinSize = null,
            textDotSize = null,
            separationBetweenDots = null
        )
    }

    /**
     * Inflated from XML, so every setting comes from styled attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    private fun setupComponents(config: SecurityInputViewConfiguration) {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Keeps an id assigned in XML and only generates one when none is set.
        if (id == View.NO_ID) id = View.generateViewId()
        setupConfig(config)
    }

    private fun setupConfig(config: SecurityInputViewConfiguration) {
        if (config.type == SecurityInputType.STATIC) {
            // Only STATIC inputs get this negative horizontal padding, half the pin separation on
            // each side; for a separation of 16 the padding is -8 left and -8 right.
            val separation = -config.pinConfig.separationBetweenPins / 2
            setPadding(separation, 0, separation, 0)
        }
        // Clears old pin views and typed characters so a rebuild, such as from the pinCount
        // setter, starts empty; the new adapter receives this view as its parent.
        removeAllViews()
        pinBuffer.clear()
        adapter = config.type.type.createAdapter(context, config, this@SecurityInput)
    }

    fun addDigit(char: Char) {
        val adapterCount = adapter.pinCount

        // A full input drops further characters.
        if (adapterCount == pinCount) return

        with(pinBuffer) {
            // True only for the character that completes the input: with pinCount 3 and two
            // characters already held, this one is the third.
            if (adapterCount == pinCount - 1) {
                append(char)
                adapter.onCharInput(char)
                // The watcher must be a CardVerificationPinWatcher whose presenter view is a
                // CardVerificationValueActivity, otherwise the unchecked casts throw
                // ClassCastException.
                pinWatcher?.let { watcher ->
                    ((watcher as CardVerificationPinWatcher).presenter.view as CardVerificationValueView?)?.let {
                        val activity = it as CardVerificationValueActivity
                        with(activity.binding) {
                            // The binding's input loses its watcher and is disabled before the
                            // length check, so a code whose length differs from cvvLength leaves
                            // it disabled without advancing.
                            securityInput.pinWatcher = null
                            securityInput.isEnabled = false
                            val code = securityInput.getCode()
                            val presenter = activity.presenter
                            if (code.isNotEmpty() && presenter.cvvLength == code.length) {
                                // The code is written into the Card's securityCode and into the
                                // CVV field, the continue event is tracked, and only then does the
                                // presenter move on.
                                with(presenter.getField(Fields.CARD_INFORMATION) as Card) {
                                    securityCode = code
                                    presenter.setField(Fields.CARD_INFORMATION, this)
                                }
                                presenter.setField(Fields.CVV, code)
                                presenter.analytics.also {
                                    it.path = "payment/point/cvv/continue"
                                    it.trackEvent()
                                }
                                presenter.next()
                            }
                        }
                    }
                }
            } else {
                // Any character before the last is only buffered and forwarded to the adapter.
                append(char)
                adapter.onCharInput(char)
                pinWatcher?.let {
                }
            }
        }
    }

    /**
     * Public entry that replaces all attrs, dropping any pinWatcher set earlier, and rebuilds the
     * layout.
     */
    fun configure(
        pinCount: Int,
        type: SecurityInputType,
        pinSize: Int?,
        textDotSize: Float?,
        separationBetweenDots: Int?
    ) {
        securityInputAttrs = SecurityInputAttrs(
            pinCount = pinCount,
            type = type,
            pinSize = pinSize,
            textDotSize = textDotSize,
            separationBetweenPins = separationBetweenDots
        )
        setupComponents(SecurityInputFactory.create(context, securityInputAttrs))
    }

    fun readAttributes(attrs: AttributeSet?) {
        val ctx = context
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.SecurityInput)

        // Unknown or missing values, including the default 0, map to DEFAULT_TYPE.
        val typeValue = array.getInt(R.styleable.SecurityInput_typeValue, 0)
        val type = when (typeValue) {
            TYPE_INT_STATIC -> SecurityInputType.STATIC
            TYPE_INT_DYNAMIC -> SecurityInputType.DYNAMIC
            else -> DEFAULT_TYPE
        }
        val pinCount = array.getInteger(R.styleable.SecurityInput_pinCount, 3)
        val defaultPinSeparationDimen = ctx.resources.getDimension(R.dimen.pointui_security_input_separation_default)
        val defaultPinDimen = ctx.resources.getDimension(R.dimen.pointui_security_input_pin_dimen_default)
        val defaultTextDimen = ctx.resources.getDimension(R.dimen.pointui_security_input_text_default)

        // Missing dimensions fall back to library dimen resources; toInt truncates fractional
        // pixels.
        val separationBetweenDots = array.getDimension(
            R.styleable.SecurityInput_separationBetweenDots,
            defaultPinSeparationDimen
        ).toInt()
        val textDotSize = array.getDimension(R.styleable.SecurityInput_textDotSize, defaultTextDimen)
        val pinSize = array.getDimension(R.styleable.SecurityInput_pinSize, defaultPinDimen).toInt()

        securityInputAttrs = SecurityInputAttrs(
            pinCount = pinCount,
            type = type,
            pinSize = pinSize,
            textDotSize = textDotSize,
            separationBetweenPins = separationBetweenDots
        )
        // The typed array is recycled once every value has been read, before setup.
        array.recycle()
        setupComponents(SecurityInputFactory.create(ctx, securityInputAttrs))
    }

    fun deleteDigit() {
        val size = adapter.pinCount
        // Nothing to delete when the adapter holds no characters.
        if (size == 0) return

        with(pinBuffer) {
            // Removes the most recently typed character from the buffer.
            deleteCharAt(length - 1)
            adapter.clear()
        }
        pinWatcher?.let {
        }
    }

    /**
     * Setting it only copies attrs and does not rebuild the pins.
     */
    var pinWatcher: SecurityInputCallback?
        get() = securityInputAttrs.pinWatcher
        set(value) {
            securityInputAttrs = securityInputAttrs.copy(pinWatcher = value)
        }

    fun getCode(): String = pinBuffer.toString()

    var pinCount: Int
        get() = securityInputAttrs.pinCount
        set(value) {
            securityInputAttrs = securityInputAttrs.copy(pinCount = value)
            // Calls setupConfig rather than setupComponents, so layout properties stay but typed
            // characters and pin views are discarded.
            setupConfig(SecurityInputFactory.create(context, securityInputAttrs))
        }

    companion object {
        val DEFAULT_TYPE = SecurityInputType.STATIC

        // Values of the typeValue XML attribute
        private const val TYPE_INT_DYNAMIC = 2000
        private const val TYPE_INT_STATIC = 2001
    }
}
