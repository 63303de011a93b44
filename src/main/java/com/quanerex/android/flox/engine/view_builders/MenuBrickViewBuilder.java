/*
 * A builder for a menu brick that creates no view of its own. Binding forwards the brick's content
 * child to the engine and, when a header child exists, asks the activity to rebuild its options
 * menu.
 */
package com.quanerex.android.flox.engine.view_builders;

import android.view.View;

import com.quanerex.android.flox.engine.BrickUtils;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

public class MenuBrickViewBuilder implements BrickViewBuilder {
    public final BrickUtils brickUtils = new BrickUtils();

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final void bind(Flox flox, View view, FloxBrick brick) {
        // BrickUtils picks out the content child; when there is none, the passed view is left
        // untouched.
        FloxBrick contentBrick = brickUtils.getContentBrick(brick);
        if (contentBrick != null) {
            flox.bindBrick(view, contentBrick);
        }
        // invalidateOptionsMenu tells Android to recreate the options menu, so a header change
        // appears there.
        if (brickUtils.getHeaderBrick(brick) != null) {
            flox.getActivity().invalidateOptionsMenu();
        }
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox) {
        return null;
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox, FloxBrick brick) {
        return null;
    }
}
