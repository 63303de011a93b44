/*
 * Resolves a user from the user_id query parameter of the launching URI and forwards to the
 * send-money calculator. Each time the activity starts, and again on each onRetry after
 * showLoading, it reads the id and asks its SendMoneyRedirectorPresenter to fetch that user.
 * openSendMoneyCalculator is the view callback that opens the calculator deep link with the user
 * and then finishes this activity.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoneyredirector.view;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.moneytransfer.R;
import com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoneyredirector.presenter.SendMoneyRedirectorPresenter;

import java.util.ArrayList;

public class SendMoneyRedirectorActivity extends BaseActivity implements SendMoneyRedirectorView {

    @Override
    protected MvpPresenter getPresenterFactory() {
        return createPresenter();
    }

    @Override
    public MvpView getPresenterView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.moneytransfer_title_activity_send_money);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fetch runs on every start, not only on create, so coming back to this activity from
        // the background triggers a new fetch.
        loadUser();
    }

    private void loadUser() {
        final String userId = getUserId();
        ((SendMoneyRedirectorPresenter) getPresenter()).fetchUser(userId);
    }

    /**
     * Returns null when the intent has no data URI, and also when the URI has no user_id
     * parameter. That null is passed to fetchUser unchanged.
     */
    private String getUserId() {
        final Uri uri = getIntent().getData();
        if (uri != null) {
            return uri.getQueryParameter("user_id");
        } else {
            return null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.moneytransfer_activity_redirector;
    }

    @Override
    public void onRetry() {
        showLoading();
        loadUser();
    }

    protected SendMoneyRedirectorPresenter createPresenter() {
        return new SendMoneyRedirectorPresenter();
    }

    @Override
    public void openSendMoneyCalculator(final User user) {
        // The calculator receives the selected user wrapped in a list
        final Bundle params = new Bundle();
        final ArrayList<User> userList = new ArrayList<>();
        userList.add(user);
        params.putParcelableArrayList("users", userList);

        openDeepLink("exampleapp://mplayer.example/send_money_calculator", params, TransitionType.STATIC);
        // Finishing takes the redirector off the back stack, so leaving the calculator does not
        // land here again.
        finish();
    }

    public SendMoneyRedirectorView getView() {
        return this;
    }
}
