/*
 * Function1 that, when invoked, reads the onClicked events from its LinksData and passes them with
 * its Flox to T3.b. It then returns Unit.INSTANCE.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import com.google.android.gms.internal.mlkit_vision_common.T3;
import com.quanerex.android.addresses.core.framework.flox.bricks.data.LinksData;
import com.quanerex.android.flox.engine.Flox;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinksDataAction implements Function1 {
    public final int type;
    public final LinksData data;
    public final Flox flox;
    public LinksDataAction(LinksData data, Flox flox, int type) {
        this.type = type;
        this.data = data;
        this.flox = flox;
    }
    @Override
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        switch (this.type) {
            case 0 -> {
                // The events are fetched from data at call time, not stored at construction.
                List events = this.data.getOnClicked();
                Flox flox = this.flox;
                T3.b(flox, events);
                return Unit.INSTANCE;
            }
            default -> {
                List events = this.data.getOnClicked();
                Flox flox = this.flox;
                T3.b(flox, events);
                return Unit.INSTANCE;
            }
        }
    }
}
