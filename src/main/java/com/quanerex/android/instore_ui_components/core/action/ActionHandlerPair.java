/*
 * Immutable pair joining a click handler with the parser for one action type.
 */
package com.quanerex.android.instore_ui_components.core.action;

import org.jetbrains.annotations.Nullable;

public final class ActionHandlerPair {

    public final ActionClickHandler handler;

    public final ActionParser parser;

    /**
     * Either argument may be null and is stored as given, so readers of handler or parser must
     * allow for null.
     */
    public ActionHandlerPair(@Nullable ActionClickHandler actionClickHandler, @Nullable ActionParser actionParser) {
        handler = actionClickHandler;
        parser = actionParser;
    }
}
