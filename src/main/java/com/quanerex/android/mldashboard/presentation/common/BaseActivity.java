/*
 * Common base for the dashboard's MVP activities. On creation it fixes the screen orientation, and
 * when behaviours are created it registers a white BACK action-bar behaviour and configures the
 * collaborators shield. On every resume it reapplies the title from getScreenName. The
 * setupActionBar overloads style that title when an ActionBarComponent is present and can
 * optionally take over the back action.
 */
package com.quanerex.android.mldashboard.presentation.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.presentation.common.events.ActionBarBackEvent;
import com.quanerex.android.mldashboard.presentation.mvp.IMvpPresenter;
import com.quanerex.android.mldashboard.presentation.mvp.IMvpView;
import com.quanerex.android.mldashboard.presentation.mvp.MvpAbstractActivity;
import com.quanerex.android.ui.font.Font;

import de.greenrobot.event.EventBus;

public abstract class BaseActivity<V extends IMvpView, P extends IMvpPresenter<V>> extends MvpAbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The mldashboard_isTablet flag selects landscape when it is true and portrait otherwise.
        int screenOrientation = getResources().getBoolean(MldashboardResources.BoolResources.mldashboard_isTablet) ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        setRequestedOrientation(screenOrientation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so a title changed while the activity was
        // paused is replaced by getScreenName.
        setupActionBar(getScreenName());
    }

    /**
     * Subclasses supply the title text that onResume passes to setupActionBar.
     */
    public abstract String getScreenName();

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // Builds the BACK action tinted with the white colour resource and adds it to the
        // collection before the shield is configured.
        final ActionBarType arrowButton = ActionBarType.of("BACK").color(MldashboardResources.ColorResources.ui_components_white_color);
        final ActionBarBehaviour actionBarBehaviour = new ActionBarBehaviour.Builder()
                .withActionItem(arrowButton)
                .build();
        behaviours.add(actionBarBehaviour);

        configureCollaboratorsBehaviour(behaviours);
    }

    private void configureCollaboratorsBehaviour(BehaviourCollection behaviours) {
        // The shield behaviour may be missing from the collection, and in that case nothing is
        // configured.
        CollaboratorsShieldBehaviour collaboratorsShieldBehaviour = behaviours.get(CollaboratorsShieldBehaviour.class);
        if (collaboratorsShieldBehaviour != null) {
            // The shield is shown exactly when CollaboratorScopes reports the charts scope as
            // missing.
            collaboratorsShieldBehaviour.setShowShield(CollaboratorScopes.hasMissingScope(new String[]{"charts"}));
        }
    }

    /**
     * Returns the versionName of this app's package, or null when the package manager cannot find
     * the package, so callers must handle null.
     */
    protected String getAppVersion() {
        try {
            Context context = getApplication().getApplicationContext();
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: no version available.
        }
        return null;
    }

    public void setupActionBar(String text, boolean handleBackButton) {
        // The title is always set first, and the back handling is an optional step on top of it.
        setupActionBar(text);
        if (handleBackButton) {
            ActionBarComponent actionBarComponent = getComponent(ActionBarComponent.class);
            if (actionBarComponent != null) {
                ActionBarType actionBarButton = actionBarComponent.getAction();
                if (actionBarButton != null) {
                    // Installed only when both the ActionBarComponent and its action exist. The
                    // listener hands a new ActionBarBackEvent to the default EventBus and returns
                    // true, so the default back handling is skipped; setting the action again
                    // puts the listener on the toolbar.
                    actionBarButton.listener = () -> {
                        EventBus.getDefault().e(new ActionBarBackEvent());
                        return true;
                    };
                    actionBarComponent.setAction(actionBarButton);
                }
            }
        }
    }

    public void setupActionBar(String text) {
        // Only the presence of the component matters here, so it is held as a plain Object.
        Object actionBarComponent = getComponent(ActionBarComponent.class);
        if (actionBarComponent == null) {
            // With no component, the text is passed on without any styling.
            getSupportActionBar().a(text);
        } else {
            // With a component present, a blue ColorDrawable is passed first and then a styled
            // title built from the same text.
            getSupportActionBar().a(
                    new ColorDrawable(getResources().getColor(MldashboardResources.ColorResources.blue)));

            Spannable spanTitle = new SpannableString(text);
            // The typeface span covers the whole text, from 0 to its length; EXCLUSIVE_EXCLUSIVE
            // keeps it from growing over text that is later inserted at either end.
            spanTitle.setSpan(new TypefaceSpan(
                            Font.REGULAR.getFontName()),
                    0,
                    spanTitle.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The white colour span uses INCLUSIVE_INCLUSIVE, so text inserted at either edge also
            // turns white.
            spanTitle.setSpan(
                    new ForegroundColorSpan(Color.WHITE),
                    0,
                    spanTitle.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            getSupportActionBar().a(spanTitle);
        }
    }

    public void hideActionBar() {
        // Returns quietly when the activity has no support action bar.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().d();
    }

    public void showActionBar() {
        // The same null guard as in hideActionBar.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().c();
    }

    public void setActionBarTex(String text) {
        // A second name for setupActionBar(String) that adds no behaviour of its own.
        setupActionBar(text);
    }
}
