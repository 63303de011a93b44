/*
 * Base activity for the required-data screens of the bill payment flow, with subclasses supplying
 * how a screen is drawn. On creation it may restore a flow facade from saved state into the shared
 * persistent config. It then subscribes four view-model streams to RequiredDataObserver instances,
 * each tagged with a flag, and passes the source screen to the view model. The facade is written
 * back on save, activity results go to the view model's payment helper, and back and retry are
 * routed through the view model.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.common.activities;

import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies;
import com.quanerex.android.singleplayer.billpayments.common.configuration.PersistentState;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewState;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowFacade;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowViewModel;

public abstract class BaseRequiredDataActivity<D extends RequiredDataScreen, M extends FlowViewModel> extends BaseActivity<M> {

    public static final int DEFAULT_CODE = 0;

    /**
     * Shows the requested data screen.
     *
     * @param data screen data
     */
    public abstract void showScreen(D data);

    @Override
    public void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        // Runs after super so the back-action bar is added to the behaviour collection the parent
        // has already set up.
        ToStringAppender.attachActionBarBehaviour((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK), behaviours);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tries to recover session
        final PersistentState persistentState = BillPaymentsDependencies.instance.config;
        // The bundle is read only when the activity is being recreated and the shared config has
        // no facade, so a facade already in memory is never replaced. For example, a non-null
        // bundle with a null config field restores the saved facade, while a non-null config field
        // leaves the local null.
        final FlowFacade flowFacade = savedInstanceState != null && persistentState.flowFacade == null ? (FlowFacade) savedInstanceState.getSerializable("flow_facade") : null;
        if (flowFacade != null) {
            persistentState.flowFacade = flowFacade;
        }

        // subscribes to ViewModel states
        final FlowViewModel viewModel = this.viewModel;
        // Each observer shares this host and takes a flag that selects which branch of its
        // onChanged handles the values of that stream.
        viewModel.getRequiredDataScreenState().observe(this, new RequiredDataObserver(this, RequiredDataObserver.OBSERVABLE_INFORMATION_SCREEN));
        viewModel.getScreenPresenterState().observe(this, new RequiredDataObserver(this, RequiredDataObserver.OBSERVABLE_CONFIRM_AND_PAYMENT_SCREEN));
        viewModel.getUtilityReadyState().observe(this, new RequiredDataObserver(this, RequiredDataObserver.OBSERVABLE_PAYMENT));
        viewModel.getPaymentHelper().getPaymentResult().observe(this, new RequiredDataObserver(this, RequiredDataObserver.OBSERVABLE_PAYMENT_HELPER));

        // Called after every observer is registered.
        viewModel.setFrom(getFromSource());
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Stored under the same key that onCreate reads back when the activity is recreated.
        outState.putSerializable("flow_facade", viewModel.getFlowFacade());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed to the payment helper after the
        // parent has handled it. The method is final, so subclasses cannot change this routing.
        viewModel.getPaymentHelper().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // While loading, the back press is ignored entirely, and neither the view model nor the
        // parent is told. Otherwise the view model is notified before the parent handles the
        // press.
        if (viewState != ViewState.State.LOADING) {
            viewModel.onBackPressed();
            super.onBackPressed();
        }
    }

    @Override
    public final void onRetry() {
        // The loading state is set before retrying, which also blocks back presses until the state
        // changes.
        viewModel.setViewStateAsLoading();
        viewModel.retry();
    }
}
