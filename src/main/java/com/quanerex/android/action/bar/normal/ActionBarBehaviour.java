package com.quanerex.android.action.bar.normal;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.base.BaseActionBarBehaviour;
import com.quanerex.android.action.bar.behavior.ActionBarBehavior;
import com.quanerex.android.action.bar.behavior.internal.ActionBarComponentBehavior;

/**
 * A behaviour to show a default action bar view over the activity.
 */
public final class ActionBarBehaviour extends BaseActionBarBehaviour<ActionBarBehaviour.Builder> {

    /** An instance of the Creator to be used in the parcel. */
    public static final Parcelable.Creator<ActionBarBehaviour> CREATOR = new Parcelable.Creator<ActionBarBehaviour>() {

        @Override
        public ActionBarBehaviour createFromParcel(final Parcel parcel) {
            // Reads nothing from the parcel, so a restored instance always has the default builder
            // configuration.
            return new ActionBarBehaviour();
        }

        @Override
        public ActionBarBehaviour[] newArray(final int size) {
            return new ActionBarBehaviour[size];
        }
    };

    /**
     * Builds a default behaviour with default configuration.
     */
    public ActionBarBehaviour() {
        this(new Builder());
    }

    public ActionBarBehaviour(Builder builder) {
        super(builder);
    }

    @Override
    public <Component> Component getComponent(final Class<Component> componentClass) {
        // isAssignableFrom matches the requested class or any of its supertypes, so a request for
        // Object also lands here and gets the component itself.
        if (componentClass.isAssignableFrom(ActionBarComponent.class)) {
            return (Component) getActionBarComponent();
        }

        if (componentClass.isAssignableFrom(ActionBarBehavior.class)) {
            // A new wrapper is created on every call and nothing is cached, so two calls never
            // return the same object.
            return (Component) new ActionBarComponentBehavior(getActionBarComponent());
        }

        // Any other requested type is resolved by the base behaviour.
        return super.getComponent(componentClass);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.ui_components_action_bar_view;
    }

    /**
     * A Builder to configure the behaviour.
     */
    public static final class Builder extends ConfigBuilder<Builder> {

        /**
         * @return a behaviour with this builder's configuration.
         */
        @Override
        public ActionBarBehaviour build() {
            return new ActionBarBehaviour(this);
        }
    }
}
