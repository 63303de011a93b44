/*
 * Contract for brick views: build creates a View, optionally from a brick, and bind fills a view
 * from a brick.
 */
package com.quanerex.android.flox.engine.view_builders;

import android.view.View;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

public interface BrickViewBuilder {
    void bind(Flox flox, View view, FloxBrick floxBrick);

    View build(Flox flox);

    View build(Flox flox, FloxBrick floxBrick);
}
