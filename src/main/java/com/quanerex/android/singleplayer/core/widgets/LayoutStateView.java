package com.quanerex.android.singleplayer.core.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.quanerex.android.singleplayer.core.CoreResourceIds;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliSpinner;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * A view that handles and manages the state of some content view. These states can be: loading, content, error (server), error (network)
 */
@SuppressFBWarnings(value = {"MISSING_TO_STRING_OVERRIDE"}, justification = "Non human readable data")
public class LayoutStateView extends FrameLayout {

    public static final int LOADING = 1;

    public static final int CONTENT = 0;

    public static final int ERROR_NETWORK = 2;

    public static final int ERROR_SERVER = 3;

    private OnClickListener errorListener;

    View contentLayout;

    // CONTENT matches this initial value, so showContent() on a freshly built view returns early
    // and the view stays GONE from inflateLayout().
    private int currentState = CONTENT;

    public LayoutStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public LayoutStateView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    /**
     * This method returns the current state of the view.
     *
     * @return the current state of the view.
     */
    public int getCurrentLayoutState() {
        return currentState;
    }

    // Attaches the state layout as children of this view. It must run before applyState looks up
    // the spinner and error views by id.
    private void inflateLayout() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(CoreResourceIds.LayoutIds.sp_core_view_layout_state, this, true);
        // Start hidden
        setVisibility(GONE);
    }

    public void setContentLayout(View contentLayout) {
        this.contentLayout = contentLayout;
    }

    /**
     * This method updates the visibility of each (sub) component of this layout state view depending on the new state to apply.
     *
     * @param newState the new state to apply.
     */
    private void applyState(int newState) {
        // Repeating the current state does nothing at all. The keyboard is not hidden and the
        // error button is not rebound, so a changed listener only shows up after switching to a
        // different state first.
        if (currentState == newState) {
            return;
        }
        currentState = newState;
        View meliSpinnerContainer = findViewById(CoreResourceIds.ViewIds.sp_core_meli_spinner_container);
        MeliSpinner meliSpinner = (MeliSpinner) findViewById(CoreResourceIds.ViewIds.sp_core_progress_spinner);
        ErrorView errorView = (ErrorView) findViewById(CoreResourceIds.ViewIds.sp_core_error_view);
        // Runs on every actual state change, before any subview is updated, using this view's
        // window token.
        hideKeyboard(this);

        // The content is hidden on every change, CONTENT included. It reappears only when the
        // fade-out started by animateVisibility ends.
        if (contentLayout != null) {
            contentLayout.setVisibility(GONE);
        }
        switch (currentState) {
            case CONTENT:
                meliSpinner.stop();
                animateVisibility(this, false);
                break;
            case LOADING:
                animateVisibility(this, true);

                meliSpinnerContainer.setVisibility(VISIBLE);
                meliSpinner.start();

                errorView.setVisibility(GONE);
                break;
            case ERROR_NETWORK:
                showError(meliSpinnerContainer, meliSpinner, errorView, CoreResourceIds.StringIds.ui_components_errorhandler_network_title,
                        CoreResourceIds.StringIds.ui_components_errorhandler_network_subtitle,
                        CoreResourceIds.ErrorViewIds.ui_components_errorhandler_view_network, errorListener);
                break;
            case ERROR_SERVER:
                showError(meliSpinnerContainer, meliSpinner, errorView, CoreResourceIds.StringIds.ui_components_errorhandler_server_title,
                        CoreResourceIds.StringIds.ui_components_errorhandler_server_subtitle,
                        CoreResourceIds.ErrorViewIds.ui_components_errorhandler_view_server, errorListener);
                break;
        }
    }

    // Shared by both error states. It stops and hides the spinner, then binds the given title,
    // subtitle, image and listener to the error view; the button label is the same for both.
    private void showError(View meliSpinnerContainer, MeliSpinner meliSpinner, ErrorView errorView, final int titleRes, final int subtitleRes,
                           final int imageViewRes, final OnClickListener errorListener) {
        animateVisibility(this, true);

        meliSpinner.stop();
        meliSpinnerContainer.setVisibility(GONE);

        errorView.setVisibility(VISIBLE);
        errorView.setTitle(titleRes);
        errorView.setSubtitle(subtitleRes);
        errorView.setImage(imageViewRes);
        errorView.setButton(CoreResourceIds.StringIds.ui_components_errorhandler_button_label, errorListener);
    }

    /**
     * This method sets the error listener for the error view.
     *
     * @param errorListener the listener to attach to the error view in order to perform some action later on when the primary button is clicked.
     */
    public void setOnErrorListener(OnClickListener errorListener) {
        // The listener is read only when an error state is applied, so setting it while an error
        // is already shown does not change that button.
        this.errorListener = errorListener;
    }

    /**
     * This method fades the given view to be VISIBLE or GONE depending on the given flag.
     *
     * @param view    the view to be faded in or out.
     * @param visible defines if the view should be faded in (VISIBLE) or faded out (GONE).
     */
    private void animateVisibility(final View view, boolean visible) {
        // A null view is ignored. The visibility flag is applied only at the end of the fade, so
        // the view keeps its old visibility while it runs. The duration is the platform short
        // animation time.
        if (view != null) {
            final boolean showView = visible;
            // setListener replaces any listener set on this view's animator by an earlier call, so
            // only the latest transition's end callback applies.
            view.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .alpha(showView ? 1.0f : 0.0f).setListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            // Content visibility is the inverse of this view: it is shown once the
                            // overlay fades out and hidden once the overlay is shown.
                            view.setVisibility(showView ? View.VISIBLE : View.GONE);
                            if (contentLayout != null) {
                                contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
                            }
                        }
                    });
        }
    }

    /**
     * This method sets the current state of the view to be a loading state.
     */
    public void showLoading() {
        applyState(LOADING);
    }

    /**
     * This method sets the current state of the view to be a content state.
     */
    public void showContent() {
        applyState(CONTENT);
    }

    /**
     * This method sets the current state of the view to be a server error state.
     */
    public void showServerError() {
        applyState(ERROR_SERVER);
    }

    /**
     * This method sets the current state of the view to be a network error state.
     */
    public void showNetworkError() {
        applyState(ERROR_NETWORK);
    }

    /**
     * Hides the soft keyboard
     */
    private void hideKeyboard(View view) {
        if (view != null) {
            try {
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                // Failures to hide the keyboard are ignored.
            }
        }
    }
}
