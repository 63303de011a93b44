/*
 * Holds a container and context. Only the class itself and its companion can construct it.
 */
package com.quanerex.android.nfcpushprovisioning.flows.loading

import android.content.Context
import android.view.ViewGroup

class LoadingView private constructor(
    val container: ViewGroup,
    val context: Context
) {

    companion object
}
