/*
 * Switches between a registered form and status displays: a loading status, a refresh panel for
 * generic or network errors, or a shield panel for scope errors. Public show methods map onto
 * setLayoutState, which hides the keyboard and the form at once, then fades this view in or out.
 * The animation's end listener sets the final visibility of this view and of the form. A scope
 * error is terminal: once reached, later calls are ignored.
 */
package com.mercadopago.design.widgets.layoutstateview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.design.R;

public class LayoutStateView extends FrameLayout {

    /**
     * State codes stored in currentLayoutState and returned by getCurrentLayoutState.
     */
    public static final int LAYOUT_STATE_SUCCESS = 0;
    public static final int LAYOUT_STATE_GENERIC_ERROR = 1;
    public static final int LAYOUT_STATE_NETWORK_ERROR = 2;
    public static final int LAYOUT_STATE_IN_PROGRESS = 3;
    public static final int LAYOUT_STATE_SCOPE_ERROR = 4;

    /**
     * Starts at SUCCESS while the view is GONE, so an initial showContent() does nothing.
     */
    private int currentLayoutState = LAYOUT_STATE_SUCCESS;

    private View scopeShieldLayoutView;
    private View refreshLayoutView;

    /**
     * Optional; when null, only this view's own visibility changes.
     */
    private View formLayout;

    public LayoutStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LayoutStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public int getCurrentLayoutState() {
        return currentLayoutState;
    }

    /**
     * Inflates view_layout_state into this FrameLayout and starts hidden; the panels are looked up
     * again by id on each state change.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_layout_state, this, true);

        refreshLayoutView = findViewById(R.id.refreshLayout);
        scopeShieldLayoutView = findViewById(R.id.scopeShieldLayout);

        setVisibility(GONE);
    }

    public void setFormLayout(View formLayout) {
        this.formLayout = formLayout;
    }

    private void setLayoutState(final int layoutState) {
        // Two guards: asking for the current state again is a no-op, and SCOPE_ERROR is never
        // left. For example, showLoading(), then showScopeError(), then showContent() ends in
        // SCOPE_ERROR with the shield panel showing.
        if (currentLayoutState != layoutState && currentLayoutState != LAYOUT_STATE_SCOPE_ERROR) {
            currentLayoutState = layoutState;

            View csStatus = findViewById(R.id.cs_status);
            View refreshLayout = findViewById(R.id.refreshLayout);
            View scopeShieldLayout = findViewById(R.id.scopeShieldLayout);
            MeliSpinner meliSpinner = (MeliSpinner) findViewById(R.id.progress_spinner);

            hideKeyboard(this);
            // The form is hidden at once on every transition, SUCCESS included; it reappears only
            // when the fade-out's end listener runs.
            if (formLayout != null) {
                formLayout.setVisibility(GONE);
            }

            switch (currentLayoutState) {
                case LAYOUT_STATE_SCOPE_ERROR:
                    meliSpinner.b();
                    showScopeShieldError(R.drawable.icon_shield,
                            R.string.layout_scope_error_title,
                            R.string.layout_scope_error_message);
                    refreshLayout.setVisibility(GONE);
                    break;
                case LAYOUT_STATE_GENERIC_ERROR:
                    meliSpinner.b();
                    showRefreshError(R.drawable.error,
                            R.string.layout_state_view_refresh_layout_generic_error_title,
                            R.string.layout_state_view_refresh_layout_generic_error_message);
                    scopeShieldLayout.setVisibility(GONE);
                    break;
                case LAYOUT_STATE_NETWORK_ERROR:
                    meliSpinner.b();
                    showRefreshError(R.drawable.ico_wifi,
                            R.string.layout_state_view_refresh_layout_network_error_title,
                            R.string.layout_state_view_refresh_layout_network_error_message);
                    scopeShieldLayout.setVisibility(GONE);
                    break;
                case LAYOUT_STATE_SUCCESS:
                    meliSpinner.b();
                    // Fades this view out; the form is restored in the end listener, not here.
                    animateVisibility(this, false);
                    break;
                case LAYOUT_STATE_IN_PROGRESS:
                    // Fades in, shows the status view and hides both error panels.
                    animateVisibility(LayoutStateView.this, true);
                    csStatus.setVisibility(View.VISIBLE);
                    meliSpinner.a();
                    refreshLayout.setVisibility(GONE);
                    scopeShieldLayout.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Shared by the generic and network errors, which differ only in the icon and strings passed.
     * The status view is hidden so only the refresh panel shows; the caller hides the shield
     * panel.
     */
    private void showRefreshError(final int drawableId, final int titleId, final int messageId) {
        View csStatus = findViewById(R.id.cs_status);
        View refreshLayout = findViewById(R.id.refreshLayout);

        animateVisibility(LayoutStateView.this, true);
        csStatus.setVisibility(View.GONE);

        ImageView refreshIcon = (ImageView) refreshLayout.findViewById(R.id.refreshLayoutIcon);
        refreshIcon.setImageResource(drawableId);
        TextView titleTextView = (TextView) findViewById(R.id.refreshLayoutTitle);
        titleTextView.setText(getContext().getString(titleId));
        TextView messageTextView = (TextView) findViewById(R.id.refreshLayoutMessage);
        messageTextView.setText(getContext().getString(messageId));
        refreshLayout.setVisibility(VISIBLE);
    }

    /**
     * Same steps as showRefreshError but on the shield panel's views; the caller hides the refresh
     * panel.
     */
    private void showScopeShieldError(final int drawableId, final int titleId, final int messageId) {
        View csStatus = findViewById(R.id.cs_status);
        View scopeShieldLayout = findViewById(R.id.scopeShieldLayout);

        animateVisibility(LayoutStateView.this, true);
        csStatus.setVisibility(View.GONE);

        ImageView refreshIcon = (ImageView) scopeShieldLayout.findViewById(R.id.shieldLayoutIcon);
        refreshIcon.setImageResource(drawableId);
        TextView titleTextView = (TextView) findViewById(R.id.shieldLayoutTitle);
        titleTextView.setText(getContext().getString(titleId));
        TextView messageTextView = (TextView) findViewById(R.id.shieldLayoutMessage);
        messageTextView.setText(getContext().getString(messageId));
        scopeShieldLayout.setVisibility(VISIBLE);
    }

    /**
     * Fades alpha to 1 or 0 over the platform short animation time. Visibility is not changed up
     * front: this view and the form switch only in onAnimationEnd, with the form always taking the
     * target's opposite visibility.
     */
    private void animateVisibility(final View target, final boolean visible) {
        if (target == null) {
            return;
        }

        int animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        ViewPropertyAnimator animator = target.animate()
                .setDuration(animationDuration)
                .alpha(visible ? 1 : 0);

        animator.setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(visible ? VISIBLE : GONE);

                if (formLayout != null) {
                    formLayout.setVisibility(visible ? GONE : VISIBLE);
                }
            }
        });
    }

    public void showLoading() {
        setLayoutState(LAYOUT_STATE_IN_PROGRESS);
    }

    public void showContent() {
        setLayoutState(LAYOUT_STATE_SUCCESS);
    }

    public void showGenericError() {
        setLayoutState(LAYOUT_STATE_GENERIC_ERROR);
    }

    public void showNetworkError() {
        setLayoutState(LAYOUT_STATE_NETWORK_ERROR);
    }

    public void showScopeError() {
        setLayoutState(LAYOUT_STATE_SCOPE_ERROR);
    }

    /**
     * A null view is skipped, and any exception from the input method step is swallowed so a state
     * change does not fail on the keyboard.
     */
    public void hideKeyboard(final View view) {
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception ignored) {
            }
        }
    }
}
