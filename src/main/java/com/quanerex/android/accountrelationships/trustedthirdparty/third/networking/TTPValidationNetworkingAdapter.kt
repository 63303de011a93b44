/*
 * Gives the repository a ValueHolder subtype on which it caches its redirect service.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.networking

import com.quanerex.android.accountrelationships.commons.networking.ValueHolder

internal class TTPValidationNetworkingAdapter() : ValueHolder() {
    companion object
}
