/*
 * A builder that yields no view: both build variants return null and bind does nothing.
 */
package com.quanerex.android.flox.engine.view_builders;

import android.view.View;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

public class EmptyBrickViewBuilder implements BrickViewBuilder {
    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final void bind(Flox flox, View view, FloxBrick brick) {
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox) {
        // Null is the intended result here; the adapter and container builders in this package
        // check for a null view before using one.
        return null;
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox, FloxBrick brick) {
        return null;
    }
}
