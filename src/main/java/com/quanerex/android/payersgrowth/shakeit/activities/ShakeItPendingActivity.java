/*
 * Shows the pending state of the shake game from extras on the launching intent: a status string,
 * a ScreenInfo to render and an optional ScreenInfo to forward. onCreate picks the entry
 * transition, sends view hits to both trackers, fills the picture, texts and action buttons
 * through bindScreenInfo, then wires the back control. A tapped action either opens a deep link,
 * starts a share intent and records it, or opens the home deep link and closes this screen.
 */
package com.quanerex.android.payersgrowth.shakeit.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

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

public class ShakeItPendingActivity extends PayersGrowthBaseActivity {

    /**
     * Null when the "status" extra is absent, in which case the suffixed tracking paths end in the
     * text "null".
     */
    private String status;
    ScreenInfo additionalInfo;
    /**
     * Forwarded to the screen opened by a deepLink action. The listener reads it only when an
     * action is tapped, so assigning it after bindScreenInfo still works.
     */
    ScreenInfo nextAdditionalInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payergrowth_qr_promo_pending_activity);

        // A launch flagged is_from_router appears with no animation. Any other launch slides in
        // from the right.
        if (getIntent().getBooleanExtra("is_from_router", false)) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(R.anim.payergrowth_enter_from_right, R.anim.payergrowth_exit_to_left);
        }

        status = getIntent().getStringExtra("status");
        additionalInfo = (ScreenInfo) getIntent().getSerializableExtra("additional_info");
        // The status is sent as data here, not as part of the path
        Tracker.trackView().setPath(PathUtils.buildPath("/payers_growth/shake_it/pending/")).withData("status", status).send();

        // Unlike the data hit above, the Analytics screen name has the status appended. A status
        // of "waiting" gives a name built from "/payers_growth/shake_it/pending/waiting".
        GATracker
            .trackScreen(AuthSession.getSiteId(), PathUtils.buildScreenName("/payers_growth/shake_it/pending/" + status), AuthSession.getUserId(), this);

        if (additionalInfo != null) {
            bindScreenInfo(additionalInfo);
        }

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

    /**
     * Defers to the inherited back handling, because this class does not override onBackPressed.
     */
    private void onBackClicked(final View view) {
        onBackPressed();
    }

    @Override
    protected boolean shouldTrackScreen() {
        return false;
    }

    /**
     * Requires screenInfo.image.primaryImage to be non-null, since the image load reads it
     * directly. The action area is shown only when the list holds at least one action.
     */
    private void bindScreenInfo(ScreenInfo screenInfo) {
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        scrollView.setBackgroundColor(getResources().getColor(R.color.ui_base_light_color));

        final SimpleDraweeView imageView = (SimpleDraweeView) findViewById(R.id.imageview);
        ShakeItUtils
            .loadImage(imageView, getApplicationContext(), screenInfo.image.primaryImage.android, null);

        final TextView message = (TextView) findViewById(R.id.message);
        message.setText(screenInfo.message);

        final TextView description = (TextView) findViewById(R.id.description);
        description.setText(ShakeItUtils.formatText(screenInfo.description));

        final ActionsLayout actionsLayout = (ActionsLayout) findViewById(R.id.actions_layout);
        if (screenInfo.actions != null && !screenInfo.actions.isEmpty()) {
            actionsLayout.setVisibility(View.VISIBLE);
            actionsLayout.setActions(screenInfo.actions);
            actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
                @Override
                public void onAction(Action action) {
                    // Ids are compared ignoring case. An id that matches none of the three
                    // branches does nothing.
                    if ("deepLink".equalsIgnoreCase(action.id)) {
                        String deepLink = ShakeItUtils.buildDeepLink(action.link);
                        DeepLinkIntent intent =
                            new DeepLinkIntent(ShakeItPendingActivity.this, Uri.parse(deepLink));
                        // The forwarded content is attached only when present, so the target gets
                        // no extra rather than a null one.
                        if (nextAdditionalInfo != null) {
                            intent.putExtra("next_additional_info", nextAdditionalInfo);
                        }
                        startActivity(intent);
                    } else if ("share".equalsIgnoreCase(action.id)) {
                        // Starts the share intent first, then records the event in both trackers.
                        startActivity(ShakeItUtils.buildShareIntent(action.label, action.link));
                        Tracker.trackEvent().setPath(PathUtils.buildPath("/payers_growth/shake_it/share")).send();
                        GATracker
                            .trackEvent(AuthSession.getSiteId(), "SHAKE_IT/SHARE", "PAYERS_GROWTH", null, AuthSession.getUserId(), ShakeItPendingActivity.this);
                    } else if ("go_to_root".equalsIgnoreCase(action.id)) {
                        Intent intent = new DeepLinkIntent(ShakeItPendingActivity.this,
                            Uri.parse(getResources().getString(R.string.payergrowth_home_deeplink)));
                        // SINGLE_TOP reuses the home screen if it is already on top rather than
                        // stacking a new copy. finish then drops this screen, and the
                        // left-to-right slide set after it animates the exit.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.payergrowth_enter_from_left, R.anim.payergrowth_exit_to_right);
                    }
                }
            });
        } else {
            actionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTrackingPath() {
        // Uses the same status-suffixed form as the Analytics screen name sent in onCreate.
        return "/payers_growth/shake_it/pending/" + status;
    }
}
