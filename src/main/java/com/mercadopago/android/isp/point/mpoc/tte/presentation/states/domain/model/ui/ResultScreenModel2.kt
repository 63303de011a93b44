/*
 * Describes a failed-result screen in one of two shapes. ErrorHandler carries a Throwable and
 * ErrorContext with one primary button. Standard carries a title, a subtitle and three buttons.
 * Both shapes share the TteResult.Failed outcome and the runProcessWhenReturn flag.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult

public sealed class ResultScreenModel2 {
    public abstract val result: TteResult.Failed
    /**
     * Each subclass must set this flag and the failed result in its constructor.
     */
    public abstract val runProcessWhenReturn: Boolean

    public data class ErrorHandler(
        val error: Throwable,
        val errorContext: ErrorContext,
        val primaryButtonModel: ButtonModel2,
        override val runProcessWhenReturn: Boolean,
        override val result: TteResult.Failed
    ) : ResultScreenModel2()

    /**
     * None of the three buttons is optional here; only each button's data may be null.
     */
    public data class Standard(
        val title: String,
        val subtitle: String,
        val primaryButtonModel: ButtonModel2,
        val secondaryButtonModel: ButtonModel2,
        val closeButtonModel: ButtonModel2,
        override val runProcessWhenReturn: Boolean,
        override val result: TteResult.Failed
    ) : ResultScreenModel2()
}
