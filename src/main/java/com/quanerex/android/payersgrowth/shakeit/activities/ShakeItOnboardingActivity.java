/*
 * First screen of the flow, bound from the "additional_info" ScreenInfo, with an image that is
 * retried once and a list of action buttons. The "next_additional_info" ScreenInfo is not shown
 * here. It is held and attached to the intent of any deepLink action, so the screen that opens
 * next, such as the how-to screen, can bind it. The go_to_root action sends the user home and
 * closes this screen, while the toolbar back view only closes it.
 */
package com.quanerex.android.payersgrowth.shakeit.activities;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.payersgrowth.R;
import com.quanerex.android.payersgrowth.core.activities.PayersGrowthBaseActivity;
import com.quanerex.android.payersgrowth.core.dto.Action;
import com.quanerex.android.payersgrowth.core.widgets.actions.ActionsLayout;
import com.quanerex.android.payersgrowth.shakeit.dto.ScreenInfo;
import com.quanerex.android.payersgrowth.shakeit.utils.ShakeItUtils;

/**
 * Activity for displaying the onboarding screen in ShakeIt flow
 */
public class ShakeItOnboardingActivity extends PayersGrowthBaseActivity {

    /**
     * Null when the intent has no such extra; deep links then open without it.
     */
    ScreenInfo nextScreenInfo;
    /**
     * One flag per activity, so at most one retry load runs however many loads fail.
     */
    boolean fallbackImageLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.payergrowth_qr_promo_onboarding_activity);

        setupToolbar();
        // Always suppresses the enter animation, unlike the how-to screen, which does so only for
        // router launches.
        overridePendingTransition(0, 0);

        ScreenInfo info = (ScreenInfo) getIntent().getSerializableExtra("additional_info");
        nextScreenInfo = (ScreenInfo) getIntent().getSerializableExtra("next_additional_info");

        if (info != null) {
            bindScreen(info);
        }
    }

    /**
     * Requires info.description to be non-null with at least one entry, since its first element is
     * read without a check. The message and the image are set unconditionally.
     */
    private void bindScreen(final ScreenInfo info) {
        ((TextView) findViewById(R.id.message)).setText(info.message);
        ((TextView) findViewById(R.id.description)).setText(info.description.get(0));

        final SimpleDraweeView commercesImage = (SimpleDraweeView) findViewById(R.id.imageview_commerces);
        BaseControllerListener imageListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String s, ImageInfo imageInfo, Animatable anim) {
            }

            // Retries loading the image once
            @Override
            public void a(String id, Throwable throwable) {
                // The flag is set before the reload and the same listener is reused, so a second
                // run of this body starts no further load.
                if (!fallbackImageLoaded) {
                    fallbackImageLoaded = true;
                    ShakeItUtils.loadImage(commercesImage, getApplicationContext(), info.image.primaryImage.android, this);
                }
            }
        };
        ShakeItUtils.loadImage(commercesImage, getApplicationContext(), info.image.primaryImage.android, imageListener);

        ActionsLayout actionsLayout = (ActionsLayout) findViewById(R.id.actions_layout);
        if (info.actions != null && !info.actions.isEmpty()) {
            actionsLayout.setVisibility(View.VISIBLE);
            actionsLayout.setActions(info.actions);
            actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
                @Override
                public void onAction(Action action) {
                    // Dispatch is by id, ignoring case, and other ids do nothing. Unlike
                    // go_to_root, a deep link leaves this screen in the back stack.
                    if ("deepLink".equalsIgnoreCase(action.id)) {
                        String resolvedDeepLink = ShakeItUtils.resolveLink(action.link);
                        DeepLinkIntent deepLinkIntent = new DeepLinkIntent(ShakeItOnboardingActivity.this, Uri.parse(resolvedDeepLink));
                        if (nextScreenInfo != null) {
                            deepLinkIntent.putExtra("next_additional_info", nextScreenInfo);
                        }
                        startActivity(deepLinkIntent);
                    } else if ("go_to_root".equalsIgnoreCase(action.id)) {
                        DeepLinkIntent deepLinkHome = new DeepLinkIntent(ShakeItOnboardingActivity.this,
                                Uri.parse(getResources().getString(R.string.payergrowth_home_deeplink)));
                        // Home is reused if it is already on top. The finish and the transition
                        // override after it make this screen slide out to the right.
                        deepLinkHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(deepLinkHome);
                        finish();
                        overridePendingTransition(R.anim.payergrowth_enter_from_left, R.anim.payergrowth_exit_to_right);
                    }
                }
            });
        } else {
            actionsLayout.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.d();
        }

        final View view = findViewById(R.id.payergrowth_back);
        view.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Closes the screen when the back button is pressed
     */
    private void onBackClick(final View view) {
        finish();
    }

    @Override
    public String getTrackingPath() {
        return "/payers_growth/shake_it/onboarding";
    }

}
