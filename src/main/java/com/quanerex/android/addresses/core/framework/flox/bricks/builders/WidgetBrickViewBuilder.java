/*
 * Adds to the brick builder callbacks a factory method that creates an AddressesInput from a
 * Context.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import android.content.Context;

import com.quanerex.android.addresses.core.presentation.widgets.AddressesInput;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;

public interface WidgetBrickViewBuilder extends BrickViewBuilderCallbacks, BrickViewBuilder {
    AddressesInput createWidget(Context context);
}
