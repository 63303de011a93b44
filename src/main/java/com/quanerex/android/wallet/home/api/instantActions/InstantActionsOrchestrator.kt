/*
 * Connects the home screen to the instant-actions manager. It lazily builds an
 * InstantActionsManager with itself as the listener and forwards each deeplink from the manager's
 * topic to a home callback. It also republishes every finish status as a Bundle on a dispatcher
 * topic.
 */
package com.quanerex.android.wallet.home.api.instantActions

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.wallet.home.api.instantActions.di.InstantActionsModule
import com.quanerex.android.wallet.home.api.instantActions.domain.InstantActionsContract
import com.quanerex.android.wallet.home.api.instantActions.domain.InstantActionsListener
import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsFinishStatus
import com.quanerex.android.wallet.home.api.instantActions.manager.InstantActionsManager
import com.quanerex.android.wallet.home.ui.home.HomeLambdaFunction

class InstantActionsOrchestrator : InstantActionsListener {
    /**
     * The initializer reads dependencies, which is declared below. This works only because lazy
     * runs on first access, after construction has set that field.
     */
    private val managerLazy: InstantActionsContract by lazy { InstantActionsManager(this, dependencies) }
    private val dependencies = InstantActionsModule()
    private var isFinished = false
    private var hasSubscribed = false

    /**
     * Suspends while the manager subscribes, passing each deeplink to action unchanged.
     */
    suspend fun subscribeOnDeeplinkTopic(action: HomeLambdaFunction) {
        (managerLazy as InstantActionsManager).subscribeOnDeeplinkTopic { deeplink -> action(deeplink) }
    }

    override fun onEventDeepLinkFinishStatus(finishStatus: InstantActionsFinishStatus) {
        // Accessing the manager creates it if it does not exist yet
        managerLazy as InstantActionsManager
        finishStatus.toString()
        val bundle = Bundle()
        // The status travels as its toString text under the finish_status key.
        bundle.putString("finish_status", finishStatus.toString())
        DataDispatcher.dispatch(bundle, "topic_finished_events")
    }
}
