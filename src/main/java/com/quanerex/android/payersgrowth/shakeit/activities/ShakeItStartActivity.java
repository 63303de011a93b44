/*
 * Shows the promotion start screen built from the screen info in the launching intent, waits for
 * the user to shake the device, then requests the discount through StartPresenter and moves on to
 * the returned deep link. While the activity is resumed, an accelerometer listener and a 15-second
 * timer run side by side, and whichever fires first calls requestDiscount, which shows an
 * animation or a progress indicator, vibrates and sends the request. A shake cancels the timer and
 * unregisters the listener, and pausing stops both. The presenter answers through StartView:
 * showDiscount navigates after a two-second delay, showResult restores the screen and listens
 * again, and showError shows a full-screen error.
 */
package com.quanerex.android.payersgrowth.shakeit.activities;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.MobileDeviceProfileSession;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.errors.DialogUtils;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.payersgrowth.R;
import com.quanerex.android.payersgrowth.core.activities.PayersGrowthBaseActivity;
import com.quanerex.android.payersgrowth.core.dto.Action;
import com.quanerex.android.payersgrowth.core.utils.PathUtils;
import com.quanerex.android.payersgrowth.core.widgets.actions.ActionsLayout;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountRequest;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountResponse;
import com.quanerex.android.payersgrowth.shakeit.dto.ScreenInfo;
import com.quanerex.android.payersgrowth.shakeit.presenters.StartPresenter;
import com.quanerex.android.payersgrowth.shakeit.sensors.ShakeSensorListener;
import com.quanerex.android.payersgrowth.shakeit.utils.ShakeItUtils;
import com.quanerex.android.payersgrowth.shakeit.views.StartView;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity to show the initial screen and interact with the user
 * to determine the moment to get their discount.
 */
public class ShakeItStartActivity extends PayersGrowthBaseActivity implements StartView {

    /**
     * Query parameters of the launching link; absent ones stay null and go into the
     * DiscountRequest as null.
     */
    String boosterId;
    String actionId;
    String origin;
    String paymentId;

    /**
     * Set only by showScreenInfo; requestDiscount, showResult and the delayed navigation all read
     * its animation field, so they rely on the next_additional_info extra having been present at
     * creation.
     */
    ScreenInfo screenInfo;
    /**
     * Fallback timer, null whenever no fallback is pending; every place that cancels it also
     * clears it so onResume creates a fresh one, because a cancelled Timer cannot schedule again.
     */
    Timer timer;

    private SensorManager sensorManager;
    private Vibrator vibrator;
    private ShakeSensorListener shakeListener;
    private DiscountResponse discountResponse;

    @Override
    protected MvpPresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payergrowth_qr_promo_start_activity);
        overridePendingTransition(R.anim.payergrowth_enter_from_right, R.anim.payergrowth_exit_to_left);

        setupBackButton();

        // The screen content arrives as the serialized screen info that the router puts under
        // next_additional_info.
        if (getIntent().getSerializableExtra("next_additional_info") != null) {
            showScreenInfo((ScreenInfo) getIntent().getSerializableExtra("next_additional_info"));
        }

        if (getIntent() != null && getIntent().getData() != null) {
            Uri data = getIntent().getData();
            boosterId = data.getQueryParameter("booster_id");
            actionId = data.getQueryParameter("action_id");
            origin = data.getQueryParameter("origin");
            paymentId = data.getQueryParameter("payment_id");
        }

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeListener = new ShakeSensorListener();
        // A shake is handled once: the timer is cancelled so the fallback cannot request a second
        // time, and the listener is unregistered before the request so further shakes are ignored
        // until showResult registers it again.
        shakeListener.setOnShakeListener(new ShakeSensorListener.OnShakeListener() {
            @Override
            public void onShake() {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                Tracker.track()
                        .setPath(PathUtils.buildPath("/payers_growth/shake_it/shake"))
                        .send();
                GATracker.trackPage(AuthSession.getSiteId(), "SHAKE_IT/SHAKE", "PAYERS_GROWTH", null, AuthSession.getUserId(), ShakeItStartActivity.this);

                if (sensorManager != null) {
                    sensorManager.unregisterListener(shakeListener);
                }
                requestDiscount();
            }
        });
    }

    /**
     * Starts the discount request; called from a shake or from the fallback timer, on the UI
     * thread in both cases because it changes views.
     */
    void requestDiscount() {
        if (screenInfo.image.primaryImage.android.animation != null) {
            showAnimation(); // show animations only if they are available, else a loading
        } else {
            showFallbackContent();
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) { // VibrationEffect needs API 26
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(500);
        }

        DiscountRequest discountRequest;
        // A missing payment id or the value "0" means no payment: e.g. payment_id=0 builds the
        // three-argument request, while payment_id=123 builds the four-argument one.
        if (paymentId == null || "0".equalsIgnoreCase(paymentId)) {
            discountRequest = new DiscountRequest(origin, actionId, boosterId);
        } else {
            discountRequest = new DiscountRequest(origin, actionId, boosterId, paymentId);
        }

        ((StartPresenter) getPresenter()).fetchDiscount(discountRequest, MobileDeviceProfileSession.SecureRandomId.getValue(ShakeItStartActivity.this), "android", ShakeItUtils.getAppVersion(getApplication()));
    }

    private void setupBackButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.d();
        }

        findViewById(R.id.payergrowth_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackClicked(view);
                    }
                }
        );
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Swaps the start content for the gift animation: the animation layout fades in over 500 ms
     * while the scroll view and the actions fade out over the same 500 ms, both driven by one
     * shared AlphaAnimation.
     */
    private void showAnimation() {
        LinearLayout animationLayout = findViewById(R.id.animation_layout);
        LottieAnimationView animationView = findViewById(R.id.animation_view_hidden);
        ScrollView scrollView = findViewById(R.id.scrollview);
        ActionsLayout actionsLayout = findViewById(R.id.actions_layout);

        animationView.setAnimation("accountsummary_gift_animation.json");
        animationView.b(true);
        animationView.b();

        AlphaAnimation showAnimation = new AlphaAnimation(0.0f, 1f);
        showAnimation.setDuration(500);
        animationLayout.startAnimation(showAnimation);

        animationLayout.setVisibility(View.VISIBLE);

        AlphaAnimation hideAnimation = new AlphaAnimation(1f, 0.0f);
        hideAnimation.setDuration(500);
        scrollView.startAnimation(hideAnimation);
        actionsLayout.startAnimation(hideAnimation);

        // Visibility is set right after the fades start so the final state holds once they end; an
        // AlphaAnimation does not change a view's visibility by itself.
        scrollView.setVisibility(View.GONE);
        actionsLayout.setVisibility(View.GONE);
    }

    /**
     * Reverses showAnimation without any fade, bringing the start content back at once.
     */
    private void hideAnimation() {
        LinearLayout animationLayout = findViewById(R.id.animation_layout);
        ScrollView scrollView = findViewById(R.id.scrollview);
        ActionsLayout actionsLayout = findViewById(R.id.actions_layout);

        animationLayout.setVisibility(View.GONE);

        scrollView.setVisibility(View.VISIBLE);
        actionsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        /**
         * Fallback for release the user from the game.
         */
        if (timer == null) {
            // A new Timer is needed after onPause or a shake has cancelled and cleared the
            // previous one.
            timer = new Timer();
        }
        // After 15 s without a shake the request is made anyway; TimerTask runs on the timer's
        // background thread, so the call is posted to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestDiscount();
                    }
                });
            }
        }, 15000L);
        // Registered on every resume and removed in onPause, so the accelerometer only reports
        // while the screen is in the foreground.
        if (sensorManager != null) {
            sensorManager.registerListener(shakeListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Cancelling on pause means that leaving and returning before the 15 s pass schedules a
        // full new 15 s wait on resume.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeListener);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Also cancelled on destroy so the timer thread does not outlive the activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    protected StartPresenter createPresenter() {
        return new StartPresenter();
    }

    /**
     * Shows a loading in the activity.
     */
    public void showFallbackContent() {
        showProgress();
    }

    /**
     * Restores the start screen and listens for shakes again.
     */
    @Override
    public void showResult() {
        // Undoes whichever loading state requestDiscount chose, using the same animation test.
        if (screenInfo.image.primaryImage.android.animation != null) {
            hideAnimation();
        } else {
            hideProgress();
        }
        if (sensorManager != null) {
            sensorManager.registerListener(shakeListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void showError(Integer callStatus) {
        // Unlike the router, this screen offers no retry; the full-screen error is shown directly.
        DialogUtils.showFullScreenError(this, callStatus);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showDiscount(final DiscountResponse discountResponse) {
        this.discountResponse = discountResponse;
        String deeplink = ShakeItUtils.formatDeepLink(discountResponse.deepLink);
        final DeepLinkIntent intent = new DeepLinkIntent(this, Uri.parse(deeplink));
        // The extras mirror those set by the router, with is_from_start in place of is_from_router
        // to mark where the launch came from.
        intent.putExtra("is_from_start", true);
        intent.putExtra("status", discountResponse.status);
        if (discountResponse.additionalInfo != null) {
            intent.putExtra("additional_info", discountResponse.additionalInfo);
            if (discountResponse.additionalInfo.additionalInfo != null) { // valida que haya información adicional
                intent.putExtra("next_additional_info", discountResponse.additionalInfo.additionalInfo);
            }
        }

        /*
         * Waits before navigating to the result.
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * Hide the loading if Lottie was not available.
                 */
                if (screenInfo.image.primaryImage.android.animation == null) {
                    hideProgress();
                }
                // Navigation happens 2 s after the response arrives while the animation or
                // progress keeps showing; finishing removes the start screen from the back stack.
                startActivity(intent);
                finish();
            }
        }, 2000L);
    }

    /**
     * Stores the screen info for later checks, then fills the message, the description and either
     * the animation or the static image, and wires the action buttons.
     */
    private void showScreenInfo(ScreenInfo screenInfo) {
        this.screenInfo = screenInfo;
        TextView messageTextView = findViewById(R.id.message);
        messageTextView.setText(screenInfo.message);
        TextView descriptionTextView = findViewById(R.id.description);
        descriptionTextView.setText(ShakeItUtils.formatDescription(screenInfo.description));

        LottieAnimationView animationView = findViewById(R.id.animation_view);
        SimpleDraweeView imageView = findViewById(R.id.imageview);

        if (screenInfo.image.primaryImage.android.animation != null) {
            animationView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            String animationUrl = screenInfo.image.primaryImage.android.animation;
            // Animation names without .json get it appended, e.g. "gift" becomes "gift.json"; any
            // value already containing .json is used unchanged.
            animationView.setAnimation(animationUrl.contains(".json") ? animationUrl : animationUrl + ".json");
            animationView.b();
        } else {
            animationView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ShakeItUtils.loadImage(imageView, getApplicationContext(), screenInfo.image.primaryImage.android, null);
        }

        /*
         * Actions.
         */
        ActionsLayout actionsLayout = findViewById(R.id.actions_layout);
        // A null or empty action list hides the actions row entirely.
        if (screenInfo.actions == null || screenInfo.actions.isEmpty()) {
            actionsLayout.setVisibility(View.GONE);
        } else {
            actionsLayout.setVisibility(View.VISIBLE);
            actionsLayout.setActions(screenInfo.actions);
            actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
                @Override
                public void onAction(Action action) {
                    // Only actions whose id is deepLink, compared case-insensitively, do anything;
                    // links containing the terms marker are tracked first, then opened like any
                    // other link without finishing this screen.
                    if ("deepLink".equalsIgnoreCase(action.id)) {
                        if (action.link.contains("Terminos-y-Condiciones")) {
                            Tracker.track()
                                    .setPath(PathUtils.buildPath("/payers_growth/shake_it/terms"))
                                    .send();
                            GATracker.trackPage(AuthSession.getSiteId(), "SHAKE_IT/TERMS", "PAYERS_GROWTH", null, AuthSession.getUserId(), ShakeItStartActivity.this);
                        }
                        final DeepLinkIntent intent = new DeepLinkIntent(ShakeItStartActivity.this, Uri.parse(action.link));
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public String getScreenPath() {
        return "/payers_growth/shake_it/begin_game";
    }

    public StartView getView() {
        return this;
    }
}
