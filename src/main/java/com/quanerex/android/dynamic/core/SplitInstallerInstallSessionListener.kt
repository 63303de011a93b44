/*
 * Stores a new session id on the installer even after cancellation, and emits it as InstallSuccess
 * only while the subscriber has not cancelled.
 */
package com.quanerex.android.dynamic.core

import io.reactivex.FlowableEmitter

internal class SplitInstallerInstallSessionListener(
    private val installer: SplitInstaller,
    private val task: FlowableEmitter<DynamicEvent>
) : Function1<Int, Unit> {

    override fun invoke(sessionId: Int) {
        installer.sessionId = sessionId
        if (!task.isCancelled) {
            task.onNext(InstallSuccess(installer.sessionId))
        }
    }
}
