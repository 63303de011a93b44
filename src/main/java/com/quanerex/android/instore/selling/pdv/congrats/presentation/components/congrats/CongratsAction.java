/*
 * Memberless interface shared by the action singletons passed to click callbacks.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public interface CongratsAction {
}
