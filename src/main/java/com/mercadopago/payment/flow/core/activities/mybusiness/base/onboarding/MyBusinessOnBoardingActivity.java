/*
 * Shows the onboarding screen of the my-business flow: a two-line title, a continue button, and a
 * point progress indicator that replaces the button while loading. Clicks go to an
 * OnBoardingPresenter built on a MyBusinessRepository. The presenter calls back through the
 * OnBoardingView methods here to show loading, reload, continue, or start another screen through
 * FlowNavigator. Loading state lives only in the progress bar's visibility, which showLoading and
 * hideLoading switch together with the button's visibility.
 */
package com.mercadopago.payment.flow.core.activities.mybusiness.base.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.activities.mybusiness.MyBusinessRepository;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.widget.PointProgress;

public class MyBusinessOnBoardingActivity extends BaseActivity2 implements OnBoardingView {

    private Button continueButton;
    private PointProgress loadingProgressBar;

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.core_mybusiness_ftu_onboarding;
    }

    @Override
    protected d createPresenter() {
        return buildPresenter();
    }

    /**
     * Kept apart from createPresenter and protected so a subclass can supply a different
     * OnBoardingPresenter. The repository gets the application context, not the activity.
     */
    protected OnBoardingPresenter buildPresenter() {
        return new OnBoardingPresenter(new MyBusinessRepository(getApplicationContext()));
    }

    @Override
    public String getScreenName() {
        return "COMPANY_INFO/ON_BOARDING";
    }

    @Override
    public e getView() {
        return asView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarEnabled(true);
        setTitle(AppResources.StringIds.core_my_business);
        setupViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resets loading on every stop, so after returning the continue button shows again and
        // isLoading reports false.
        hideLoading();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void setupViews() {
        continueButton = (Button) findViewById(AppResources.Id.continue_btn);
        TextView title = (TextView) findViewById(AppResources.Id.title);
        loadingProgressBar = (PointProgress) findViewById(AppResources.Id.loading_progress_bar);
        // Starts hidden so isLoading is false until showLoading runs.
        loadingProgressBar.setVisibility(View.GONE);

        title.setText(
                getString(AppResources.StringIds.core_are_you_seller)
                        + "\n"
                        + getString(AppResources.StringIds.core_empower_your_business)
        );

        // The cast assumes the presenter is an OnBoardingPresenter, which is what buildPresenter
        // returns.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnBoardingPresenter) getPresenter()).onContinueClicked();
            }
        });
    }

    @Override
    public void openRegistrationFlow() {
        // Builds the intent from the FlowNavigator singleton with a fixed code; openHelpScreen
        // does the same with another code.
        startActivity(FlowNavigator.getInstance().createIntent(this, 84));
    }

    @Override
    public void openHelpScreen() {
        startActivity(FlowNavigator.getInstance().createIntent(this,
                42));
    }

    @Override
    public void showLoading() {
        loadingProgressBar.setVisibility(View.VISIBLE);
        // With the button gone it can't be tapped again while loading, until hideLoading restores
        // it.
        continueButton.setVisibility(View.GONE);
    }

    @Override
    public boolean isLoading() {
        return loadingProgressBar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void reload() {
        refreshScreen();
    }

    @Override
    public void onContinue() {
        ((OnBoardingPresenter) getPresenter()).proceed();
    }

    private void hideLoading() {
        loadingProgressBar.setVisibility(View.GONE);
        continueButton.setVisibility(View.VISIBLE);
    }

    public OnBoardingView asView() {
        return this;
    }
}
