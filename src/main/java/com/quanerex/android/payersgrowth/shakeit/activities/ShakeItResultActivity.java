/*
 * Shows the shake game's result and reveals the outcome with animation. onCreate picks the entry
 * transition, sends view hits with the status and binds the ScreenInfo extra. The message,
 * description and actions fade in over half a second, a "loose" status cross-fades the
 * backgrounds, and the picture is either a Lottie animation or a loaded image. The on-screen back
 * view only finishes this screen. The system back key, the action bar home item and the go_to_root
 * action go through navigateHome.
 */
package com.quanerex.android.payersgrowth.shakeit.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.payersgrowth.R;
import com.quanerex.android.payersgrowth.core.activities.PayersGrowthBaseActivity;
import com.quanerex.android.payersgrowth.core.tracking.PathUtils;
import com.quanerex.android.payersgrowth.core.dto.Action;
import com.quanerex.android.payersgrowth.core.widgets.actions.ActionsLayout;
import com.quanerex.android.payersgrowth.shakeit.dto.ScreenInfo;
import com.quanerex.android.payersgrowth.shakeit.utils.ShakeItUtils;

public class ShakeItResultActivity extends PayersGrowthBaseActivity {

    private String status;
    ScreenInfo additionalInfo;
    ScreenInfo nextAdditionalInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payergrowth_qr_promo_result_activity);

        // This screen keys its no-animation entry on is_from_start rather than is_from_router.
        // Without that flag it slides in from the right.
        if (getIntent().getBooleanExtra("is_from_start", false)) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(R.anim.payergrowth_enter_from_right, R.anim.payergrowth_exit_to_left);
        }

        // Also decides the background transition in bindScreenInfo, so it must be read before
        // binding. It is null when the extra is absent.
        status = getIntent().getStringExtra("status");
        additionalInfo = (ScreenInfo) getIntent().getSerializableExtra("additional_info");
        // The status is sent as data here, not as part of the path
        Tracker.trackView().setPath(PathUtils.buildPath("/payers_growth/shake_it/game_result/")).withData("status", status).send();

        GATracker
            .trackScreen(AuthSession.getSiteId(), PathUtils.buildScreenName("/payers_growth/shake_it/game_result/" + status), AuthSession.getUserId(), this);

        if (additionalInfo != null) {
            bindScreenInfo(additionalInfo);
        }

        // Read after binding. The deepLink action reads it only when tapped, by which time it is
        // set.
        nextAdditionalInfo = (ScreenInfo) getIntent().getSerializableExtra("next_additional_info");
        setupBackButton();
    }

    private void setupBackButton() {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.d();
        }

        findViewById(R.id.payergrowth_back) .setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(final View view) {
        // Closes without going home, unlike the system back key.
        finish();
    }

    @Override
    protected boolean shouldTrackScreen() {
        return false;
    }

    /**
     * Requires screenInfo.image.primaryImage.android to be non-null, because its animation field
     * is read directly.
     */
    private void bindScreenInfo(ScreenInfo screenInfo) {
        final RelativeLayout layoutBackground = (RelativeLayout) findViewById(R.id.layout_background);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        final SimpleDraweeView imageView = (SimpleDraweeView) findViewById(R.id.imageview);
        final TextView message = (TextView) findViewById(R.id.message);
        final TextView description = (TextView) findViewById(R.id.description);
        final ActionsLayout actionsLayout = (ActionsLayout) findViewById(R.id.actions_layout);

        // A single 500 ms fade from transparent to opaque is shared by the message, description
        // and action views, so the three appear together.
        final AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(500);

        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            // Sets the three views visible once the fade ends, so any the layout starts hidden
            // stay shown after the animation.
            @Override
            public void onAnimationEnd(final Animation animation) {
                message.setVisibility(View.VISIBLE);
                description.setVisibility(View.VISIBLE);
                actionsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });

        message.startAnimation(fadeInAnimation);
        description.startAnimation(fadeInAnimation);
        actionsLayout.startAnimation(fadeInAnimation);

        // Only a status of "loose", in any letter case, starts the background cross-fade. Both
        // backgrounds must be TransitionDrawable, or the casts throw. Its 500 ms matches the text
        // fade.
        if ("loose".equalsIgnoreCase(status)) {
            ((TransitionDrawable) scrollView.getBackground()).startTransition(500);
            ((TransitionDrawable) layoutBackground.getBackground()).startTransition(500);
        }

        final LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        // A non-null animation name shows the Lottie view and hides the still image. Otherwise the
        // image is loaded and the animation view is hidden.
        if (screenInfo.image.primaryImage.android.animation != null) {
            animationView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            String animation = screenInfo.image.primaryImage.android.animation;
            // Appends the extension when it is missing: "coins" becomes "coins.json", while
            // "coins.json" is kept as it is.
            if (!animation.contains(".json")) {
                animation += ".json";
            }
            animationView.setAnimation(animation);
            animationView.b(false);
            animationView.b();
        } else {
            animationView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ShakeItUtils.loadImage(imageView, getApplicationContext(), screenInfo.image.primaryImage.android, null);
        }

        message.setText(screenInfo.message);
        description.setText(ShakeItUtils.formatText(screenInfo.description));

        if (screenInfo.actions != null && !screenInfo.actions.isEmpty()) {
            actionsLayout.setVisibility(View.VISIBLE);
            actionsLayout.setActions(screenInfo.actions);
            actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
                @Override
                public void onAction(Action action) {
                    // Ids are compared ignoring case. This screen has no share branch, so share
                    // ids and unknown ids are ignored.
                    if ("deepLink".equalsIgnoreCase(action.id)) {
                        String deepLink = ShakeItUtils.buildDeepLink(action.link);
                        DeepLinkIntent intent = new DeepLinkIntent(ShakeItResultActivity.this, Uri.parse(deepLink));
                        if (nextAdditionalInfo != null) {
                            intent.putExtra("next_additional_info", nextAdditionalInfo);
                        }
                        startActivity(intent);
                    } else if ("go_to_root".equalsIgnoreCase(action.id)) {
                        navigateHome();
                    }
                }
            });
        } else {
            actionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home item goes to navigateHome. super still runs afterwards, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            navigateHome();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        navigateHome();
    }

    /**
     * SINGLE_TOP reuses the home screen if it is already on top instead of stacking a copy. finish
     * drops this screen, and the left-to-right transition set after finish animates the exit.
     */
    void navigateHome() {
        Intent intent = new DeepLinkIntent(this,
            Uri.parse(getResources().getString(R.string.payergrowth_home_deeplink)));
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.payergrowth_enter_from_left, R.anim.payergrowth_exit_to_right);
    }

    @Override
    public String getTrackingPath() {
        // A status-suffixed path. A status of "loose" gives
        // "/payers_growth/shake_it/game_result/loose".
        return "/payers_growth/shake_it/game_result/" + status;
    }
}
