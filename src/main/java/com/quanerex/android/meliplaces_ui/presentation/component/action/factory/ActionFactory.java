/*
 * Holds one instance created eagerly; the private constructor prevents creating any other.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action.factory;

public final class ActionFactory {

    public static final ActionFactory instance = new ActionFactory();

    private ActionFactory() {
    }
}
