/*
 * Operations a screen offers to its components: the root view and screen model, data requests
 * answered through a one-argument Kotlin function, action handling, a congrats display with a
 * callback, a loading toggle, and handler functions for navigation, errors and submission, plus
 * retry actions built from a string.
 */
package com.mercadopago.android.prepaid.common.interfaces;

import android.view.View;

import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2;
import com.mercadopago.android.prepaid.common.dto.ActionValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ScreenActions {
    View getRootView();

    ScreenModel2 getScreenModel();

    void requestData(String str, Function1 function1);

    void handleAction(ActionValue actionValue);

    void showCongrats(String str, CallbackAction2 callbackAction2);

    void setLoading(boolean z);

    Function1 getNavigationHandler();

    Function1 getErrorHandler();

    Function2 getSubmitHandler();

    Function0 createRetryAction(String str);
}
