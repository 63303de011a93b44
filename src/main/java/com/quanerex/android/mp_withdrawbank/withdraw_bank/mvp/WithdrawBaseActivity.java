/*
 * Base screen for the withdraw flow that wraps a subclass layout in a shared coordinator layout
 * with a LayoutStateView overlay for progress and error states. onCreate inflates both layouts,
 * nests the subclass content into the content frame, and hands it to LayoutStateView as the form
 * layout, so state changes hide or show it. The refresh button routes through RetryClickListener
 * to onRetry, which subclasses override. showRegularLayout and showProgress drive the overlay, and
 * the keyboard helpers wrap InputMethodManager.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.datatransport.runtime.q;
import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.commons.moduletracking.ModuleResolver;
import com.quanerex.android.commons.navigation.NavigationBehaviour;
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBaseViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.views.LayoutStateView;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpView;

import j$.util.Objects;

/**
 * This base activity encapsulated the management to show a state view, its visibility policy
 */
@KeepName
public abstract class WithdrawBaseActivity<V extends MvpView, P extends WithdrawBasePresenter> extends MvpAbstractActivity<V, P> {

    public View coordinatorLayout;

    public View contentView;
    public LayoutStateView layoutStateView;

    /**
     * Adds navigation and an action bar with a single BACK item on top of what the superclass
     * registers.
     */
    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.addBehaviour(NavigationBehaviour.create());
        ToStringAppender.attachActionBarBehaviour((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")), behaviours);
    }

    /**
     * Subclasses return the layout resource for their content; onCreate calls this once, after
     * super.onCreate, so it must not depend on fields the subclass sets later in its own onCreate.
     */
    public abstract int getLayoutResourceId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View parentView = getLayoutInflater().inflate(LayoutIds.mp_withdrawbank_withdraw_bank_withdraw_view_coordinator_layout, null, false);
        coordinatorLayout = parentView;
        setContentView(parentView);
        int contentViewResourceId = getLayoutResourceId();
        contentView = getLayoutInflater().inflate(contentViewResourceId, null, false);
        // The subclass view goes into content_frame inside the coordinator layout that was set as
        // content just above; if that frame is missing from the layout, findViewById yields null
        // and this line throws.
        View contentFrame = findViewById(android.R.id.content);
        ((ViewGroup) contentFrame.findViewById(WithdrawBaseViewIds.content_frame)).addView(contentView);

        layoutStateView = (LayoutStateView) findViewById(WithdrawBaseViewIds.layout_state_view);
        View refreshLayout = layoutStateView.findViewById(WithdrawBaseViewIds.refreshLayoutButton);
        // Clicks on the state view's refresh button end up in onRetry.
        refreshLayout.setOnClickListener(new RetryClickListener(this));
        // Registering the content as the form layout lets LayoutStateView hide it while an overlay
        // state shows and restore it when state 0 fades out.
        layoutStateView.setFormLayout(contentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Package pkg = getClass().getPackage();
        // Throws NullPointerException when the class has no package, before the module lookup
        // runs.
        Objects.requireNonNull(pkg);
        final String moduleName = ModuleResolver.resolve(pkg.getName()).name;
        // A new listener is registered on each resume.
        CrashReporter.addListener(new q(24));
    }

    /**
     * LayoutStateView ignores a state request when it is already in that state or in scope error
     * state 4, so this and showProgress have no effect after a scope error.
     */
    public final void showRegularLayout() {
        // 0: regular layout state
        layoutStateView.setCurrentLayoutState(0);
    }

    public final void showProgress() {
        // 3: progress layout state
        layoutStateView.setCurrentLayoutState(3);
    }

    /**
     * Called by RetryClickListener when the refresh button is tapped; subclasses override it to
     * react.
     */
    public void onRetry() {
        // No-op by default
    }

    /**
     * A null view is ignored, and any exception from the input method service is logged rather
     * than thrown.
     */
    public void hideKeyBoard(View view) {
        if (view != null) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                Log.error(e);
            }
        }
    }

    /**
     * With a null view there is no focus target, so the keyboard is toggled with SHOW_FORCED;
     * otherwise it is shown implicitly for the given view.
     */
    public void showKeyBoard(final View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (view == null) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
