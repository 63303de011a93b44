/*
 * Applies an amount input's settings to an AmountInputView. Callers fill the nullable properties,
 * either directly or from an AmountInputModel through configure, and then call build. build pushes
 * each non-null value into the view, then applies the range and focus, and finally sets the tap
 * event. The companion creates a new builder on each call, so no builder state is shared between
 * views.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import androidx.annotation.Keep
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickBinder
import com.quanerex.android.credits.ui_components.components.models.AmountInputModel
import com.quanerex.android.credits.ui_components.components.models.others.Currency
import com.quanerex.android.credits.ui_components.components.utils.inputs.formatters.CurrencyInputCleaner
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.ConstraintsFactory
import com.quanerex.android.credits.ui_components.components.views.inputs.AmountInputView
import com.quanerex.android.credits.ui_components.flox.builders.views.AmountInputRangeEventAction

/** Builder used to construct an [AmountInputView][com.quanerex.android.credits.ui_components.components.views.inputs.AmountInputView] widgets.*/
class AmountInputBuilder {

    @Keep
    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Builds a new [AmountInputView] component.
         *
         * @return [AmountInputView] component.
         */
        fun buildComponent(context: Context): AmountInputView {
            val input = AmountInputView(context)
            // A new builder has every property null, so this build only assigns a null tapEvent
            // and the view keeps its own defaults.
            AmountInputBuilder().build(input)
            return input
        }

        /**
         * Configures the given [AmountInputView] with the values of the provided [AmountInputModel].
         */
        fun configure(view: AmountInputView, model: AmountInputModel) {
            // Only the four model fields are copied; event, range, focus and tapEvent stay null,
            // so the view's tapEvent is reset to null.
            AmountInputBuilder().apply {
                placeholder = model.placeholder
                defaultValue = model.defaultValue
                currency = model.currency
                constraints = model.constraints
            }.build(view)
        }
    }

    var currency: Currency? = null
    var defaultValue: Number? = null
    var placeholder: String? = null
    var constraints: List<@JvmSuppressWildcards ConstraintData>? = null

    var event: BrickBinder? = null

    var minValue: Double? = null
    var maxValue: Double? = null
    var rangeEvent: AmountInputRangeEventAction? = null
    var outOfRangeEvent: AmountInputRangeEventAction? = null

    var focus: Boolean? = null

    var tapEvent: FloxEventAction? = null

    /**
     * minValue and maxValue must be set together, because either one alone makes checkNotNull
     * throw IllegalStateException. For example, minValue 10 with maxValue null calls
     * setMinValue(10) and then throws. With both set, each setter runs twice with the same values.
     */
    private fun applyRange(input: AmountInputView) {
        minValue?.let {
            input.setMinValue(it)
            val max = checkNotNull(maxValue) {
                "MaxValue is mandatory for AmountInputRangeData"
            }
            input.setMaxValue(max)
        }
        maxValue?.let {
            input.setMaxValue(it)
            val min = checkNotNull(minValue) {
                "MinValue is mandatory for AmountInputRangeData"
            }
            input.setMinValue(min)
        }
        rangeEvent?.let { rangeEvent ->
            input.setRangeEvent(rangeEvent)
        }
        outOfRangeEvent?.let { rangeOutOfEvent ->
            input.setOutOfRangeEvent(rangeOutOfEvent)
        }
    }

    private fun applyFocus(input: AmountInputView) {
        this.focus?.let {
            if (!it) {
                input.inputView.requestFocus()
            } else {
                it.let {
                    input
                }
            }
        }
    }

    /**
     * Applies the configured values to the given [AmountInputView].
     *
     * @param input the [AmountInputView] to configure.
     */
    fun build(
        input: AmountInputView
    ) {

        currency?.let { input.setFormatter(CurrencyInputCleaner(it)) }
        defaultValue?.let { input.setAmount(it.toDouble()) }

        placeholder?.let { input.setPlaceholder(it) }
        // An empty list is skipped just like null, so the view keeps whatever constraints it
        // already had.
        constraints?.takeIf { it.isNotEmpty() }?.let {
            input.setConstraints(
                ConstraintsFactory.create(it)
            )
        }

        this.event?.let { input.setEvent(it) }

        // This runs after the other setters, so a range error is thrown after they have already
        // changed the view.
        applyRange(input)
        applyFocus(input)

        // Assigned even when null, which clears any tap event set earlier.
        input.tapEvent = tapEvent
    }
}
