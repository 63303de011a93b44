/*
 * Static explanation screen with a fixed image and a go button. The go button and the system back
 * key both send the user home through a deep link, while the toolbar back view only closes this
 * screen. The status bar is recoloured in every onResume on Lollipop and later.
 */
package com.quanerex.android.payersgrowth.shakeit.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.payersgrowth.R;
import com.quanerex.android.payersgrowth.core.activities.PayersGrowthBaseActivity;

/**
 * Activity for Information about ShakeIt
 */
public class ShakeItCouchmarkActivity extends PayersGrowthBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.payergrowth_qr_promo_couchmark_activity);

        setupToolbar();


        SimpleDraweeView imageView = (SimpleDraweeView) findViewById(R.id.imageview);
        imageView.setImageResource(R.drawable.accountsummary_couchmark);

        TextView goButton = (TextView) findViewById(R.id.go_button);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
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
    protected void onResume() {
        super.onResume();
        // setStatusBarColor exists only from API 21, so older versions keep the default bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            applyStatusBarColor(R.color.payergrowth_couchmark_blue_dark);
        }
    }

    private void applyStatusBarColor(@ColorRes final int colorResourceId) {
        Window window = getWindow();
        // The translucent flag must be cleared and the system-bar-background flag added, otherwise
        // the colour set below is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorResourceId));
    }

    /**
     * super is skipped so the default back action does not run; goHome finishes this screen
     * itself.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        goHome();
    }

    void goHome() {
        DeepLinkIntent deepLinkHome = new DeepLinkIntent(this,
                Uri.parse(getResources().getString(R.string.payergrowth_home_deeplink)));
        // SINGLE_TOP reuses the home activity if it already sits on top of the task, instead of
        // stacking a new copy.
        deepLinkHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(deepLinkHome);
        finish();
        // Called after startActivity and finish so that home slides in from the left and this
        // screen exits to the right.
        overridePendingTransition(R.anim.payergrowth_enter_from_left, R.anim.payergrowth_exit_to_right);
    }

    @Override
    public String getTrackingPath() {
        return "/payers_growth/shake_it/couchmark";
    }
}
