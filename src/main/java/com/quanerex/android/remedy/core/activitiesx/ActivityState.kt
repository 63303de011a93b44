/*
 * Screen states an activity can be in; an Error's errorId defaults to System.nanoTime(), so
 * otherwise equal errors normally compare unequal.
 */
package com.quanerex.android.remedy.core.activitiesx

import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.dtos.responses.ErrorUxDetails

sealed class ActivityState {

    object Idle : ActivityState()
    object Loading2 : ActivityState()
    data class Error(
        val exception: RemedyException,
        val errorUxDetails: ErrorUxDetails?,
        val errorId: Long = System.nanoTime()
    ):ActivityState()

}
