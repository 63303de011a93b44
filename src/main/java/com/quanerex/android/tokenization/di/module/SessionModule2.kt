/*
 * Combines the context with the session id, flow id and access token into one DeviceInfo, built
 * only when deviceInfo is first read.
 */
package com.quanerex.android.tokenization.di.module

import android.content.Context
import com.quanerex.android.tokenization.core.model.internal.DeviceInfo

internal class SessionModule2(
    context: Context,
    sessionId: String,
    flowId: String,
    accessToken: String
) {

    val deviceInfo = lazy {
        DeviceInfo(context, sessionId, flowId, accessToken)
    }
}
