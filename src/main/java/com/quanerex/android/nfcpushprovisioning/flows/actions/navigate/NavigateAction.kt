/*
 * Navigate action holding NavigateData, and @Keep stops shrinking from removing or renaming it.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.navigate

import androidx.annotation.Keep
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Keep
data class NavigateAction(override val data: NavigateData) : Action("navigate")
