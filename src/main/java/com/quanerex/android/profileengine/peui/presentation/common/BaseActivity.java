/*
 * Base screen for the profile engine UI. It locks the activity to portrait, adds the action-bar
 * behaviour and sets the collaborators shield flag when behaviours are created, and rebuilds the
 * action bar from the subclass's screen name on every resume. Subclasses supply getScreenName and
 * may override showShield. setupActionBar takes one of two paths: with no ActionBarComponent it
 * passes only the bare title, and otherwise it adds a back action, a blue background and a white
 * regular-font title. Helpers hide the keyboard and read the app's version name.
 */
package com.quanerex.android.profileengine.peui.presentation.common;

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
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.profileengine.peui.PeuiResources;
import com.quanerex.android.profileengine.peui.presentation.mvp.IMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpAbstractActivity;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.ui.font.Font;

public abstract class BaseActivity<V extends MvpView, P extends IMvpPresenter<V>> extends MvpAbstractActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so every subclass screen is fixed to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public abstract String getScreenName();

    public void hideKeyboard() {
        InputMethodManager imm = ContextCompat.getSystemService(this, InputMethodManager.class);
        if (imm != null) {
            View view = getCurrentFocus();
            // With nothing focused, a fresh View stands in so there is still a view to take a
            // window token from.
            if (view == null) {
                view = new View(this);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only at creation, so the title follows getScreenName whenever
        // the screen comes back.
        setupActionBar(getScreenName());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.addBehaviour(new ActionBarBehaviour());
        // Runs after ActionBarBehaviour is added. It changes only a shield behaviour already in
        // the collection and does nothing when none is registered.
        configureCollaboratorsBehaviour(behaviours);
    }

    private void configureCollaboratorsBehaviour(BehaviourCollection behaviours) {
        CollaboratorsShieldBehaviour collaboratorsShieldBehaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);
        if (collaboratorsShieldBehaviour != null){
            collaboratorsShieldBehaviour.setShowShield(showShield());
        }
    }

    /**
     * Defaults to false; subclasses override it to turn the collaborators shield on.
     */
    protected boolean showShield() {
        return false;
    }

    protected String getAppVersion(){
        String appversion = null;
        try {
            Context context = getApplication().getApplicationContext();
            appversion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {}
        // Stays null when the package manager cannot find this app's own package.
        return appversion;
    }

    public void setupActionBar(final String tittle) {
        final ActionBarComponent component = getComponent(ActionBarComponent.class);
        if (component == null) {
            // Without an ActionBarComponent only the plain title string is passed, with no back
            // action, colour or font.
            getSupportActionBar().a(tittle);
        } else {
            component.setActionListener(ActionBarComponent.Action.BACK);
            getSupportActionBar().a(new ColorDrawable(getResources().getColor(PeuiResources.Color.blue)));
            final Spannable spannable = new SpannableString(tittle);
            // Both spans cover the whole title, from 0 to its length. The exclusive flag keeps the
            // typeface off text inserted at either edge, while the inclusive flag lets the white
            // colour extend to it.
            spannable.setSpan(new TypefaceSpan(Font.REGULAR.getFontName()), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            getSupportActionBar().a(spannable);
        }
    }

    public void hideActionBar() {
        // Returns early when the activity has no support action bar.
        if(getSupportActionBar() == null) return;
        getSupportActionBar().d();
    }

    public void showActionBar() {
        if(getSupportActionBar() == null) return;
        getSupportActionBar().c();
    }

    /**
     * Reruns the full setupActionBar path for the given title, including its styling.
     */
    public void setActionBarTex(String title){setupActionBar(title);}
}
