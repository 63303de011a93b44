/*
 * Wraps a no-argument Kotlin function in another Function0 whose invoke runs it and returns a
 * value picked by a fixed integer action id. Most ids discard the callback's result and return
 * Unit, and a few return Boolean.TRUE. Only ids 10 and 18 use what the callback returns: 10 clamps
 * a number into the unit range, and 18 turns a Dp into a DpSize.
 */
package com.quanerex.android.accountrelationships.commons.ui.errorHandler;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;

import com.quanerex.android.andesui.modal.views.AndesModalHeaderTypeComponent;
import com.quanerex.android.assistant.chat.ui.utils.ChatErrorReporter;
import com.quanerex.android.cash_rails.business_component.processing.presentation.ProcessingQrActivity;
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc.ReviewAndConfirmActivity;
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities.CashoutFlowBaseActivity;
import com.quanerex.android.cashout.common.CashOutActivity;
import com.quanerex.android.credits.ui_components.components.views.InstallmentCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Runs the wrapped function; the action id selects the value returned to the caller.
 */
public final class ErrorHandlerAction implements Function0 {
    /**
     * Set once at construction and read on every invoke. Ids 0 through 28 have their own case, and
     * any other value takes the default branch.
     */
    public final int actionId;
    /**
     * Ids 8, 9, 15, 16, 20 and 24 to 26, plus the default branch, tolerate null here. Every other
     * id calls it unconditionally, so a null callback with those ids throws NullPointerException.
     */
    public final Function0 callback;

    public ErrorHandlerAction(int actionId, Function0 callback) {
        this.actionId = actionId;
        this.callback = callback;
    }

    /**
     * Return value by id: Boolean.TRUE for 2, 4, 5, 8, 12 and 17; a Float for 10; a boxed DpSize
     * for 18; Unit for all the rest. The callback always runs before the value is returned, except
     * when it is null on a null-checked id.
     */
    @Override
    public final Object invoke() {
        Function0 function = this.callback;
        switch (this.actionId) {
            case 0:
                int defaultValue = ErrorHandlerUtils.DEFAULT_VALUE;
                function.invoke();
                return Unit.INSTANCE;
            case 1:
                function.invoke();
                return Unit.INSTANCE;
            case 2:
                function.invoke();
                return Boolean.TRUE;
            case 3:
                function.invoke();
                return Unit.INSTANCE;
            case 4:
                function.invoke();
                return Boolean.TRUE;
            case 5:
                function.invoke();
                return Boolean.TRUE;
            case 6:
                function.invoke();
                return Unit.INSTANCE;
            case 7:
                function.invoke();
                return Unit.INSTANCE;
            case 8:
                // When no callback is given, this id still returns Boolean.TRUE without running
                // anything.
                if (function != null) {
                    function.invoke();
                }
                return Boolean.TRUE;
            case 9:
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                // The callback must return a Number, or the cast throws ClassCastException. Its
                // float value is clamped to 0 through 1, so 1.4 becomes 1.0, -0.2 becomes 0.0 and
                // 0.35 passes through unchanged.
                return Float.valueOf(RangesKt.coerceIn(((Number) function.invoke()).floatValue(), 0.0f, 1.0f));
            case 11:
                function.invoke();
                return Unit.INSTANCE;
            case 12:
                function.invoke();
                return Boolean.TRUE;
            case 13:
                function.invoke();
                return Unit.INSTANCE;
            case 14:
                function.invoke();
                return Unit.INSTANCE;
            case 15:
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 16:
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 17:
                function.invoke();
                return Boolean.TRUE;
            case 18:
                // The callback must return a boxed Dp, which becomes the width of a DpSize whose
                // height is Dp.Unspecified. For example, 16.dp yields DpSize(16.dp, Unspecified),
                // boxed so it can travel as Object.
                return DpSize.box_impl(DpKt.DpSize_YgX7TsA(((Dp) function.invoke()).unbox_impl(), Dp.Companion.getUnspecified_D9Ej5fM()));
            case 19:
                function.invoke();
                return Unit.INSTANCE;
            case 20:
                AndesModalHeaderTypeComponent.Companion headerCompanion = AndesModalHeaderTypeComponent.Companion;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                ChatErrorReporter reporter = ChatErrorReporter.INSTANCE;
                function.invoke();
                return Unit.INSTANCE;
            case 22:
                int defaultCode = ProcessingQrActivity.DEFAULT_CODE;
                function.invoke();
                return Unit.INSTANCE;
            case 23:
                ReviewAndConfirmActivity.Companion companion = ReviewAndConfirmActivity.Companion;
                function.invoke();
                return Unit.INSTANCE;
            case 24:
                int noResultCode = CashoutFlowBaseActivity.NO_RESULT_CODE;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                int defaultFlag = CashOutActivity.DEFAULT_FLAG;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                int defaultResult = com.quanerex.android.cashout.presentation.express.CashoutFlowBaseActivity.DEFAULT_RESULT;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 27:
                int resultCode = com.quanerex.android.cashout.presentation.express.CashoutFlowBaseActivity.DEFAULT_RESULT;
                function.invoke();
                return Unit.INSTANCE;
            case 28:
                function.invoke();
                return Unit.INSTANCE;
            default:
                int cardDefaultValue = InstallmentCardView.DEFAULT_VALUE;
                // Any id outside 0 through 28 lands here. The callback runs only if present, and
                // Unit is returned either way.
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
