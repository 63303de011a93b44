/*
 * Shows the rejected state of the shake game from the intent's status, ScreenInfo and forwarded
 * ScreenInfo extras. onCreate wires the back control, picks the entry transition, sends view hits
 * to both trackers and binds the content. The on-screen back view only finishes this screen. The
 * system back key, the action bar's home item and the go_to_root action all go through
 * navigateHome, which opens the home deep link and closes the screen.
 */
package com.quanerex.android.payersgrowth.shakeit.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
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

public class ShakeItRejectedActivity extends PayersGrowthBaseActivity {

    private String status;
    ScreenInfo additionalInfo;
    ScreenInfo nextAdditionalInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payergrowth_qr_promo_rejected_activity);
        setupBackButton();

        if (getIntent().getBooleanExtra("is_from_router", false)) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(R.anim.payergrowth_enter_from_right, R.anim.payergrowth_exit_to_left);
        }

        // Null when the extra is absent, in which case the suffixed tracking paths end in "null".
        status = getIntent().getStringExtra("status");
        additionalInfo = (ScreenInfo) getIntent().getSerializableExtra("additional_info");
        // The status is sent as data here, not as part of the path
        Tracker.trackView().setPath(PathUtils.buildPath("/payers_growth/shake_it/rejected/")).withData("status", status).send();

        GATracker
            .trackScreen(AuthSession.getSiteId(), PathUtils.buildScreenName("/payers_growth/shake_it/rejected/" + status), AuthSession.getUserId(), this);

        if (additionalInfo != null) {
            bindScreenInfo(additionalInfo);
        }

        // Assigned after binding. This works because the deepLink branch reads it only when an
        // action is tapped.
        nextAdditionalInfo = (ScreenInfo) getIntent().getSerializableExtra("next_additional_info");
    }

    private void setupBackButton() {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.d();
        }

        findViewById(R.id.payergrowth_back) .setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Unlike the system back key, this closes the screen without opening home, so the user returns
     * to whatever lies beneath it in the task.
     */
    private void onBackClicked(final View view) {
        finish();
    }

    @Override
    protected boolean shouldTrackScreen() {
        return false;
    }

    /**
     * Requires screenInfo.image.primaryImage to be non-null. Unlike the pending screen, this
     * leaves the scroll background as the layout sets it.
     */
    private void bindScreenInfo(ScreenInfo screenInfo) {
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
                    // Ids are compared ignoring case, and unknown ids are ignored. Share here
                    // starts the intent without sending any tracking event.
                    if ("deepLink".equalsIgnoreCase(action.id)) {
                        String deepLink = ShakeItUtils.buildDeepLink(action.link);
                        DeepLinkIntent intent =
                            new DeepLinkIntent(ShakeItRejectedActivity.this, Uri.parse(deepLink));
                        if (nextAdditionalInfo != null) {
                            intent.putExtra("next_additional_info", nextAdditionalInfo);
                        }
                        startActivity(intent);
                    } else if ("share".equalsIgnoreCase(action.id)) {
                        startActivity(ShakeItUtils.buildShareIntent(action.label, action.link));
                    } else if ("go_to_root".equalsIgnoreCase(action.id)) {
                        navigateHome();
                    }
                }
            });
        } else {
            actionsLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        navigateHome();
    }

    /**
     * SINGLE_TOP reuses the home screen if it is already on top of the task. finish drops this
     * screen, and the left-to-right transition set after finish animates the exit.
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
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home item leads to navigateHome. super still runs afterwards, and its result is
        // returned, for that item as well.
        if (item.getItemId() == android.R.id.home) {
            navigateHome();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTrackingPath() {
        // A status-suffixed path matching the Analytics screen name sent in onCreate. A status of
        // "denied" gives "/payers_growth/shake_it/rejected/denied".
        return "/payers_growth/shake_it/rejected/" + status;
    }
}
