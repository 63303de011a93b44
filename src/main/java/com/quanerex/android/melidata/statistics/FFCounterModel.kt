/*
 * Serializable pairing of a version string with its detailed counter data.
 */
package com.quanerex.android.melidata.statistics

import java.io.Serializable

data class FFCounterModel(
    var maxVersion: String,
    var counter: FFCounterDetailModel
) : Serializable
