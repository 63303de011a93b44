/*
 * Contract for one bridge action: handle reads data, acts through the linker and reports through
 * the callback.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

public interface LandingStrategy {

    void handle(LandingStrategyLinker webViewBridge, Object data, ResultCallback callback);

}
