/*
 * Function0 that defers a call to the static FormBrickViewBuilder.createBrickView. It hands that
 * call the builder, Flox, parent ViewGroup and FloxBrick captured at construction.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import android.view.ViewGroup;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import kotlin.jvm.functions.Function0;

public final class FormBrickInvoker implements Function0 {
    public final FormBrickViewBuilder builder;
    public final Flox flox;
    public final ViewGroup group;
    public final FloxBrick brick;
    public FormBrickInvoker(FormBrickViewBuilder builder, Flox flox, ViewGroup group, FloxBrick brick) {
        this.builder = builder;
        this.flox = flox;
        this.group = group;
        this.brick = brick;
    }
    @Override
    public final Object invoke() {
        // Each invoke repeats the call with the same four arguments and returns its result as it
        // is.
        return FormBrickViewBuilder.createBrickView(this.builder, this.flox, this.group, this.brick);
    }
}
