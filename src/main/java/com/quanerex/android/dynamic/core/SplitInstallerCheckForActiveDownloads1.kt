package com.quanerex.android.dynamic.core

import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

internal class SplitInstallerCheckForActiveDownloads(
    val sessionsIds: MutableList<Int>
) : Function1<SplitInstallSessionState, Boolean> {

    override fun invoke(state: SplitInstallSessionState): Boolean {
        // True only when status() equals DOWNLOADING and sessionId() is listed in sessionsIds; otherwise false.
        return (state.status() == SplitInstallSessionStatus.DOWNLOADING) && sessionsIds.contains(state.sessionId())
    }
}
