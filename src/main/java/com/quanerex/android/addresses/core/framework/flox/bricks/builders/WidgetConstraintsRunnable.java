/*
 * Runnable that, when run, casts its two constraint objects to BrickData and passes them with its
 * Flox to the widget's update method.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import com.quanerex.android.addresses.core.framework.flox.bricks.data.BrickData;
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints;
import com.quanerex.android.addresses.core.presentation.widgets.AddressesInput;
import com.quanerex.android.flox.engine.Flox;

public final class WidgetConstraintsRunnable implements Runnable {
    public final AddressesInput widget;
    public final Flox flox;
    /**
     * Passed to update as the second argument, ahead of secondData.
     */
    public final BrickConstraints firstData;
    public final BrickConstraints secondData;
    public WidgetConstraintsRunnable(AddressesInput widget, Flox flox, BrickConstraints firstData, BrickConstraints secondData) {
        this.widget = widget;
        this.flox = flox;
        this.firstData = firstData;
        this.secondData = secondData;
    }
    @Override
    public final void run() {
        // Both casts happen before update runs. An object that is not BrickData throws
        // ClassCastException and update is skipped, while null passes through the cast unchanged.
        BrickData brickData = (BrickData) firstData;
        BrickData secondBrickData = (BrickData) secondData;
        widget.update(flox, brickData, secondBrickData);
    }
}
