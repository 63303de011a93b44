package com.quanerex.android.navigation.base;

import android.content.Context;

import com.quanerex.android.flox.engine.LegacyFloxHolder;

/**
 * Base class for custom navigation actions.
 */
public abstract class NavigationAction {

    /**
     * @return the action name.
     */
    abstract public String getName();

    /**
     * Used to resolve an action.
     *
     * @param floxBrick      {@link LegacyFloxHolder}.
     * @param currentContext current context.
     * @return the resolved holder.
     */
    abstract public LegacyFloxHolder resolve(LegacyFloxHolder floxBrick, Context currentContext);
}
