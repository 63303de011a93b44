/*
 * Hosts a screen inside a shared base layout that switches between content, a loading overlay and
 * an error container, driven by a view model built in onCreate. onCreate inflates the subclass
 * layout into the content slot, looks up the shared views, and subscribes to the view model's
 * view-state, finish and deep-link streams, so later state changes arrive through those observers.
 * Any view using this activity as its click listener triggers onRetry, back presses go through the
 * view model's clickBack, and each resume triggers screen tracking. A deep link opened here sets a
 * flag that onStop uses to reset the view state to the layout.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.utils.ColorTokenResolver;
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.singleplayer.billpayments.ColorResources;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.DimenRes;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.ResourceColor;
import com.quanerex.android.singleplayer.billpayments.common.activities.AbstractBaseActivity;
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;
import com.quanerex.android.singleplayer.billpayments.common.errorux.ErrorUxHandler;
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator;
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;

public abstract class BaseActivity<T extends BaseViewModel> extends AbstractBaseActivity implements View.OnClickListener {

    /**
     * The value isZero compares against.
     */
    public static final int DEFAULT_CODE = 0;

    public T viewModel;

    public Boolean pushForResult = false;

    /**
     * Simple class name of the concrete subclass, handed to the error handler as the screen name.
     */
    public final String screenName = this.getClass().getSimpleName();

    public ViewState.State currentState = ViewState.State.IDLE;

    public ViewGroup contentContainer;
    public View loadingView;
    public AndesProgressIndicatorIndeterminate loadingSpinner;
    public ViewGroup errorContainer;

    /**
     * Set by openDeepLink and cleared by onStop; while true, the next onStop forces the view state
     * back to layout.
     */
    public boolean shouldRefreshOnStop;

    public abstract int getLayoutResourceId();

    public abstract void onRetry();

    public abstract ViewModelFactory2 createViewModel(ElapsedTimer viewTimeMeasure, Tracker tracker);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before the findViewById calls below, since the content,
        // loading and error views all live in it.
        setContentView(LayoutIds.billpayments_activity_base_layout);
        Tracker tracker = BillPaymentsDependencies.instance.tracker;

        // The subclass supplies the factory; timeTracker and the shared tracker go in so the view
        // model can measure and report.
        final ViewModelFactory2 viewModelFactory2 = createViewModel(timeTracker, tracker);
        // The cast is unchecked beyond BaseViewModel, so the factory's view model class must match
        // T.
        viewModel = (T) viewModelFactory2.create(viewModelFactory2.getViewModelClass());
        contentContainer = (ViewGroup) findViewById(BillPaymentsViewIds.base_layout_view);
        // Inflated with no parent, so layout_ attributes on the subclass layout's root are ignored
        // and the content slot decides its size.
        contentContainer.addView(getLayoutInflater().inflate(getLayoutResourceId(), null));

        loadingView = findViewById(BillPaymentsViewIds.base_layout_loading);
        loadingSpinner = findViewById(BillPaymentsViewIds.base_andes_spinner);
        errorContainer = (ViewGroup) findViewById(BillPaymentsViewIds.base_layout_error_view);

        if (MigrationAssistantStateHolder.restyleEnabled) {
            loadingSpinner.setTint(ResourceColor.andes_progress_main_color_restyle);
        }

        // A missing extra leaves this false.
        pushForResult = getIntent().getBooleanExtra("push_for_result", false);

        // The observers are bound to this activity's lifecycle, so they deliver only while it is
        // started and are dropped when it is destroyed.
        viewModel.getViewState().observe(this, new BaseActivityObserver(this, 0));
        viewModel.getFinishActivityEvent().observe(this, new BaseActivityObserver(this, 1));
        viewModel.getDeeplinkAction().observe(this, new BaseActivityObserver(this, 2));
    }

    @Override
    public void onClick(final View v) {
        onRetry();
    }

    /**
     * True only for 0, the value of DEFAULT_CODE.
     */
    public static boolean isZero(int item) {
        return DEFAULT_CODE == item;
    }

    // Returning from an opened deep link restores the layout state in onStop.
    @Override
    public void openDeepLink(DeepLink deeplink) {
        shouldRefreshOnStop = true;
        super.openDeepLink(deeplink);
    }

    /**
     * Opens the link through DeeplinkNavigator first, then finishes this activity when
     * removeFromStack is true, so back does not return here.
     */
    public final void openLink(String uri, boolean removeFromStack) {
        DeeplinkNavigator.openUrlOrFinish(this, uri);
        if (removeFromStack) {
            finish();
        }
    }

    /**
     * Same flow as openLink, but the link and the stack flag come from the button; a null button
     * does nothing.
     */
    public final void runButtonAction(Button button) {
        if (button != null) {
            DeeplinkNavigator.openUrlOrFinish(this, button.getDeepLink());
            if (button.isRemoveFromStack()) {
                finish();
            }
        }
    }

    /**
     * Hides content and loading, shows the error container, lets ErrorUxHandler render
     * errorResponse into it with this activity passed along, then refreshes the options menu.
     */
    public final void showErrorView(ErrorResponse errorResponse) {
        contentContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        new ErrorUxHandler().showError(errorContainer, errorResponse, screenName, this);
        MenuUtils.refresh(this);
    }

    /**
     * Paints both the overlay and the spinner with the tertiary background color resolved from the
     * theme tokens, then shows only the loading overlay.
     */
    public final void showLoading() {
        int backgroundColor = ColorTokenResolver.resolveColor(this, ColorResources.andesColorBackgroundTertiary);
        loadingView.setBackgroundColor(backgroundColor);
        loadingSpinner.setBackgroundColor(backgroundColor);
        contentContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when clickBack returns true; the base view model's
        // version reports a back event when tracking is on and always returns true.
        if (viewModel.clickBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reports it again.
        viewModel.trackScreenIfEnabled();
    }

    @Override
    public void onStop() {
        if (shouldRefreshOnStop) {
            // The flag is cleared before the state change, so one deep link causes only one reset.
            shouldRefreshOnStop = false;
            viewModel.setViewStateAsLayout();
        }
        super.onStop();
    }

    /**
     * Builds full-width, wrap-height params with horizontal margins of ui_2_5m and top and bottom
     * margins of half of ui_2m each.
     */
    public LinearLayout.LayoutParams createParams(boolean showBottomMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginShortSize = Math.round(getResources().getDimension(DimenRes.ui_2m));
        int marginLongSize = Math.round(getResources().getDimension(DimenRes.ui_2_5m));
        params.setMargins(marginLongSize, marginShortSize / 2, marginLongSize, marginShortSize / 2);

        // When the flag is set, the top margin becomes ui_3m; the bottom keeps half of ui_2m.
        if (showBottomMargin) {
            int marginBottom = Math.round(getResources().getDimension(DimenRes.ui_3m));
            params.topMargin = marginBottom;
        }

        return params;
    }
}
