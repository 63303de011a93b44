/*
 * Overlay view that switches a screen between a regular state and full-cover panels for progress,
 * network error, generic error and scope error. setCurrentLayoutState records the new state, hides
 * the keyboard and the form layout, then fades this view in or out. When the fade ends,
 * VisibilityAnimatorListener sets the final visibility of this view and of the form layout. Error
 * panels are filled from icon and string resources at the moment their state is entered. Scope
 * error state 4 is terminal: once it is entered, every later state request is ignored.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.DrawableResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBaseViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.StringResourceIds;

/**
 * This custom view is meant to show the different states to the user.
 * States: 0 regular, 1 generic error, 2 network error, 3 progress, 4 scope error.
 *  This component if enabled will add a new view, hiding the current view and displaying the new one.
 */

public class LayoutStateView extends FrameLayout {

    /**
     * Captured once in initialize; setCurrentLayoutState looks the same panels up again by id.
     */
    public View refreshLayoutView;
    public View scopeShieldLayoutView;

    /**
     * Starts at 0 (regular) to match the GONE visibility set in initialize, so a first request for
     * state 0 does nothing.
     */
    public int currentLayoutState = 0;

    /**
     * The screen content that this overlay swaps with; it may be null, in which case only this
     * view's visibility changes.
     */
    public View formLayout;


    public LayoutStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LayoutStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Inflates the state panels as children of this view, which then stays hidden until a
     * non-regular state is requested.
     */
    public final void initialize() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Inflate the view
        inflater.inflate(LayoutIds.mp_withdrawbank_withdraw_bank_view_layout_state, this, true);

        refreshLayoutView = findViewById(WithdrawBaseViewIds.refreshLayout);
        scopeShieldLayoutView = findViewById(WithdrawBaseViewIds.scopeShieldLayout);

        setVisibility(View.GONE);
    }

    public int getCurrentLayoutState() {
        return currentLayoutState;
    }

    public final void setCurrentLayoutState(int newViewState) {

        // Once the scope error state is shown it is never left
        if (currentLayoutState == newViewState || currentLayoutState == 4) {
            // Repeating the current state is also ignored, so calling showProgress twice does not
            // start a second fade.
            return;
        }

        // The state is stored before the views are updated, so getCurrentLayoutState already
        // reports it while the fade runs.
        currentLayoutState = newViewState;
        final View layoutStatusPage = findViewById(WithdrawBaseViewIds.cs_status);
        View refreshLayout = findViewById(WithdrawBaseViewIds.refreshLayout);
        View scopeShieldLayout = findViewById(WithdrawBaseViewIds.scopeShieldLayout);
        AndesProgressIndicatorIndeterminate progress = (AndesProgressIndicatorIndeterminate) findViewById(WithdrawBaseViewIds.progress_spinner);

        // Any failure while hiding the keyboard is swallowed so that it cannot block the state
        // change.
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } catch (Exception e) {
        }

        // The form is hidden for every state, including 0; for state 0 it comes back only when the
        // fade-out ends. A value outside 0 to 4 hides the form, matches no case, and leaves it
        // hidden.
        if (formLayout != null) formLayout.setVisibility(GONE);

        switch (currentLayoutState) {
            case 0: // regular
                progress.z0();
                // The fade-out ends with this view GONE and the form VISIBLE.
                fadeView(LayoutStateView.this, false);
                break;

            case 3: // progress
                // The fade-in ends with this view VISIBLE and the form GONE; the status page
                // holding the progress indicator is shown and both error panels are hidden.
                fadeView(this, true);
                layoutStatusPage.setVisibility(View.VISIBLE);
                progress.y0();
                refreshLayout.setVisibility(View.GONE);
                scopeShieldLayout.setVisibility(View.GONE);
                break;

            case 2: // network error
                progress.z0();
                // Fills and shows the refresh panel; the scope panel is then hidden so that only
                // one panel stays visible.
                showRefreshError(DrawableResources.mp_withdrawbank_withdraw_bank_ico_wifi,
                        StringResourceIds.mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_network_error_title,
                        StringResourceIds.mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_network_error_message);
                scopeShieldLayout.setVisibility(View.GONE);
                break;

            case 1: // generic error
                progress.z0();
                showRefreshError(DrawableResources.mp_withdrawbank_withdraw_bank_error,
                        StringResourceIds.mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_generic_error_title,
                        StringResourceIds.mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_generic_error_message);
                scopeShieldLayout.setVisibility(View.GONE);
                break;

            case 4: // scope error
                progress.z0();
                View scopeStatusPage = findViewById(WithdrawBaseViewIds.cs_status);
                View scopeLayout = findViewById(WithdrawBaseViewIds.scopeShieldLayout);
                // Unlike the refresh states, this hides the refresh panel and fills and shows the
                // shield panel; after this the state never changes again.
                fadeView(this, true);
                scopeStatusPage.setVisibility(View.GONE);
                ((ImageView) scopeLayout.findViewById(WithdrawBaseViewIds.shieldLayoutIcon)).setImageResource(DrawableResources.mp_withdrawbank_withdraw_bank_icon_shield);
                ((TextView) findViewById(WithdrawBaseViewIds.shieldLayoutTitle)).setText(getContext().getString(StringResourceIds.mp_withdrawbank_withdraw_bank_layout_scope_error_title));
                ((TextView) findViewById(WithdrawBaseViewIds.shieldLayoutMessage)).setText(getContext().getString(StringResourceIds.mp_withdrawbank_withdraw_bank_layout_scope_error_message));
                scopeLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                break;
        }
    }

    public void setFormLayout(View l) {
        this.formLayout = l;
    }

    /**
     * Shared by states 1 and 2: fades this view in, hides the status page, and fills the refresh
     * panel's icon, title and message from the given resource ids.
     */
    public final void showRefreshError(int icon, int title, int message) {
        View layoutStatusPage = findViewById(WithdrawBaseViewIds.cs_status);
        View refreshLayout = findViewById(WithdrawBaseViewIds.refreshLayout);
        fadeView(this, true);
        layoutStatusPage.setVisibility(View.GONE);
        ((ImageView) refreshLayout.findViewById(WithdrawBaseViewIds.refreshLayoutIcon)).setImageResource(icon);
        ((TextView) findViewById(WithdrawBaseViewIds.refreshLayoutTitle)).setText(getContext().getString(title));
        ((TextView) findViewById(WithdrawBaseViewIds.refreshLayoutMessage)).setText(getContext().getString(message));
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Animates alpha over the platform's short animation time. Visibility is not changed here but
     * by VisibilityAnimatorListener when the animation ends, so a fade-in starts while the view
     * may still be GONE.
     */
    public final void fadeView(final LayoutStateView view, final boolean fadeIn) {
        int animationShortDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        view.animate()
                .setDuration(animationShortDuration)
                .alpha(fadeIn ? 1.0f : 0.0f)
                .setListener(new VisibilityAnimatorListener(this, view, fadeIn));
    }
}
