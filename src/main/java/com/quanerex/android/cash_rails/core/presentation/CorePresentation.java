/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quanerex.android.cash_rails.core.presentation;

public interface CorePresentation {

}
