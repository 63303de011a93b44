/*
 * Declares an empty interface that CongratsBaseDefault implements as a singleton.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.base;

public interface CongratsBaseContract {
}
