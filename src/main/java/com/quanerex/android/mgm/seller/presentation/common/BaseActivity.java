/*
 * Base screen that locks portrait orientation, registers the action bar behaviour and restyles the
 * action bar on every resume with the title each subclass supplies. setupActionBar is the single
 * path for styling. hideActionBar, showActionBar and setActionBarTex adjust the bar after that.
 */
package com.quanerex.android.mgm.seller.presentation.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.presentation.mvp.IMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpAbstractActivity;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpView;
import com.quanerex.android.ui.font.Font;

public abstract class BaseActivity<V extends MvpView, P extends IMvpPresenter<V>> extends MvpAbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate so that every subclass screen stays in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Does nothing when the input method service cannot be obtained.
     */
    public void hideKeyboard() {
        final InputMethodManager inputManager = ContextCompat.getSystemService(this, InputMethodManager.class);
        if (inputManager != null) {
            View parentView = getCurrentFocus();
            // With no focused view there is no view to take a window token from, so a new
            // unattached View is used in its place.
            if (parentView == null) {
                parentView = new View(this);
            }
            inputManager.hideSoftInputFromWindow(parentView.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume with getScreenName(), so a title set earlier through setActionBarTex
        // is replaced when the screen comes back.
        setupActionBar(getScreenName());
    }

    public abstract String getScreenName();

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.add(new ActionBarBehaviour());
    }

    /**
     * Returns the versionName of this app's own package, or null when the package manager cannot
     * find it, so callers must handle null.
     */
    protected String getAppVersion() {
        String version;
        try {
            Context context = getApplication().getApplicationContext();
            version = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        return version;
    }

    /**
     * Without an ActionBarComponent, only the plain title is passed on. With one, the back action
     * is set, the bar gets the blue colour resource, and the title is wrapped in font and white
     * colour spans that cover its whole length. Both paths end by passing 0 to the action bar.
     */
    public void setupActionBar(final String name) {
        ActionBarComponent actionBarComponent = getComponent(ActionBarComponent.class);

        if (actionBarComponent == null) {
            getSupportActionBar().a(name);
        } else {
            actionBarComponent.setActionListener(ActionBarComponent.Action.BACK);
            getSupportActionBar().a(new ColorDrawable(getResources().getColor(R.color.blue)));

            Spannable title = new SpannableString(name);
            title.setSpan(new TypefaceSpan(Font.REGULAR.getFontName()), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            getSupportActionBar().a(title);
        }
        getSupportActionBar().a(0.0F);
    }

    /**
     * Returns silently when the activity has no support action bar.
     */
    public void hideActionBar() {
        if (getSupportActionBar() == null) {
            return;
        }

        getSupportActionBar().d();
    }

    public void showActionBar() {
        if (getSupportActionBar() == null) {
            return;
        }

        getSupportActionBar().c();
    }

    /**
     * Routes through setupActionBar, so it also reapplies the back action and colours rather than
     * changing only the text.
     */
    public void setActionBarTex(final String text) {
        setupActionBar(text);
    }
}
