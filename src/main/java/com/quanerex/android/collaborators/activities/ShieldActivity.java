/*
 * Shows the collaborators shield layout with a back action in the action bar and takes its title
 * from the launching intent. On creation it sets the shield flag of the attached
 * CollaboratorComponent to false, if one is attached. Both setup methods stop with a
 * ClassCastException when a NavigationBehaviour2 component is present.
 */
package com.quanerex.android.collaborators.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.collaborators.LayoutIds;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2;

/**
 * Activity that shows the collaborators shield screen.
 */
public final class ShieldActivity extends AbstractActivity {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onBehavioursCreated(@NonNull BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // Fails when a navigation component is attached.
        if (getComponent(NavigationBehaviour2.class) != null) {
            throw new ClassCastException();
        }
        // Registers an action bar behaviour that carries only the BACK action into the given
        // collection.
        ToStringAppender.attachActionBarBehaviour(
            (ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK),
            behaviours);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the check below, so the exception is thrown after the content
        // view already exists.
        setContentView(LayoutIds.collaborators_shield_layout);
        // Fails when a navigation component is attached.
        if (getComponent(NavigationBehaviour2.class) != null) {
            throw new ClassCastException();
        }
        final CollaboratorComponent collaboratorBehaviour =
            getComponent(CollaboratorComponent.class);
        if (collaboratorBehaviour != null) {
            // Sets the component's shield flag to false; when no CollaboratorComponent is attached
            // this step is skipped.
            collaboratorBehaviour.setShowShield(false);
        }
        final ActionBar actionBar = getSupportActionBar();
        final Intent intent = getIntent();
        if (actionBar != null) {
            // getStringExtra gives null when the intent has no "action_bar_title" extra, and that
            // null is passed on as the title.
            actionBar.setTitle(intent.getStringExtra("action_bar_title"));
        }
    }
}
