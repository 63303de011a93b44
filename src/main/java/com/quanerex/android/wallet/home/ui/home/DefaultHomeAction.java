/*
 * Stateless singleton HomeAction, reachable only through the static instance field.
 */
package com.quanerex.android.wallet.home.ui.home;

/**
 * @see AlternateHomeAction
 */
public final class DefaultHomeAction implements HomeAction {
    public final static DefaultHomeAction instance = new DefaultHomeAction();

    private DefaultHomeAction() {
    }
}
