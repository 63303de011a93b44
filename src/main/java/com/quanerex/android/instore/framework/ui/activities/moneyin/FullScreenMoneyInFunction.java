/*
 * Provides three lazily evaluated values for the full-screen money-in QR activity through one
 * Function0 selected by the type code. Code 0 reads the "from" query parameter. Code 1 builds the
 * screen's view model through a new InstoreViewModelModule. Any other code sends a back-pressed
 * intent to the activity's view model and returns Unit.
 */
package com.quanerex.android.instore.framework.ui.activities.moneyin;

import com.quanerex.android.instore.framework.di.modules.InstoreViewModelModule;
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.BackPressedIntent;
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ISFullScreenMoneyInQRViewModel;
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ISMoneyInQRViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenMoneyInFunction implements Function0 {
    public final int type;
    public final ISFullScreenMoneyInQRComposeActivity activity;

    public FullScreenMoneyInFunction(ISFullScreenMoneyInQRComposeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch (this.type) {
            case 0: {
                int flag = ISFullScreenMoneyInQRComposeActivity.DEFAULT_FLAG;
                ISFullScreenMoneyInQRComposeActivity activity = this.activity;
                String queryParameter = activity.getQueryParameter("from");

                // A missing "from" parameter becomes the literal "undefined", so this branch never
                // returns null; an empty string passes through unchanged.
                return queryParameter == null ? "undefined" : queryParameter;
            }
            case 1: {
                int flag = ISFullScreenMoneyInQRComposeActivity.DEFAULT_FLAG;
                ISFullScreenMoneyInQRComposeActivity activity = this.activity;

                // A new module object is made on every call, so nothing is reused between invokes
                // within this class.
                return (ISFullScreenMoneyInQRViewModel) new InstoreViewModelModule().getFullScreenMoneyInQRViewModel().provide(activity);
            }
            default: {
                int flag = ISFullScreenMoneyInQRComposeActivity.DEFAULT_FLAG;
                // Passes the shared BackPressedIntent instance and returns Unit, so callers use
                // this branch only for its effect; the cast needs the view model to be an
                // ISMoneyInQRViewModel.
                ISFullScreenMoneyInQRComposeActivity activity = this.activity;
                ((ISMoneyInQRViewModel) activity.getViewModel()).process(BackPressedIntent.instance);

                return Unit.INSTANCE;
            }
        }
    }
}
