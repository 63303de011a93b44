package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks;

import android.view.View;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

/**
 * A view builder of the xprod bricks. Binding observes the brick's data: the first value goes
 * through bindData, attachEvents and onPostBind, and each later one through update. Each hook
 * falls back to the next one (bindData to setData to applyData; update to updateView to
 * onDataChanged to refresh to bindData), so a builder overrides only the ones it needs;
 * applyData applies the margin and visibility every xprod brick has.
 */
public interface BrickViewBuilder extends com.quanerex.android.flox.engine.view_builders.BrickViewBuilder {

    @Override
    default void bind(Flox flox, View view, FloxBrick floxBrick) {
        AndesThumbnailMultipleBrickHelper.bindBrick(this, flox, view, floxBrick);
    }

    default void bindData(Flox flox, View view, Object data) {
        setData(flox, view, data);
    }

    default void setData(Flox flox, View view, Object data) {
        applyData(flox, view, data);
    }

    default void applyData(Flox flox, View view, Object data) {
        AndesThumbnailMultipleBrickHelper.applyData(flox, view, data);
    }

    default void attachEvents(Flox flox, View view, Object data) {
        AndesThumbnailMultipleBrickHelper.attachEvents(this, flox, view, data);
    }

    default void onPostBind(Flox flox, View view, Object data) {
        AndesThumbnailMultipleBrickHelper.postBindBrick(this, flox, view, data);
    }

    default void update(Flox flox, View view, Object oldData, Object newData) {
        updateView(flox, view, newData, oldData);
    }

    default void updateView(Flox flox, View view, Object newData, Object oldData) {
        onDataChanged(flox, view, newData);
    }

    default void onDataChanged(Flox flox, View view, Object data) {
        refresh(flox, view, data);
    }

    default void refresh(Flox flox, View view, Object data) {
        bindData(flox, view, data);
    }

    default void unbind(Flox flox, View view, Object data) {
        AndesThumbnailMultipleBrickHelper.unbindBrick(flox, view, data);
    }
}
