/*
 * Shows the activation congrats screen. showCongrats takes a CongratsActivationDTO and fills three
 * texts, a PIN link and two buttons from it. Each tap records two tracking actions and then opens
 * that link's URL through DeepLinkHelper, and the home button clears the task first. The back key
 * behaves normally until showCongrats stores redirectUrl, and after that it goes to the same URL
 * as the home button. Loading and errors share one frame, and its retry reloads only for errors
 * without a code.
 */
package com.quanerex.android.melicards.prepaid.activation.congrats;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.errorhandler.DialogUtils;
import com.quanerex.android.melicards.R;
import com.quanerex.android.melicards.prepaid.activation.model.CongratsActivationDTO;
import com.quanerex.android.melicards.prepaid.commons.tracking.PrepaidTracker;
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2;
import com.quanerex.android.melicards.prepaid.utils.navigation.DeepLinkHelper;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;

@SuppressLint("GoogleAppIndexingApiWarning")
public class CongratsActivationActivity extends PrepaidBaseActivity2 implements CongratsActivationView {

    private TextView congratsText1;
    private TextView congratsText2;
    private TextView congratsText3;
    private TextView congratsTextPin;
    private MeliButton moneyInButton;
    private MeliButton backButton;
    private ViewGroup loadingFrame;
    /**
     * Comes from link2 in showCongrats and stays null until then.
     */
    private String redirectUrl;

    @Override
    protected String getTrackingPath() {
        return "/prepaid/activation/congrats";
    }

    @Override
    protected String getTrackingPathUpper() {
        return "/PREPAID/ACTIVATION/CONGRATS/";
    }

    /**
     * Each call builds a new presenter with its own data source instead of reusing one.
     */
    @Override
    protected ActivityPresenterBase getHeaderStyle() {
        return createPresenter();
    }

    @Override
    public ActivityViewDelegate getAppBarConfig() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.melicards_activity_congrats_activation);
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }
        loadingFrame = (ViewGroup) findViewById(R.id.frameLoading);
        congratsText1 = (TextView) this.findViewById(R.id.tvCongratsText1);
        congratsText2 = (TextView) this.findViewById(R.id.tvCongratsText2);
        congratsText3 = (TextView) this.findViewById(R.id.tvCongratsText3);
        congratsTextPin = (TextView) this.findViewById(R.id.tvCongratsTextPin);
        moneyInButton = this.findViewById(R.id.btMoneyIn);
        backButton = this.findViewById(R.id.btBackToActivity);
        // This is the slide pair for entering, and finish plays the mirrored pair on exit.
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left);
    }

    protected CongratsActivationPresenter createPresenter() {
        return new CongratsActivationPresenter(new CongratsActivationDataSource());
    }

    @Override
    public void showCongrats(CongratsActivationDTO congrats) {
        String congrats1 = congrats.getText1();
        // The null check stops the string "null" from being appended. With text1 "A" and text2 "B"
        // the first view shows "AB"; with text2 null it shows "A" rather than "Anull".
        if (congrats.getText2() != null) {
            congrats1 += congrats.getText2();
        }
        congratsText1.setText(congrats1);
        congratsText2.setText(congrats.getText3());
        congratsText3.setText(congrats.getText4());

        // link, link2 and link3 must all be non-null, or a NullPointerException is thrown here or
        // below.
        congratsTextPin.setText(congrats.getLink3().getLabel());
        congratsTextPin.setOnClickListener(view -> onChangePinTap(congrats, view));

        moneyInButton.setText(congrats.getLink().getLabel());
        backButton.setText(congrats.getLink2().getLabel());
        // Kept so that onBackPressed can go to the same destination as the back button.
        redirectUrl = congrats.getLink2().getUrl();

        moneyInButton.setOnClickListener(view -> onAddMoneyTap(congrats, view));
        backButton.setOnClickListener(view -> onHomeTap(congrats, view));

    }

    private void onChangePinTap(CongratsActivationDTO congrats, View view) {
        // Every tap reports twice: a lowercase path-style action, and an uppercase action tagged
        // with the screen name.
        PrepaidTracker.trackAction("/prepaid/activation/congrats/change_pin_tap", "");
        PrepaidTracker.trackAction(this, "CHANGE_PIN_TAP", "", "PREPAID_ACTIVATION_CONGRATS");
        openUrl(congrats.getLink3().getUrl());
    }

    private void onAddMoneyTap(CongratsActivationDTO congrats, View view) {
        PrepaidTracker.trackAction("/prepaid/activation/congrats/add_money_tap", "");
        PrepaidTracker.trackAction(this, "ADD_MONEY_TAP", "", "PREPAID_ACTIVATION_CONGRATS");
        openUrl(congrats.getLink().getUrl());
    }

    private void onHomeTap(CongratsActivationDTO congrats, View view) {
        PrepaidTracker.trackAction("/prepaid/activation/congrats/home_tap", "");
        PrepaidTracker.trackAction(this, "HOME_TAP", "", "PREPAID_ACTIVATION_CONGRATS");
        // This is the only tap that clears the task, so the home destination becomes the root of a
        // new task.
        openUrlClearingTask(congrats.getLink2().getUrl());
    }

    public void openUrl(String url) {
        final Intent intent = DeepLinkHelper.createIntent(this, url);
        DeepLinkHelper.navigate(this, intent, url, this.getClass().getName());
    }

    public void openUrlClearingTask(String url) {
        final Intent intent = DeepLinkHelper.createIntent(this, url);
        // setFlags replaces any flags that createIntent set, and CLEAR_TASK only takes effect
        // together with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        DeepLinkHelper.navigate(this, intent, url, this.getClass().getName());
    }

    @Override
    public void showLoading() {
        loadingFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Unlike showLoading, this method works even if it is called before onCreate has bound the
        // frame.
        if (loadingFrame != null) {
            loadingFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(final Integer errorCode) {
        // The frame is made visible so it can hold the retry view that DialogUtils shows in it.
        loadingFrame.setVisibility(View.VISIBLE);
        // On retry, the reload goes through the presenter cast to CongratsActivationPresenter,
        // which is the type createPresenter returns.
        DialogUtils.showRetry(errorCode, loadingFrame, new DialogUtils.ErrorRetryListener() {
            @Override
            public void onRetry() {
                // Only errors without a code are retried
                if (errorCode == null) {
                    ((CongratsActivationPresenter) CongratsActivationActivity.this.getPresenter()).loadCongrats();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Before content loads, back pops normally. After that it clears the task to link2's URL,
        // like the home button but without tracking.
        if (redirectUrl == null) {
            super.onBackPressed();
        } else {
            openUrlClearingTask(redirectUrl);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the exit animation replaces the default one.
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right);
    }

    public CongratsActivationView getView() {
        return this;
    }
}
