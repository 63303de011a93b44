/*
 * Empty interface that declares no members, so it imposes no methods on its implementers.
 */
package com.quanerex.android.transfers_components.ui.commons.coroutines;

public interface CoroutineContract {
}
