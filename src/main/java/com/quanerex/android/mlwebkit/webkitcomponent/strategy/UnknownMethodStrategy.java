/*
 * Answers a command whose method name has no handler. handle builds the message "<name> - method
 * was not found" and passes it to u.y unless the name is in a fixed list of five deprecated
 * methods. It always returns the message to the callback under the "error" key, with no data.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.google.firebase.perf.config.u;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown method strategy that handles when a method does not exist.
 */
public class UnknownMethodStrategy implements LandingStrategy {

    public final String methodName;

    public UnknownMethodStrategy(final String name) {
        methodName = name;
    }

    @Override
    public final void handle(final LandingStrategyLinker linker, final Object data, final ResultCallback callback) {
        final String error = methodName + " - method was not found";
        // Names listed here, such as "bar_visibility", still get the error result; only the u.y
        // call is skipped for them.
        final List deprecatedMethods = new ArrayList();
        deprecatedMethods.add("topbar_enable");
        deprecatedMethods.add("topbar_disable");
        deprecatedMethods.add("disable_back_event_delegate");
        deprecatedMethods.add("enable_back_event_delegate");
        deprecatedMethods.add("bar_visibility");
        if (!deprecatedMethods.contains(methodName)) {
            u.y(error);
        }
        final HashMap errorInfo = new HashMap();
        errorInfo.put("error", error);
        // The key is "error", unlike the cause and info pair used by the other strategies.
        callback.onResult(null, errorInfo);
    }
}
