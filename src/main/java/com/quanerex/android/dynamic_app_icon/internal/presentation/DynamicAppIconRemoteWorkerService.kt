/*
 * Declares an empty service subclass that hosts WorkManager remote workers for this app.
 */
package com.quanerex.android.dynamic_app_icon.internal.presentation

import androidx.work.multiprocess.RemoteWorkerService

internal class DynamicAppIconRemoteWorkerService : RemoteWorkerService()
