/*
 * Subscriber that empties every stored session whenever its event fires, whatever the bundle
 * holds. It names BaseEngine as its engine class and asks for ThreadMode.CALLER;
 * ScopedSessionManager registers one under the logout event.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.usecase

import android.os.Bundle
import com.quanerex.android.authscopedsession.scopedsession.data.repository.ScopedSessionRepository
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.BaseEngine

internal class LogoutEventListener(private val repository: ScopedSessionRepository) : Subscriber {

    override fun engineClass() = BaseEngine::class.java

    override fun onEvent(bundle: Bundle?) {
        cleanMemory()
    }

    /**
     * Clears the shared map in place, so every holder of the same repository sees it empty
     * afterwards.
     */
    private fun cleanMemory() = repository.memoryDataSource.sessions.clear()

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object
}
