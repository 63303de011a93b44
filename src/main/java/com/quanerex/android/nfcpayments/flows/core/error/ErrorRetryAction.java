/*
 * Wraps a stored no-argument function in a Function0 whose invoke runs that function and returns a
 * fixed value, with the int given at construction choosing the branch. Every branch calls the
 * stored function at most once. Branches 0 to 27 return Unit, while 28 and any value outside 0 to
 * 28 return Boolean.TRUE, which suits callers that expect a Boolean. Branches 2, 6 and 8 check the
 * function for null and skip the call when it is null. Every other branch calls it directly, so a
 * null function there throws NullPointerException.
 */
package com.quanerex.android.nfcpayments.flows.core.error;

import com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity;
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.SuperTokenAuthenticationActivity;
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view.CalendarActivity;
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountActivity;
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmFragment;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.RecurrenceRyCV2Fragment;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.SweepingAccountsReviewAndConfirmFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorRetryAction implements Function0 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int classId;
    /**
     * May be null only when the selector is 2, 6 or 8; with any other selector, invoke
     * dereferences it without a check.
     */
    public final Function0 function;

    /**
     * Neither argument is validated here, so a null function only fails later, when invoke runs a
     * branch without a null check.
     */
    public ErrorRetryAction(int i, Function0 function0) {
        this.classId = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.function;
        // For example, new ErrorRetryAction(6, null).invoke() returns Unit without calling
        // anything, while new ErrorRetryAction(3, null).invoke() throws NullPointerException.
        switch (this.classId) {
            case 0:
                ErrorManager errorManager = ErrorManager.instance;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                int i = BaseActivity.$stable;
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                int i2 = SuperTokenAuthenticationActivity.$stable;
                // If the function is null, the call is skipped and the result is still Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                int i3 = CalendarActivity.$stable;
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                function0.invoke();
                return Unit.INSTANCE;
            case 19:
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                return Unit.INSTANCE;
            case 23:
                function0.invoke();
                return Unit.INSTANCE;
            case 24:
                int i4 = DebinV2SearchAccountActivity.$stable;
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                DomiReviewAndConfirmFragment.Companion companion = DomiReviewAndConfirmFragment.Companion;
                function0.invoke();
                return Unit.INSTANCE;
            case 26:
                RecurrenceRyCV2Fragment.Companion companion2 = RecurrenceRyCV2Fragment.Companion;
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                SweepingAccountsReviewAndConfirmFragment.Companion companion3 = SweepingAccountsReviewAndConfirmFragment.Companion;
                function0.invoke();
                return Unit.INSTANCE;
            case 28:
                function0.invoke();
                // Unlike branches 0 to 27, this returns Boolean.TRUE, so a caller that casts the
                // result to Unit would fail for selector 28.
                return Boolean.TRUE;
            default:
                // Any selector outside 0 to 28, negative ones included, lands here and behaves
                // exactly like 28.
                function0.invoke();
                return Boolean.TRUE;
        }
    }
}
