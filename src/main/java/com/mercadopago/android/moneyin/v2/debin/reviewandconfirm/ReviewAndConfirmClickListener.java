/*
 * Routes taps on the DEBIN review-and-confirm screen to four actions by selector: showing a reason
 * bottom sheet, confirming, editing the amount, or editing the account. Each path that proceeds
 * sends its own tracking event through the activity's helper; the two edit paths also start
 * another screen with the same intent flag and then finish the current activity.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.mercadopago.android.moneyin.v2.debin.calculator.DebinV2CalculatorActivity;
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinCheckoutState;
import com.mercadopago.android.moneyin.v2.debin.router.DebinV2RouterActivity;

public final class ReviewAndConfirmClickListener implements View.OnClickListener {
    public final DebinV2ReviewAndConfirmActivity activity;
    public final int selector;

    public ReviewAndConfirmClickListener(DebinV2ReviewAndConfirmActivity debinV2ReviewAndConfirmActivity, int i) {
        this.selector = i;
        this.activity = debinV2ReviewAndConfirmActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebinV2ReviewAndConfirmActivity debinV2ReviewAndConfirmActivity = this.activity;
        switch (this.selector) {
            case 0:
                DebinV2ReviewAndConfirmActivity.Companion companion = DebinV2ReviewAndConfirmActivity.Companion;
                TrackingUtils utilsHelper = debinV2ReviewAndConfirmActivity.getUtilsHelper();
                TrackingUtils.Companion.getClass();
                utilsHelper.sendEvent("/money_in/debin/ryc/reason", null);
                // The bottom sheet is shown from a coroutine in the activity's lifecycle scope, so
                // it is cancelled if the activity is destroyed before it runs.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(debinV2ReviewAndConfirmActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebinV2ReviewAndConfirmActivity$showBottomSheet$1(debinV2ReviewAndConfirmActivity, null));
                return;
            case 1:
                DebinV2ReviewAndConfirmActivity.Companion companion2 = DebinV2ReviewAndConfirmActivity.Companion;
                TrackingUtils utilsHelper2 = debinV2ReviewAndConfirmActivity.getUtilsHelper();
                TrackingUtils.Companion.getClass();
                utilsHelper2.sendEvent("/money_in/debin/ryc/create_debin", null);
                // The confirm button is disabled before reauthentication starts, so a second tap
                // cannot start another one; the amount passed along may be null.
                debinV2ReviewAndConfirmActivity.getBinding().confirmButton.setEnabled(false);
                debinV2ReviewAndConfirmActivity.startReauth(debinV2ReviewAndConfirmActivity.amount);
                return;
            case 2:
                String str = debinV2ReviewAndConfirmActivity.accountId;
                // Without an account id the tap does nothing, not even the edit_amount event.
                if (str != null) {
                    DebinV2CalculatorActivity.Companion companion3 = DebinV2CalculatorActivity.Companion;
                    Double d = debinV2ReviewAndConfirmActivity.amount;
                    String str2 = debinV2ReviewAndConfirmActivity.from;
                    companion3.getClass();
                    // The calculator intent carries the current account id, the amount and the
                    // from value, so the amount can be entered again for the same account.
                    Intent createIntent = DebinV2CalculatorActivity.Companion.createIntent(debinV2ReviewAndConfirmActivity, str, d, str2);
                    createIntent.addFlags(67108864);
                    TrackingUtils utilsHelper3 = debinV2ReviewAndConfirmActivity.getUtilsHelper();
                    TrackingUtils.Companion.getClass();
                    utilsHelper3.sendEvent("/money_in/debin/ryc/edit_amount", null);
                    debinV2ReviewAndConfirmActivity.startActivity(createIntent);
                    // Calling finish() after startActivity removes this screen, so back navigation
                    // from the calculator skips this review.
                    debinV2ReviewAndConfirmActivity.finish();
                    return;
                }
                return;
            default:
                DebinV2ReviewAndConfirmActivity.Companion companion4 = DebinV2ReviewAndConfirmActivity.Companion;
                Intent intent = new Intent(debinV2ReviewAndConfirmActivity, DebinV2RouterActivity.class);
                DebinCheckoutState debinCheckoutState = DebinCheckoutState.INSTANCE;
                String str3 = debinV2ReviewAndConfirmActivity.currencySymbol;
                debinCheckoutState.getClass();
                // Checkout state is a shared singleton: currency and amount are written before the
                // router starts, so they are already set when the router intent is launched. A
                // null amount is stored as 0.0, while 150.5 is stored unchanged.
                DebinCheckoutState.setCurrencySymbol(str3);
                Double d2 = debinV2ReviewAndConfirmActivity.amount;
                DebinCheckoutState.setAmount(d2 != null ? d2.doubleValue() : 0.0d);
                DebinCheckoutState.startAccountEdition();
                intent.addFlags(67108864);
                TrackingUtils utilsHelper4 = debinV2ReviewAndConfirmActivity.getUtilsHelper();
                TrackingUtils.Companion.getClass();
                utilsHelper4.sendEvent("/money_in/debin/ryc/edit_account", null);
                debinV2ReviewAndConfirmActivity.startActivity(intent);
                debinV2ReviewAndConfirmActivity.finish();
                return;
        }
    }
}
