/*
 * Single-method callback, usable as a lambda, receiving the checked ReasonModel.
 */
package com.quanerex.android.acquisition.commons.ui.reasons

import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonModel

fun interface ReasonCheckedListener {
    fun onReasonChecked(reasonModel: ReasonModel)
}
