/*
 * Screen that reads an optional "from" query parameter from the launching Intent's data URI,
 * stores it on its presenter and then asks the presenter to route. createPresenter builds the
 * presenter with this activity as its view, and getMvpView returns the activity itself. onCreate
 * sets the steps layout and adjusts the action bar. Routing happens in onStart, so it runs again
 * each time the screen becomes visible, not only on first creation. showErrorWithRetry shows an
 * error with code 500 and turns the supplied callback into the retry action.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.router.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.quanerex.android.cashout.activities.RetryAction;
import com.quanerex.android.cashout.cashout.R;
import com.quanerex.android.cashout.presentation.cashoutmla.router.CashoutRouterPresenter;
import com.quanerex.android.errorhandler.ErrorHandlerUtils;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyout.features.cashoutmla.router.view.CashoutRouterView;

import kotlin.jvm.functions.Function0;

public final class CashoutRouterActivity extends MvpAbstractActivity<CashoutRouterView, CashoutRouterPresenter> implements CashoutRouterView {
    public static final int DEFAULT_ROUTER_STATE = 0;

    public final void showErrorWithRetry(Function0 function0) {
        // Uses the window's android.R.id.content container as the parent, so the error view covers
        // the whole content area.
        ErrorHandlerUtils.showError(500, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), new RetryAction(function0, 1));
    }

    @Override
    public final MvpBasePresenter createPresenter() {
        return new CashoutRouterPresenter(this);
    }

    @Override
    public final MvpBaseView getMvpView() {
        return this;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cashout_activity_steps_handler);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The call is made only when an action bar exists.
            supportActionBar.h();
        }
    }

    @Override
    public final void onStart() {
        String from;
        Uri data;
        super.onStart();
        CashoutRouterPresenter presenter = getPresenter();
        Intent intent = getIntent();
        // from stays null when there is no Intent or the Intent has no data URI; a URI whose query
        // holds from=home yields "home".
        if (!(intent == null || (data = intent.getData()) == null)) {
            from = data.getQueryParameter("from");
        } else {
            from = null;
        }
        // Must be assigned before route() so routing sees the current value; it is overwritten on
        // every onStart.
        presenter.from = from;
        presenter.route();
    }
}
