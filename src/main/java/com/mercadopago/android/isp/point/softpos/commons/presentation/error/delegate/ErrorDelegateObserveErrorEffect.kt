/*
 * Collects error effects only while the activity is at least started and passes each one to
 * handleErrorEffect. The call suspends until the flow ends or the coroutine is cancelled.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ErrorDelegate.observeErrorEffect(effect: Flow<ErrorEffect>, activity: AppCompatActivity) {
    effect.flowWithLifecycle(activity.lifecycle).collectLatest { handleErrorEffect(it, activity) }
}
