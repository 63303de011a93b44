/*
 * Chooses the startup deeplink from the login state. A logged-in user gets the startup
 * orchestrator link, and anyone else gets the login link, each tracked first under its own path.
 * The chosen link is published through deeplink, which the activity observes.
 */
package com.quanerex.android.flow_orchestrator.startup.entrypoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationInstance
import kotlinx.coroutines.launch

internal class StartupEntrypointViewModel : ViewModel() {

    /**
     * Only this class writes the value, while observers see the read-only LiveData.
     */
    private val _deeplink = MutableLiveData<String>()
    val deeplink: LiveData<String> = _deeplink

    private fun trackerDefault() {
        EntryPointTracker.trackDeeplink(PATH_DEFAULT)
    }
    private fun trackerIntroScreen(){
        EntryPointTracker.trackDeeplink(PATH_INTRO_SCREEN)
    }
    fun callStartupAction() {
        // viewModelScope dispatches on the main thread, which setting a LiveData value requires.
        viewModelScope.launch {
            if (AuthenticationInstance.isUserLogged) {
                trackerDefault()
                _deeplink.value = DEEPLINK_STARTUP_ORCHESTRATOR
            } else {
                trackerIntroScreen()
                _deeplink.value = DEEPLINK_STARTUP_INTRO
            }
        }
    }

    companion object {
        private const val PATH_DEFAULT = "/default"
        private const val PATH_INTRO_SCREEN = "/intro_screen"
        private const val DEEPLINK_STARTUP_ORCHESTRATOR =
            "exampleapp://startup?origin=DEEPLINK_ENTRYPOINT"
        private const val DEEPLINK_STARTUP_INTRO =
            "exampleapp://login?origin=DEEPLINK_ENTRYPOINT"
    }
}
