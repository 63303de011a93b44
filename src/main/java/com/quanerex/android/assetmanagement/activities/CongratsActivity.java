/*
 * Screen showing the outcome held in a Congrat. It is filled either from a Congrat passed in the
 * launching intent or, without one, from a CongratViewModel built for the intent URI's process_id.
 * Both paths end in showCongrats, which hides progress, colours the header and status bar by
 * status, fills the title, HTML message and up to three optional buttons, and tracks a view name
 * derived from the congrat id and status. Back presses run handleExit before the default back
 * handling.
 */
package com.quanerex.android.assetmanagement.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.views.CongratsView;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.core.tracking.AnalyticsTracker;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.utils.ActionBarUtils;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.dtos.Congrat;
import com.quanerex.android.assetmanagement.observers.CongratsObserver;
import com.quanerex.android.assetmanagement.viewmodel.CongratViewModel;
import com.quanerex.android.assetmanagement.viewmodel.factories.CongratViewModelFactory;
import com.quanerex.android.ui.widgets.MeliButton;

public class CongratsActivity extends BaseActivity2<CongratViewModel> implements CongratsView {

    /**
     * createIntent stores the Congrat parcelable under this key, and onCreate reads it back from
     * the same key.
     */
    public static final String EXTRA_PARAM_CONGRATS = "EXTRA_PARAM_CONGRATS";

    /**
     * Screen names sent to analytics. getTrackingResult chooses one of these, or
     * RESULT_STOP_INVESTING.
     */
    private static final String RESULT_INVESTING_COMPANY_PENDING = "RESULT_INVESTING_COMPANY/PENDING";
    private static final String RESULT_INVESTING_COMPANY_APPROVED = "RESULT_INVESTING_COMPANY/APPROVED";
    private static final String RESULT_INVESTING_COMPANY_REJECTED = "RESULT_INVESTING_COMPANY/REJECTED";
    private static final String RESULT_INVESTING = "RESULT_INVESTING";
    private static final String RESULT_INVESTING_COMPANY = "RESULT_INVESTING_COMPANY";
    private static final String RESULT_UNAVAILABLE = "RESULT_UNAVAILABLE";

    /**
     * Status values matched against congrat.status. UNAVAILABLE is matched against the type
     * instead.
     */
    private static final String INVESTING_COMPANY_PENDING = "pending";
    private static final String INVESTING_COMPANY_REJECTED = "rejected";
    private static final String INVESTING_COMPANY_APPROVED = "approved";
    private static final String UNAVAILABLE = "unavailable";

    /**
     * Assigned only on the process_id path in onCreate; when the Congrat comes in the intent it
     * stays null.
     */
    private CongratViewModel viewModel;

    public static Intent createIntent(final Context context, Congrat congrat) {
        Intent intent = new Intent(context, CongratsActivity.class);
        intent.putExtra(EXTRA_PARAM_CONGRATS, congrat);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.setupActionBar(this, ActionBarComponent.Action.BACK);
        // A Congrat passed through createIntent is shown at once, with no progress and no view
        // model.
        if (getIntent().getParcelableExtra(EXTRA_PARAM_CONGRATS) != null) {
            showCongrats((Congrat) getIntent().getParcelableExtra(EXTRA_PARAM_CONGRATS));
        } else {
            showProgress();
            // This path relies on the activity being started with a data URI. Its process_id query
            // parameter is handed to the factory so the view model is built for that process.
            String processId = getIntent().getData().getQueryParameter("process_id");
            // A custom factory is used so that the view model can be constructed with processId.
            viewModel = ViewModelProviders.of(this, new CongratViewModelFactory(processId)).get(CongratViewModel.class);
            viewModel.getLiveData().observe(this, new CongratsObserver(this));
        }
    }

    @Override
    public void onBackPressed() {
        // handleExit runs first, then the default back handling closes the screen.
        handleExit();
        super.onBackPressed();
    }

    private void applyHeaderStyle(final Congrat congrat) {
        ConstraintLayout headerContainer = findViewById(R.id.am_congrats_header_container);
        ImageView secondaryIconView = findViewById(R.id.am_congrats_secondary_icon);
        int darkColor;

        // Status is compared ignoring case. Pending paints the header orange and hides the
        // secondary icon. Rejected paints it red and sets an error cross. Any other status leaves
        // the header background untouched and only picks the default colour for the status bar.
        if (INVESTING_COMPANY_PENDING.equalsIgnoreCase(congrat.status)) {
            darkColor = ContextCompat.getColor(this, R.color.am_pending_orange);
            headerContainer.setBackgroundColor(darkColor);

            secondaryIconView.setVisibility(View.GONE);
        } else if (INVESTING_COMPANY_REJECTED.equalsIgnoreCase(congrat.status)) {
            darkColor = ContextCompat.getColor(this, R.color.am_rejected_red);
            headerContainer.setBackgroundColor(darkColor);

            secondaryIconView.setImageResource(R.drawable.am_ic_error_cross);
        } else {
            darkColor = ContextCompat.getColor(this, R.color.am_congrats_background);
        }

        // Status bar colouring needs API 21 or later. The translucent flag is cleared and system
        // bar backgrounds are enabled so setStatusBarColor takes effect, using a shade darker than
        // the header colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(darkenColor(darkColor));
        }
    }

    private void bindButton(final MeliButton button, final Action action) {
        button.setVisibility(View.VISIBLE);
        button.setText(action.label);
        button.setOnClickListener(v -> onActionClick(action, v));
        // viewType may be null; the button then keeps the type it already has.
        if (action.viewType != null) {
            button.setType(getButtonType(action.viewType));
        }
    }

    private void onActionClick(Action action, View v) {
        startAction(new ActionUrlBuilder.Builder(action.type, action.link).build());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.am_activity_congrats;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return CongratViewModel.class;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void showCongrats(final Congrat congrat) {
        hideProgress();
        applyHeaderStyle(congrat);
        getSupportActionBar().d();
        final TextView titleView = findViewById(R.id.am_congrats_title);
        final TextView descriptionView = findViewById(R.id.am_congrats_description);
        final MeliButton primaryButton = findViewById(R.id.am_congrats_primary_button);
        final MeliButton secondaryButton = findViewById(R.id.am_congrats_secondary_button);
        final MeliButton extraButton = findViewById(R.id.am_congrats_extra_button);

        titleView.setText(congrat.title);
        descriptionView.setText(Html.fromHtml(congrat.message));
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        // Each of the three buttons is bound only when its action is present. The others keep
        // whatever visibility the layout gives them.
        if (congrat.primaryButton != null) {
            bindButton(primaryButton, congrat.primaryButton);
        }
        if (congrat.secondaryButton != null) {
            bindButton(secondaryButton, congrat.secondaryButton);
        }
        if (congrat.extraAction != null) {
            bindButton(extraButton, congrat.extraAction);
        }
        // The screen is tracked here, passing the congrat id as the type and the status as the
        // action.
        trackScreen(getTrackingResult(congrat.id, congrat.status));
    }

    private void trackScreen(String screen) {
        AnalyticsTracker.getInstance().trackView(this, screen, null);
    }

    /**
     * Type matches ignore case, but the status switch is exact. Type "Investing-Company" with
     * status "approved" gives RESULT_INVESTING_COMPANY/APPROVED, while status "Approved" falls to
     * RESULT_INVESTING_COMPANY. INVESTING gives RESULT_INVESTING, unavailable gives
     * RESULT_UNAVAILABLE, and any other type gives RESULT_STOP_INVESTING.
     */
    private String getTrackingResult(final String type, final String action) {
        final String investingCompany = "investing-company";
        if (investingCompany.equalsIgnoreCase(type)) {
            switch (action) {
                case INVESTING_COMPANY_PENDING:
                    return RESULT_INVESTING_COMPANY_PENDING;
                case INVESTING_COMPANY_APPROVED:
                    return RESULT_INVESTING_COMPANY_APPROVED;
                case INVESTING_COMPANY_REJECTED:
                    return RESULT_INVESTING_COMPANY_REJECTED;
                default:
                    return RESULT_INVESTING_COMPANY;
            }
        } else if ("INVESTING".equalsIgnoreCase(type)) {
            return RESULT_INVESTING;
        } else if (UNAVAILABLE.equalsIgnoreCase(type)) {
            return RESULT_UNAVAILABLE;
        }
        return "RESULT_STOP_INVESTING";
    }

    /**
     * Scales the HSV value by 0.8 and keeps hue and saturation, so a value of 1.0 becomes 0.8.
     * Converting back with HSVToColor(hsv) yields a fully opaque colour.
     */
    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        color = Color.HSVToColor(hsv);
        return color;
    }

    @Override
    public void onRetry() {
        viewModel.fetchData();
    }
}
