/*
 * Declares no methods; DefaultDispatcher implements it without adding behavior.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher;

public interface Dispatcher {
}
