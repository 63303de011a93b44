/*
 * Callback invoked with a brick to reload; implementations must be Serializable.
 */
package com.quanerex.android.flox.engine.view_builders;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.io.Serializable;

public interface ReloadListener extends Serializable {
    void onReload(FloxBrick floxBrick);
}
