/*
 * No-argument callback that closes the Activity hosting the given fragment, then returns Unit.
 */
package com.mercadopago.selling.card.reader.system.presentation;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0<Unit> {
    public final Fragment fragment;

    public FinishActivityAction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // callback runs.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
