/*
 * Informational SUBE screen that reuses the first-time-use layout with the begin-recharge button
 * hidden, so only the nearby-terminals button remains. That button tracks an event and opens the
 * terminals screen. The screen slides up when it opens and slides back down when back is pressed.
 * showShield returns whatever CollaboratorScopes reports for a missing "pay" scope.
 */
package com.mercadopago.paybills.sube.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.IntentUtils;

public class SubeInformationActivity extends BaseActivity {

    private TextView terminalsButton;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_sube_ftu;
    }

    public SubeInformationActivity() {
        super(8);
    }

    @Override
    protected String getScreenName() {
        return "INFORMATION";
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // The entry animation is set as the screen is created; the matching exit animation is
        // applied in onBackPressed.
        overridePendingTransition(R.anim.design_trans_slide_up_in, R.anim.design_trans_no_move);
        setTitle(R.string.title_activity_sube);
        // Hidden because the same layout also carries the recharge entry point used by the
        // first-time-use screen.
        findViewById(R.id.button_sube_begin_recharge).setVisibility(View.GONE);
        terminalsButton = (TextView) findViewById(R.id.button_nearby_terminals);
        terminalsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenTracker.trackEvent("SHOW_TERMINALS_INFORMATION", getFlow(), null, SubeInformationActivity.this, new ScreenTracker.TrackingBuilder()
                        .put("flow", getTracking().getFlow().toLowerCase())
                        .build());
                Intent intent = new Intent(SubeInformationActivity.this, SubeRechargeTerminalsActivity.class);
                startActivity(IntentUtils.prepareIntent(SubeInformationActivity.this, intent));
            }
        });
        setupActionBar();
    }

    private void setupActionBar() {
        invalidateDrawerConfiguration(4);
        // The action bar may be absent, so it is checked before use.
        if (getSupportActionBar() != null) {
            getSupportActionBar().b(R.drawable.ui_ic_clear);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so the closing screen slides down instead of using the
        // default transition.
        overridePendingTransition(R.anim.design_trans_no_move, R.anim.design_trans_slide_up_out);
    }

    @Override
    public boolean showShield() {
        // The shield decision rests only on whether the "pay" scope is missing.
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }
}
