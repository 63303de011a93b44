/*
 * Declares a networking client that adds no members to ValueHolder.
 */
package com.quanerex.android.accountrelationships.underage.networking

import com.quanerex.android.accountrelationships.commons.networking.ValueHolder

class UnderageNetworkingClient : ValueHolder()
