/*
 * Lifecycle observer that, on any emitted value, calls FloxTextFieldView.onBrickChanged with the
 * field and the brick captured at construction; the emitted value itself is ignored.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import androidx.lifecycle.Observer;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

public final class BrickObserver implements Observer {
    public final FloxBrick brick;
    public final FloxTextFieldView owner;

    public BrickObserver(FloxTextFieldView floxTextFieldView, FloxBrick floxBrick) {
        this.owner = floxTextFieldView;
        this.brick = floxBrick;
    }

    @Override
    public final void onChanged(Object obj) {
        FloxTextFieldView.onBrickChanged(this.owner, this.brick);
    }
}
