/*
 * Holds one shared network Scope, fixed at RELEASE; never instantiated.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.network

class NetworkConfig private constructor() {
    companion object {
        val scope: Scope = Scope.RELEASE
    }
}
