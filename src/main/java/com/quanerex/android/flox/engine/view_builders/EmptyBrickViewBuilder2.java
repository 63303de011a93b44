package com.quanerex.android.flox.engine.view_builders;

import android.view.View;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

/**
 * Default empty brick builder that builds no view and only logs an error.
 */
public class EmptyBrickViewBuilder2 implements BrickViewBuilder {
    /**
     * The brick type is accepted but not stored, so the logged entry cannot include it.
     */
    public EmptyBrickViewBuilder2(String brickType) {}

    /**{@inheritDoc}*/
    @Override
    public final View build(Flox flox, FloxBrick brick) {
        Log.error(this);
        // Returns null; callers must cope with having no view.
        return null;
    }

    /**{@inheritDoc}*/
    @Override
    public final void bind(Flox flox, View view, FloxBrick brick) {
        Log.error(this);
    }

    /**{@inheritDoc}*/
    @Override
    public final View build(Flox flox) {
        Log.error(this);
        return null;
    }
}
