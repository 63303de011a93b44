/*
 * Final Dispatcher implementation that adds no fields or methods of its own.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher;

public final class DefaultDispatcher implements Dispatcher {
}
