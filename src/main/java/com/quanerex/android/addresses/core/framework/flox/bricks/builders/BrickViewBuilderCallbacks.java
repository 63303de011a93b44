/*
 * Extends BrickViewBuilder with callbacks that each receive a Flox, a View and untyped data. It
 * exposes BrickTags.INSTANCE as the implicitly static, final constant defaults.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import android.view.View;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;

import kotlin.Unit;

public interface BrickViewBuilderCallbacks extends BrickViewBuilder {
    BrickTags defaults = BrickTags.INSTANCE;

    Unit handleEvent(Flox flox, View view, Object data);

    void bindView(Flox flox, View view, Object data, Object tag);

    void updateView(Flox flox, View view, Object data);
}
