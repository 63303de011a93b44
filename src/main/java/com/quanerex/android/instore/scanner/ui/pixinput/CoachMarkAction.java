/*
 * Callback object that Kotlin code invokes with no arguments to route a Pix input screen event to
 * the fragment's view model. The index given at construction fixes which view model call runs.
 * Every branch returns Unit.INSTANCE, as a Kotlin Function0 caller expects.
 */
package com.quanerex.android.instore.scanner.ui.pixinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards one of the Pix input screen's user actions to its view model, selected by {@code index}:
 * 0 = coach mark shown, 1 = country change confirmed, otherwise = keep the current country.
 */
public final class CoachMarkAction implements Function0 {
    public final int index;
    public final ISPixInputFragment fragment;

    public CoachMarkAction(ISPixInputFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ISPixInputFragment iSPixInputFragment = this.fragment;
        // Only 0 and 1 have explicit cases; any other value, including a negative one, falls to
        // default and keeps the current country.
        switch (this.index) {
            // In every branch the result of getViewModel() is cast to ISPixInputViewModel, so a
            // view model of another type throws ClassCastException before any call is made.
            case 0: {
                ISPixInputFragment.Companion companion = ISPixInputFragment.Companion;
                ((ISPixInputViewModel) iSPixInputFragment.getViewModel()).onCoachMarkShown();
                // The overlay update comes after the view model call, so if that call throws, the
                // overlay is left unchanged.
                iSPixInputFragment.updateScannerOverlay(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ISPixInputFragment.Companion companion = ISPixInputFragment.Companion;
                ((ISPixInputViewModel) iSPixInputFragment.getViewModel()).onChangeCountryConfirmed();
                return Unit.INSTANCE;
            }
            default: {
                ISPixInputFragment.Companion companion = ISPixInputFragment.Companion;
                ((ISPixInputViewModel) iSPixInputFragment.getViewModel()).onKeepCurrentCountry();
                return Unit.INSTANCE;
            }
        }
    }
}
