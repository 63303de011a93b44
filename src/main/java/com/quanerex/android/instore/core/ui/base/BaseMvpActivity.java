/*
 * Base activity for MVP screens that wires Melidata screen tracking, a default options menu and
 * rotation detection. When the Melidata behaviour is present, onBehavioursCreated configures it
 * from the overridable getScreenName and getTrackingParams hooks. The current orientation is saved
 * in onSaveInstanceState and compared in onCreate, and performIfOrientationUnchanged runs the
 * onOrientationUnchanged hook only when the orientation is the same.
 */
package com.quanerex.android.instore.core.ui.base;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.instore.ResourceMenus;
import com.quanerex.android.instore.core.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * BaseMvpActivity .
 *
 * Base activity to comply with Mvp structure
 *
 * @param <V> Generic MvpView
 * @param <P> Generic MvpPresenter
 */
public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter>
    extends MvpAbstractActivity<V, P> {

    private static final String KEY_ORIENTATION = "INSTORE_KEY_ORIENTATION";

    /**
     * Stays false on a fresh start with no saved state, and is set only in onCreate.
     */
    public boolean orientationChanged;

    /**
     * {@inheritDoc} Configures the instore MelidataBehaviour and the supported collaborator scopes.
     */
    @CallSuper
    @Override
    public void onBehavioursCreated(final BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);

        // Screens without the Melidata behaviour skip this configuration, but the collaborator
        // scope below is still registered.
        if (behaviourCollection.getBehaviour(MelidataBehaviour.class) != null) {
            final MelidataBehaviour melidataBehaviour =
                behaviourCollection.getBehaviour(MelidataBehaviour.class);
            // The hooks are read once here, so their values must be ready by the time behaviours
            // are created.
            final MelidataBehaviourConfiguration config = new MelidataBehaviourConfiguration(getScreenName(),
                getTrackingParams());
            melidataBehaviour.setMelidataConfiguration(config);
        }
        getComponent(CollaboratorComponent.class).supportedScopes("pay_qr");
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When the key is missing, getInt yields 0, which matches neither portrait (1) nor
            // landscape (2), so such a state counts as changed. A saved portrait with a current
            // landscape also gives true.
            final int lastOrientation = savedInstanceState.getInt(KEY_ORIENTATION);
            orientationChanged = lastOrientation != getResources().getConfiguration().orientation;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final int resource = getMenuResource();
        // A resource of 0 skips inflation.
        if (resource != 0) {
            getMenuInflater().inflate(resource, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * This getter is used when creating the melidata behaviour
     *
     * @return the filled tracking params
     */
    public Map getTrackingParams() {
        // Defaults to an empty map, and subclasses override it to add screen parameters.
        return new HashMap();
    }

    /**
     * This getter is used when creating the melidata behaviour
     *
     * @return a valid string or null.
     */
    public String getScreenName() {
        // Defaults to null, so the Melidata configuration gets no screen name unless a subclass
        // overrides this.
        return null;
    }

    public int getMenuResource() {
        return ResourceMenus.instore_empty_menu;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so the next onCreate can compare it with the orientation then in effect.
        outState.putInt(KEY_ORIENTATION, getResources().getConfiguration().orientation);
    }

    @CallSuper
    public void onOrientationUnchanged() {
        //do nothing
    }

    /**
     * Runs the hook only when the activity was not recreated by a rotation, including a fresh
     * start.
     */
    public final void performIfOrientationUnchanged() {
        if (!orientationChanged) {
            onOrientationUnchanged();
        }
    }
}
