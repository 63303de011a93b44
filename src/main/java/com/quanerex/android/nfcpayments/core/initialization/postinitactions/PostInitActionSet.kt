/*
 * Wraps an ordered list of ConcreteAction objects into one PostInitAction, exposing that list as
 * postInitActions.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions

import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.ConcreteAction

internal class PostInitActionSet(val postInitActions: List<ConcreteAction>): PostInitAction
