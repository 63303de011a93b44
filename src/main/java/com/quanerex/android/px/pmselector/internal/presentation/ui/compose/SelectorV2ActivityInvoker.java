/*
 * Supplies lazily computed values for the selector activity. Each instance is bound to one
 * activity and an index, and invoke() returns the value that index picks. Indexes 0 to 2 read the
 * activity's launch intent. Any other index builds the screen's view model from the use case, a
 * new actions provider and two flags read from the activity.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.ResultReceiver;

import com.google.android.gms.internal.mlkit_vision_face.b5;
import com.quanerex.android.px.pmselector.internal.core.ServiceModule;
import com.quanerex.android.px.pmselector.internal.core.UseCaseProvider;
import com.quanerex.android.px.pmselector.internal.domain.usecase.SelectorDataUseCase;
import com.quanerex.android.px.pmselector.internal.provider.DeeplinkState;
import com.quanerex.android.px.pmselector.internal.provider.MobileActionsProvider;

import kotlin.jvm.functions.Function0;

public final class SelectorV2ActivityInvoker implements Function0 {
    /**
     * Picks the branch in invoke(); only 0, 1 and 2 have their own cases, and every other value
     * builds the view model.
     */
    public final int index;
    public final SelectorV2Activity activity;

    public SelectorV2ActivityInvoker(SelectorV2Activity selectorV2Activity, int i) {
        this.index = i;
        this.activity = selectorV2Activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SelectorV2Activity selectorV2Activity = this.activity;
        switch (this.index) {
            case 0:
                int i = SelectorV2Activity.INITIAL_RESULT_CODE;
                // Yields null when the intent carries no such extra.
                return (ResultReceiver) selectorV2Activity.getIntent().getParcelableExtra("EXTRA_RESULT_RECEIVER");
            case 1:
                int i2 = SelectorV2Activity.INITIAL_RESULT_CODE;
                BaseBundle extras = selectorV2Activity.getIntent().getExtras();
                // False both when the intent has no extras and when the key is absent, since
                // getBoolean defaults to false.
                return Boolean.valueOf(extras != null ? extras.getBoolean("OPENED_BY_DEEPLINK") : false);
            case 2:
                int i3 = SelectorV2Activity.INITIAL_RESULT_CODE;
                Uri data = selectorV2Activity.getIntent().getData();
                // A launch without a data Uri counts as false without calling b5.c.
                return Boolean.valueOf(data != null ? b5.c(data) : false);
            default:
                int i4 = SelectorV2Activity.INITIAL_RESULT_CODE;
                // Initializes the lazy provider; the use case itself is held in a static field
                ServiceModule.Companion.getInstance().flowUseCase.getValue();
                SelectorDataUseCase selectorDataUseCase = UseCaseProvider.selectorDataUseCase;
                MobileActionsProvider mobileActionsProvider = new MobileActionsProvider(selectorV2Activity);
                // Both lazy values are cast to Boolean and unboxed, so each must hold a non-null
                // Boolean; they go into DeeplinkState in this order.
                boolean booleanValue = ((Boolean) selectorV2Activity.useActivityResult.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) selectorV2Activity.unusedFlag.getValue()).booleanValue();
                return new SelectorViewModel(selectorDataUseCase, mobileActionsProvider, new DeeplinkState(booleanValue, booleanValue2));
        }
    }
}
