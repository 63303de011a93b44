/*
 * Carries the reporting component, held weakly, and its attributes.
 */
package com.quanerex.android.performance.tools.tti

import java.io.Serializable
import java.lang.ref.WeakReference

data class TtiEvent(
    val component: WeakReference<Any>,
    val attributes: Map<String, Serializable>
)
