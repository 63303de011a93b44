/*
 * Overlays a form with one of four faces from an inflated layout: a status area with a progress
 * spinner, a refresh layout for generic or network errors, a shield layout for the scope error, or
 * nothing. setCurrentLayoutState drives every change: it hides the keyboard and the form, then for
 * each state it toggles those child views and fades this whole view in or out through fadeView.
 * The view starts hidden in STATE_CLOSE. The scope error is final: once it is current, every later
 * state request is ignored.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.DrawableRes;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.utils.extensions.RemoteResourcesExtensionsKt;

/**
 * Hides the content view represented by "formLayout" and shows a progress spinner or an error
 * layout depending on the current state.
 */
public class LayoutStateView extends FrameLayout {

    /**
     * Values 0 to 4 match the switch cases; any other value is stored as current before the switch
     * throws IllegalStateException.
     */
    public static final int STATE_CLOSE = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_NO_NETWORK = 2;
    public static final int STATE_PROCESSING = 3;
    public static final int STATE_SCOPE_ERROR = 4;

    public int currentLayoutState;
    /**
     * Optional; every accepted state change hides it, including STATE_CLOSE, and nothing in this
     * class makes it visible again.
     */
    public View formLayout;

    /**
     * title and message are string resource ids, and imageDrawable is an image name. This fades
     * the view in and swaps the status area for the refresh layout, but it leaves the shield
     * layout as it is, so the error cases hide that afterwards.
     */
    public final void showRefreshLayout(final int title, final int message, final String imageDrawable) {
        final View csStatusView = findViewById(FcuViewIds.cs_status);
        final View refreshLayout = findViewById(FcuViewIds.point_refresh_layout);
        fadeView(this, true);
        csStatusView.setVisibility(View.GONE);
        final ImageView imageRefreshLayout = refreshLayout.findViewById(FcuViewIds.refreshLayoutIcon);
        RemoteResourcesExtensionsKt.loadImageByNameFromODR(imageRefreshLayout, imageDrawable);
        final AndesTextView title_tv = findViewById(FcuViewIds.refreshLayoutTitle);
        title_tv.setText(getContext().getString(title));
        final AndesTextView text_tv = findViewById(FcuViewIds.refreshLayoutMessage);
        text_tv.setText(getContext().getString(message));
        refreshLayout.setVisibility(VISIBLE);
    }

    public LayoutStateView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because the view starts in STATE_CLOSE, a first request for STATE_CLOSE changes nothing.
        currentLayoutState = STATE_CLOSE;
        View.inflate(getContext(), LayoutRes.point_view_layout_state, this);
        this.setVisibility(GONE);
    }

    public LayoutStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        currentLayoutState = STATE_CLOSE;
        View.inflate(getContext(), LayoutRes.point_view_layout_state, this);
        this.setVisibility(GONE);
    }

    /**
     * Controls the state of the layout
     *
     * @param newStateToSet The new state to set
     */
    public final void setCurrentLayoutState(final int newStateToSet) {
        // any state can be set unless it is the current one or the current one is the scope error
        if ((currentLayoutState != newStateToSet) && (currentLayoutState != STATE_SCOPE_ERROR)) {

            // Repeating the current state does nothing, so the keyboard hide, the fade and the
            // image load below run only on real changes.
            currentLayoutState = newStateToSet;
            final View csStatusView = findViewById(FcuViewIds.cs_status);
            final View refreshLayout = findViewById(FcuViewIds.point_refresh_layout);
            final View scopeShieldLayout = findViewById(FcuViewIds.scopeShieldLayout);
            final AndesProgressIndicatorIndeterminate progressSpinnerBar = findViewById(FcuViewIds.progress_spinner);
            try {
                // Any exception while hiding the soft keyboard is swallowed, so the state change
                // still goes ahead.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            } catch (final Exception e) {
            }
            if (formLayout != null) {
                formLayout.setVisibility(View.GONE);
            }
            switch (currentLayoutState) {
                // Closing hides the spinner and fades the view out, but it leaves the refresh and
                // shield layouts at their current visibility.
                case STATE_CLOSE:
                    progressSpinnerBar.setVisibility(View.GONE);
                    fadeView(this, false);
                    break;
                // Both error states hide the spinner, fill the refresh layout with their own texts
                // and image name, and hide the shield layout.
                case STATE_ERROR:
                    progressSpinnerBar.setVisibility(View.GONE);
                    showRefreshLayout(FcuStringIds.point_layout_state_view_refresh_layout_generic_error_title, FcuStringIds.point_layout_state_view_refresh_layout_generic_error_message, "mpp_error_generic");
                    scopeShieldLayout.setVisibility(View.GONE);
                    break;
                case STATE_NO_NETWORK:
                    progressSpinnerBar.setVisibility(View.GONE);
                    showRefreshLayout(FcuStringIds.point_layout_state_view_refresh_layout_network_error_title, FcuStringIds.point_layout_state_view_refresh_layout_network_error_message, "mpp_error_wifi");
                    scopeShieldLayout.setVisibility(View.GONE);
                    break;
                // The shield layout gets a local icon resource instead of an image looked up by
                // name, and the refresh layout is hidden so only the shield shows.
                case STATE_SCOPE_ERROR:
                    progressSpinnerBar.setVisibility(View.GONE);
                    final int drawable = DrawableRes.icon_shield;
                    final int title = FcuStringIds.point_layout_scope_error_title;
                    final int message = FcuStringIds.point_layout_scope_error_message;
                    final View csStatus = findViewById(FcuViewIds.cs_status);
                    final View scopeLayout = findViewById(FcuViewIds.scopeShieldLayout);
                    fadeView(this, true);
                    csStatus.setVisibility(View.GONE);
                    final ImageView shieldImage = scopeLayout.findViewById(FcuViewIds.shieldLayoutIcon);
                    shieldImage.setImageResource(drawable);
                    final AndesTextView title_tv = findViewById(FcuViewIds.shieldLayoutTitle);
                    title_tv.setText(getContext().getString(title));
                    final AndesTextView text_tv = findViewById(FcuViewIds.shieldLayoutMessage);
                    text_tv.setText(getContext().getString(message));
                    scopeLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    break;
                // Processing shows the status area and hides both message layouts.
                case STATE_PROCESSING:
                    fadeView(this, true);
                    csStatusView.setVisibility(View.VISIBLE);
                    progressSpinnerBar.y0();
                    refreshLayout.setVisibility(View.GONE);
                    scopeShieldLayout.setVisibility(View.GONE);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + currentLayoutState);
            }
        }
    }

    /**
     * Apply alpha to transition between states while animating.
     *
     * @param layoutState   The layout to animate.
     * @param show  True if the layout will show, false to hide otherwise
     */
    public final void fadeView(final LayoutStateView layoutState, final boolean show) {
        // The duration is the platform's short animation time, and the alpha target is 1 to show
        // or 0 to hide. Setting the listener replaces any listener left on the view's property
        // animator from an earlier fade.
        final int animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        layoutState.animate().setDuration(animationDuration).alpha(show ? 1 : 0)
                .setListener(new VisibilityAnimatorListener(this, layoutState, show));
    }

    public int getCurrentLayoutState() {
        return currentLayoutState;
    }

    public void setFormLayout(final View formLayout) {
        this.formLayout = formLayout;
    }

}
