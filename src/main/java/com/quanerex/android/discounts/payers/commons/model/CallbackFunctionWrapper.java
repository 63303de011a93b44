/*
 * Turns two callbacks into one single-argument Kotlin function whose behaviour depends on a kind
 * code fixed at construction. Kind 0 chains them. Kinds 1 to 7 hand a flag or contact string to
 * outer and then an event-tracking object to inner. Any other kind expects a Drawable. invoke
 * casts the argument to the type its kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package com.quanerex.android.discounts.payers.commons.model;

import android.graphics.drawable.Drawable;

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class CallbackFunctionWrapper implements Function1 {
    /**
     * Any value other than 0 to 7 selects the Drawable branch.
     */
    public final int kind;
    public final Function1 outer;
    public final Function1 inner;

    public CallbackFunctionWrapper(int kind, Function1 outer, Function1 inner) {
        this.kind = kind;
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object p1) {
        Function1 innerFunction = this.inner;
        Function1 outerFunction = this.outer;

        switch (this.kind) {
            case 0:
                // inner runs first and its result feeds outer, and invoke returns whatever outer
                // returns.
                return outerFunction.invoke(innerFunction.invoke(p1));

            // outer gets the flag before inner gets tracking; true yields favorites_filter_active
            // = "true". Kinds 4, 5 and 6 repeat this exactly.
            case 1: {
                Boolean value = (Boolean) p1;
                // Unboxing a null argument throws NullPointerException here, before outer is
                // called.
                boolean retainFavorites = value;
                outerFunction.invoke(value);
                innerFunction.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/filter_favorite", MapsKt.hashMapOf(TuplesKt.to("favorites_filter_active", String.valueOf(retainFavorites)))));
                return Unit.INSTANCE;
            }

            // outer receives a validation event built from the contact and the string "contact",
            // and the tracking event carries no extra data.
            case 2: {
                String contact = (String) p1;
                outerFunction.invoke(new com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2.ValidateMepContactData(contact, "contact"));
                innerFunction.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/phone_contact", null));
                return Unit.INSTANCE;
            }

            // Works like kind 2 with a different event type; kind 7 uses a same-named event class
            // from another package.
            case 3: {
                String contact = (String) p1;
                outerFunction.invoke(new com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2.ValidateContactData(contact, "contact"));
                innerFunction.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/phone_contact", null));
                return Unit.INSTANCE;
            }

            case 4: {
                Boolean value = (Boolean) p1;
                boolean retainFavorites = value;
                outerFunction.invoke(value);
                innerFunction.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/filter_favorite", MapsKt.hashMapOf(TuplesKt.to("favorites_filter_active", String.valueOf(retainFavorites)))));
                return Unit.INSTANCE;
            }

            case 5: {
                Boolean value = (Boolean) p1;
                boolean retainFavorites = value;
                outerFunction.invoke(value);
                innerFunction.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/filter_favorite", MapsKt.hashMapOf(TuplesKt.to("favorites_filter_active", String.valueOf(retainFavorites)))));
                return Unit.INSTANCE;
            }

            case 6: {
                Boolean value = (Boolean) p1;
                boolean retainFavorites = value;
                outerFunction.invoke(value);
                innerFunction.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/filter_favorite", MapsKt.hashMapOf(TuplesKt.to("favorites_filter_active", String.valueOf(retainFavorites)))));
                return Unit.INSTANCE;
            }

            case 7: {
                String contact = (String) p1;
                outerFunction.invoke(new com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2.ValidateContactData(contact, "contact"));
                innerFunction.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/phone_contact", null));
                return Unit.INSTANCE;
            }

            // A null Drawable goes to inner as a Throwable instead, so outer never receives null
            // here; both paths return Unit.
            default:

                Drawable it = (Drawable) p1;
                if (it != null) {
                    outerFunction.invoke(it);
                } else {
                    innerFunction.invoke(new Throwable("Drawable Null"));
                }

                return Unit.INSTANCE;
        }
    }
}
