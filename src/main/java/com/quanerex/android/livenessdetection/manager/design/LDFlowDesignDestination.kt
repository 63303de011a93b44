/*
 * Sealed pair of parcelable singletons, Legacy and AndesX, so a when over them can be exhaustive.
 */
package com.quanerex.android.livenessdetection.manager.design

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LDFlowDesignDestination : Parcelable {
    @Parcelize
    data object Legacy : LDFlowDesignDestination()

    @Parcelize
    data object AndesX : LDFlowDesignDestination()
}
