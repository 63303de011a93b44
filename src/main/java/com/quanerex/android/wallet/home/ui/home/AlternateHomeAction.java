/*
 * Stateless singleton HomeAction; the private constructor makes instance the only object.
 */
package com.quanerex.android.wallet.home.ui.home;

/**
 * @see DefaultHomeAction
 */
public final class AlternateHomeAction implements HomeAction {
    public static final AlternateHomeAction instance = new AlternateHomeAction();

    private AlternateHomeAction() {
    }
}
