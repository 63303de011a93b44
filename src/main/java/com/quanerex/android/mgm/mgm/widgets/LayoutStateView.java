/*
 * Switches a host screen between its content and full-frame loading, network-error and
 * server-error panels inflated into this frame. The public show methods map to four integer states
 * and call setLayoutState, which ignores repeats and hides the soft keyboard and the registered
 * content view. It then shows the spinner or fills the error panel. Each change also fades this
 * frame in or out, and the content view becomes visible again only when a fade out ends, which
 * happens for the content state alone.
 */
package com.quanerex.android.mgm.mgm.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.quanerex.android.mgm.mgm.R;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliSpinner;

public class LayoutStateView extends FrameLayout {

    /**
     * getCurrentLayoutState returns one of these four values, and the state starts as
     * STATE_CONTENT.
     */
    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_NO_NETWORK = 2;
    private static final int STATE_NO_SERVER = 3;
    /**
     * Optional; when it is null the transitions still run, but no content view is hidden or shown.
     */
    View contentLayout;
    /**
     * Read only when an error state is entered, so it must be set before showNetworkError or
     * showServerError to be passed to the error view with the button label.
     */
    private View.OnClickListener errorClickListener;
    private int currentState = STATE_CONTENT;

    public LayoutStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LayoutStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public int getCurrentLayoutState() {
        return currentState;
    }

    private void init() {
        final LayoutInflater layoutInflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the panel layout as children of this frame, which the findViewById calls in
        // setLayoutState rely on.
        layoutInflater.inflate(R.layout.mgm_view_layout_state, this, true);
        // Starts hidden while currentState already says content, so a first showContent call does
        // nothing and the frame stays hidden.
        setVisibility(GONE);
    }

    /**
     * Sets a content layout in order to be able to perform the view state transitions
     *
     * @param view the content view
     */
    public void setContentLayout(@Nullable View view) {
        this.contentLayout = view;
    }

    private void setLayoutState(int state) {
        // A call for the current state returns here, so no animation or keyboard hide runs twice.
        if (currentState == state) {
            return;
        }
        currentState = state;

        View meliSpinnerContainer = findViewById(R.id.meli_spinner_container);
        MeliSpinner progressSpinner = (MeliSpinner) findViewById(R.id.progress_spinner);
        ErrorView errorView = (ErrorView) findViewById(R.id.error_view);
        hideKeyboard(this);
        // The content view is hidden at once on every real transition; for the content state it
        // comes back only in the fade's end callback.
        if (contentLayout != null) {
            contentLayout.setVisibility(GONE);
        }

        switch (currentState) {
            case STATE_CONTENT:
                progressSpinner.b();
                // Fading out ends with this frame GONE and the content view VISIBLE.
                fadeContent(this, false);
                break;
            case STATE_LOADING:
                // Fading in ends with this frame VISIBLE and the content view still GONE, while
                // the spinner is shown and the error panel hidden.
                fadeContent(this, true);
                meliSpinnerContainer.setVisibility(VISIBLE);
                progressSpinner.a();
                errorView.setVisibility(GONE);
                break;
            case STATE_NO_NETWORK:
                showError(
                        meliSpinnerContainer,
                        progressSpinner,
                        errorView,
                        R.string.ui_components_errorhandler_network_title,
                        R.string.ui_components_errorhandler_network_subtitle,
                        R.drawable.ui_components_errorhandler_view_network,
                        errorClickListener);
                break;
            case STATE_NO_SERVER:
                showError(
                        meliSpinnerContainer,
                        progressSpinner,
                        errorView,
                        R.string.ui_components_errorhandler_server_title,
                        R.string.ui_components_errorhandler_server_subtitle,
                        R.drawable.ui_components_errorhandler_view_server,
                        errorClickListener);
                break;
            default:
                //no-op
        }
    }

    private void showError(
            View meliSpinnerContainer, MeliSpinner progressSpinner, ErrorView errorView, final int errorTitle,
            final int errorSubtitle, int drawableId, View.OnClickListener clickListener) {
        // The error states reuse the loading fade but hide the spinner container and fill the
        // error view with the given title, subtitle and image resources.
        fadeContent(this, true);
        progressSpinner.b();
        meliSpinnerContainer.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        errorView.setTitle(errorTitle);
        errorView.setSubtitle(errorSubtitle);
        errorView.setImage(drawableId);
        errorView.a(R.string.ui_components_errorhandler_button_label, clickListener);
    }

    public void setOnErrorListener(OnClickListener onErrorClickListener) {
        this.errorClickListener = onErrorClickListener;
    }

    /**
     * Animates to the new views state whether the view is showing the content or the loading state.
     *
     * @param target  The target view analogous to the host content
     * @param visible true if set to visible
     */
    private void fadeContent(final View target, final boolean visible) {
        if (target != null) {
            // Uses the platform's short animation time; the end callback settles visibility, so
            // visible=false leaves the target GONE and the content view VISIBLE.
            target.animate()
                    .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .alpha(visible ? 1 : 0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            target.setVisibility(visible ? VISIBLE : GONE);
                            if (contentLayout != null) {
                                contentLayout.setVisibility(visible ? GONE : VISIBLE);
                            }
                        }
                    });
        }
    }

    public void showLoading() {
        setLayoutState(STATE_LOADING);
    }

    public void showContent() {
        setLayoutState(STATE_CONTENT);
    }

    public void showServerError() {
        setLayoutState(STATE_NO_SERVER);
    }

    public void showNetworkError() {
        setLayoutState(STATE_NO_NETWORK);
    }

    private void hideKeyboard(View currentView) {
        if (currentView != null) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard with this view's window token, and does nothing when the
            // input service is unavailable.
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }
        }
    }
}
