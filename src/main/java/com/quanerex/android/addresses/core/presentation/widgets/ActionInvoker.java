/*
 * Deferred action runner for an AddressesInput: when invoked it hands a list of actions and the
 * Flox engine to T3.b. For any kind other than 0 it also prepares the input first and validates it
 * afterwards. FocusChangeListener invokes the instances stored as the input's focus callbacks.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import com.google.android.gms.internal.mlkit_vision_common.T3;
import com.quanerex.android.flox.engine.Flox;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final AddressesInput owner;
    public final List actions;
    public final Flox flox;

    public ActionInvoker(AddressesInput owner, List list, Flox flox, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.actions = list;
        this.flox = flox;
    }

    @Override
    public final Object invoke() {
        Flox flox = this.flox;
        List list = this.actions;
        AddressesInput addressesInput = this.owner;
        // Kind 0 only runs the actions; every other kind runs prepareAction, then the actions,
        // then validate with a null second argument, in that order, and a null list skips only the
        // actions step.
        switch (kind) {
            case 0: {
                int i = AddressesInput.DEFAULT_MODE;
                addressesInput.getClass();
                if (list != null) {
                    T3.b(flox, list);
                }
                return Unit.INSTANCE;
            }
            default: {
                int i = AddressesInput.DEFAULT_MODE;
                addressesInput.prepareAction();
                if (list != null) {
                    T3.b(flox, list);
                }
                addressesInput.validate(flox, null);
                return Unit.INSTANCE;
            }
        }
    }
}
