/*
 * Security settings entry screen that builds a SecuritySettingsPresenter, initializes it once on
 * create and refreshes it on every start, and lets it show or hide the screen-lock card. Tapping
 * the card opens ScreenLockSettingsActivity. Tapping the more-options area opens a deep link read
 * from a string resource. Entering and leaving use mirrored slide transitions.
 */
package com.quanerex.android.security.security_ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.quanerex.android.ignite.core.infrastructure.provider.IgniteProvider;
import com.quanerex.android.security.security_preferences.navigation.SecurityDeepLinks;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class SecuritySettingsActivity extends SecurityBaseActivity implements MvpView {
    public ConstraintLayout moreOptionsLayout;
    public View screenLockCard;

    @Override
    protected MvpPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void initViews() {
        this.screenLockCard = findViewById(R.id.security_ui_item_app_security_screen_lock_card_view);
        this.moreOptionsLayout = (ConstraintLayout) findViewById(R.id.security_ui_more_options_constraint);
        this.screenLockCard.setOnClickListener(view -> openScreenLock(view));
        this.moreOptionsLayout.setOnClickListener(view -> openDeepLink(view));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This slide-in pair is mirrored by the slide-out pair in onBackPressed.
        overridePendingTransition(R.anim.security_ui_trans_slide_in_from_right, R.anim.security_ui_trans_slide_out_to_left);
        ((SecuritySettingsPresenter) this.presenter).initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((SecuritySettingsPresenter) this.presenter).refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.security_ui_activity_security_settings;
    }

    protected SecuritySettingsPresenter createPresenter() {
        this.presenter = new SecuritySettingsPresenter(IgniteProvider.getInstance(), new ScreenLockView(this), new SecurityRepository());
        return (SecuritySettingsPresenter) this.presenter;
    }

    void showScreenLockCard() {
        // 0 shows the card and 8 removes it from layout (View.VISIBLE and View.GONE).
        this.screenLockCard.setVisibility(0);
    }

    void hideScreenLockCard() {
        this.screenLockCard.setVisibility(8);
    }

    private void openScreenLock(View view) {
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing
        // ScreenLockSettingsActivity in the task is brought forward instead of a new one being
        // stacked.
        startActivity(new Intent(this, ScreenLockSettingsActivity.class).addFlags(131072));
    }

    private void openDeepLink(View view) {
        // SecurityDeepLinks builds the intent from the parsed URI, and the same reorder-to-front
        // flag is added.
        startActivity(SecurityDeepLinks.createIntent(this, Uri.parse(getString(R.string.security_ui_deep_link_security))).addFlags(131072));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.security_ui_trans_slide_in_from_left, R.anim.security_ui_trans_slide_out_to_right);
    }
}
