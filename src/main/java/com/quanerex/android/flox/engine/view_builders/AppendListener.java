/*
 * Callback that receives a list of bricks to append; implementations must be Serializable.
 */
package com.quanerex.android.flox.engine.view_builders;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.io.Serializable;
import java.util.List;

public interface AppendListener extends Serializable {
    void onAppend(List<FloxBrick> list);
}
