package com.quanerex.android.mercadopago_login.login.privacypolicy.data.source

import timber.log.Timber

internal class PrivacyPolicyLocalDataSource {

    /**
     * Null means either not read yet or nothing stored. In both cases the next check reads storage
     * again.
     */
    var cachedAuthorized: Boolean? = null

    // Called with the failure payload when the storage for the property cannot be obtained.
    val onStorageFailure: (Any?) -> Unit = { error ->
        Timber.e("PrivacyPolicyLocalDataSource failed to store property: $error")
    }

    companion object {
        const val NOT_SET = 0
    }
}
