/*
 * Two-stage footer animation for AddressesSelectorMapView. Kind 0 passes 2, the duration and the
 * map cover to d4.d together with a kind 1 instance. Kind 1 animates a constraint change of the
 * legend and footer with an AutoTransition of the same duration.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.transition.AutoTransition;
import android.transition.TransitionManager;

import com.google.android.gms.internal.mlkit_vision_common.d4;
import com.quanerex.android.addresses.core.AddressesIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransitionAction implements Function0 {
    public final int kind;
    public final AddressesSelectorMapView owner;
    public final long duration;

    public TransitionAction(AddressesSelectorMapView addressesSelectorMapView, long duration, int kind) {
        this.kind = kind;
        this.owner = addressesSelectorMapView;
        this.duration = duration;
    }

    @Override
    public final Object invoke() {
        AddressesSelectorMapView addressesSelectorMapView = this.owner;
        long duration = this.duration;
        switch (kind) {
            case 0: {
                // The chained kind 1 action reuses this duration, so both stages run for the same
                // time.
                d4.d(2, duration, addressesSelectorMapView.mapCover, new TransitionAction(addressesSelectorMapView, duration, 1));
                return Unit.INSTANCE;
            }
            default: {
                int defaultZero = AddressesSelectorMapView.DEFAULT_ZERO;
                AutoTransition autoTransition = new AutoTransition();
                autoTransition.setDuration(duration);
                autoTransition.addListener(new MapTransitionEndListener(addressesSelectorMapView));
                // beginDelayedTransition must come before the ConstraintSet is applied, because
                // the transition captures the current layout and animates toward the one produced
                // by the changes that follow; MapTransitionEndListener is attached to react when
                // it ends.
                TransitionManager.beginDelayedTransition(addressesSelectorMapView, autoTransition);
                // Moves the legend above the footer and pins the footer to the bottom.
                androidx.constraintlayout.widget.ConstraintSet constraints = new androidx.constraintlayout.widget.ConstraintSet();
                constraints.i(addressesSelectorMapView);
                constraints.h(AddressesIds.map_legend_text, 3);
                constraints.k(AddressesIds.map_legend_text, 4, AddressesIds.footer, 3);
                constraints.h(AddressesIds.footer, 3);
                constraints.k(AddressesIds.footer, 4, 0, 4);
                constraints.b(addressesSelectorMapView);
                return Unit.INSTANCE;
            }
        }
    }
}
