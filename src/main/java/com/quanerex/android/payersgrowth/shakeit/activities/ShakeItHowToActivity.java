/*
 * Shows one instructional screen from a ScreenInfo carried in the intent: a message, formatted
 * instructions, an optional description, a header image with a retry, an optional secondary image
 * with a divider line, and a list of action buttons. The ScreenInfo is read from
 * "additional_info", or else from "next_additional_info", which the onboarding screen forwards.
 * Button taps dispatch on Action.id to deep links or to home. The couchmark deep link opens only
 * for one scheme value and only while the stored flag is unset.
 */
package com.quanerex.android.payersgrowth.shakeit.activities;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.quanerex.android.payersgrowth.shakeit.utils.ShakeItPreferences;
import com.quanerex.android.payersgrowth.shakeit.utils.ShakeItUtils;

/**
 * Activity for Information about ShakeIt
 */
public class ShakeItHowToActivity extends PayersGrowthBaseActivity {

    /**
     * Kept as a field because loadCommercesImage reads it rather than taking a parameter. It is
     * the same object bindScreen receives, since bindScreen is only called with this field.
     */
    ScreenInfo screenInfo;
    /**
     * Shared by every header-load retry in this activity's lifetime, so at most one extra load
     * starts even if several loads fail.
     */
    boolean fallbackImageLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.payergrowth_qr_promo_howto_activity);

        // Screens reached through the router appear without an enter animation; otherwise this
        // screen slides in from the right.
        if (getIntent().getBooleanExtra("is_from_router", false)) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(R.anim.payergrowth_enter_from_right, R.anim.payergrowth_exit_to_left);
        }


        setupToolbar();

        screenInfo = (ScreenInfo) getIntent().getSerializableExtra("additional_info");
        if (screenInfo == null) {
            screenInfo = (ScreenInfo) getIntent().getSerializableExtra("next_additional_info");
        }

        // When neither extra is present, nothing is bound and the layout keeps its defaults.
        if (screenInfo != null) {
            bindScreen(screenInfo);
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
     * Delegates to the back navigation when the back button is pressed
     */
    private void onBackClick(final View view) {
        onBackPressed();
    }

    private void bindScreen(final ScreenInfo info) {
        ((TextView) findViewById(R.id.message)).setText(info.message);

        if (info.instructions != null) {
            ((TextView) findViewById(R.id.instructions)).setText(ShakeItUtils.formatInstructions(info.instructions));
        }

        loadCommercesImage();

        // Only the first entry is shown, and a non-null empty list makes get(0) throw.
        if (info.description != null) {
            TextView description = (TextView) findViewById(R.id.description);
            description.setVisibility(View.VISIBLE);
            description.setText(info.description.get(0));
        }

        final SimpleDraweeView headerImage = (SimpleDraweeView) findViewById(R.id.imageview_header);
        BaseControllerListener imageListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String s, ImageInfo imageInfo, Animatable anim) {
            }

            // Retries loading the header image once
            @Override
            public void a(String id, Throwable throwable) {
                // The flag is set before reloading and the same listener is passed again, so if
                // this body runs for the retried load, no third load starts.
                if (!fallbackImageLoaded) {
                    fallbackImageLoaded = true;
                    ShakeItUtils.loadImage(headerImage, getApplicationContext(), info.image.primaryImage.android, this);
                }
            }
        };

        ShakeItUtils.loadImage(headerImage, getApplicationContext(), info.image.primaryImage.android, imageListener);

        ActionsLayout actionsLayout = (ActionsLayout) findViewById(R.id.actions_layout);
        if (info.actions != null && !info.actions.isEmpty()) {
            actionsLayout.setVisibility(View.VISIBLE);
            actionsLayout.setActions(info.actions);
            actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
                @Override
                public void onAction(Action action) {
                    // The id, not the type, decides the behaviour, and the comparison ignores
                    // case. Ids other than these two are ignored.
                    if ("deepLink".equalsIgnoreCase(action.id)) {
                        String resolvedDeepLink = ShakeItUtils.resolveLink(action.link);
                        // The couchmark opens only when the scheme resource equals "meli" and the
                        // "show_couchmark" preference is still true, which is its value when never
                        // stored. The preference is then set false, so the next tap on the same
                        // link goes home instead. Other schemes always go home.
                        if (resolvedDeepLink.contains("couchmark")) {
                            String schemeCrop = getResources().getString(R.string.scheme);
                            if (schemeCrop.equals("meli") &&
                                    ShakeItPreferences.getBoolean(getApplicationContext(), "show_couchmark", Boolean.TRUE)) {
                                ShakeItPreferences.setBoolean(getApplicationContext(), "show_couchmark", Boolean.FALSE);
                                openDeepLink(resolvedDeepLink);
                            } else {
                                goHome();
                            }
                        } else {
                            // Other deep links open on top of this screen, which stays in the back
                            // stack.
                            openDeepLink(resolvedDeepLink);
                        }
                    } else if ("go_to_root".equalsIgnoreCase(action.id)) {
                        goHome();
                    }
                }
            });
        } else {
            actionsLayout.setVisibility(View.GONE);
        }
    }

    private void loadCommercesImage() {
        // The image, its secondary image and that image's Android value must all be present. If
        // any is missing, the image view and the divider line keep the visibility set in the
        // layout.
        if (screenInfo.image != null && screenInfo.image.secondaryImage != null && screenInfo.image.secondaryImage.android != null) {
            SimpleDraweeView commercesImageView = (SimpleDraweeView) findViewById(R.id.imageview_commerces);
            View lineView = (View) findViewById(R.id.line);

            ShakeItUtils.loadImage(commercesImageView, getApplicationContext(), screenInfo.image.secondaryImage.android, null);

            commercesImageView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
    }

    private void openDeepLink(@NonNull final String deeplink) {
        startActivity(new DeepLinkIntent(this, Uri.parse(deeplink)));
    }

    /**
     * Starts home with SINGLE_TOP, finishes this screen, then applies the left-to-right exit
     * animation, which must come after finish.
     */
    private void goHome() {
        DeepLinkIntent deepLinkHome = new DeepLinkIntent(this,
                Uri.parse(getResources().getString(R.string.payergrowth_home_deeplink)));
        deepLinkHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(deepLinkHome);
        finish();
        overridePendingTransition(R.anim.payergrowth_enter_from_left, R.anim.payergrowth_exit_to_right);
    }

    @Override
    public String getTrackingPath() {
        return "/payers_growth/shake_it/how_to";
    }

}
