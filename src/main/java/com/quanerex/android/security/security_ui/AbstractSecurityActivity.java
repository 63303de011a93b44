/*
 * Base for MVP screens in the security area. Subclasses supply a layout id and a view setup, and
 * the base wires behaviours, the action bar look and the MVP view. During behaviour creation it
 * asks the collaborators shield behaviour, if present, to support operators, and it attaches a
 * back-style action bar. onCreate sets the content layout before setUpViews runs, so subclasses
 * can look up their views there.
 */
package com.quanerex.android.security.security_ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public abstract class AbstractSecurityActivity<V extends MvpView, P extends MvpPresenter> extends MvpAbstractActivity<V, P> implements MvpView {

    @Override
    public void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        CollaboratorsShieldBehaviour collaboratorsShieldBehaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);
        if (collaboratorsShieldBehaviour != null) {
            collaboratorsShieldBehaviour.supportOperators(true);
        }
        ActionBarType actionBarType = ActionBarType.of("BACK");
        // The icon color is set on the type before the builder is attached, so the bar starts with
        // the primary text color.
        actionBarType.iconColor = ColorResources.andes_text_color_primary;
        ToStringAppender.attachActionBarBehaviour((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder().withActionBarType(actionBarType), behaviours);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
        setUpViews();
        final ActionBar activityActionBar = getSupportActionBar();
        // Gives the bar a white background, and the next line removes its shadow by setting
        // elevation to zero.
        activityActionBar.p(new ColorDrawable(Color.WHITE));
        activityActionBar.setElevation(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the icon color again on every resume, this time on the action held by the
        // ActionBarComponent.
        getComponent(ActionBarComponent.class).getAction().iconColor = ColorResources.andes_text_color_primary;
    }

    @Override
    public MvpView getMvpView() {
        // The activity serves as its own MVP view, which matches its implementing MvpView.
        return this;
    }

    public abstract int getContentLayoutId();

    public abstract void setUpViews();

}
