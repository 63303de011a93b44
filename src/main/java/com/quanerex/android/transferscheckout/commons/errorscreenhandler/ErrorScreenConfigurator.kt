/*
 * Wraps a builder-configuring function so that, once it has run, any retry listener it set is
 * replaced by a lambda that calls the original. A builderType of 0 treats the builder as this
 * package's ErrorViewBuilder, and any other value treats it as the moneyout ErrorViewBuilder. A
 * builder of the other type makes the cast throw ClassCastException.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import android.view.ViewGroup
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorViewBuilder as MoneyoutErrorViewBuilder

class ErrorScreenConfigurator<T>(
    private val function: (T) -> Unit,
    private val container: ViewGroup,
    private val builderType: Int
) : (T) -> Unit {
    override fun invoke(builder: T) {
        when (builderType) {
            0 -> {
                val errorViewBuilder = builder as ErrorViewBuilder
                function(builder)
                // The listener is read only after function runs, so the one it configured is the
                // one wrapped; a null listener is left unchanged.
                val retry = errorViewBuilder.retryListener
                if (retry != null) {
                    // Wraps the configured retry listener
                    errorViewBuilder.retryListener = {
                        retry()
                    }
                }
            }
            else -> {
                val moneyoutBuilder = builder as MoneyoutErrorViewBuilder
                function(builder)
                val retry = moneyoutBuilder.retryListener
                if (retry != null) {
                    moneyoutBuilder.retryListener = {
                        retry()
                    }
                }
            }
        }
    }
}
