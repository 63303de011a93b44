/*
 * Adds nothing to CoroutineScope, so implementers supply only its coroutineContext property.
 */
package com.quanerex.android.nfcpayments.core.utils.scope;

import kotlinx.coroutines.CoroutineScope;

public interface ModuleCoroutineScope extends CoroutineScope {
}
