/*
 * Turns the data URI that launched this screen into a move to an in-app webview page. onCreate
 * sets the layout, subscribes to the view model's state and then hands it intent.data. A
 * Navigation state opens its deeplink with ACTION_VIEW and leaves this activity open. An Error
 * state closes the activity. The activity also adds a collaborator page interceptor to the webkit
 * page config and turns on operator support once behaviours exist.
 */
package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.authdevicegrant.devicegrant.DeviceGrantLayouts
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.viewmodel.DeviceGrantState
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.viewmodel.DeviceGrantViewModel
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.webview.CollaboratorComponentInterceptor
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors

class DeviceGrantLandingActivity : AbstractActivity(), WebkitPageConfigProvider {

    private val viewModel: DeviceGrantViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(DeviceGrantLayouts.activity_device_grant_landing)

        // The view model posts its result asynchronously and LiveData keeps the latest value, so
        // the observer receives it once the activity is started.
        viewModel.state.observe(this) { handleState(it) }

        // intent.data may be null or lack a url; the view model then falls back to the enter-code
        // page instead of failing.
        viewModel.configure(intent.data)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // When no CollaboratorComponent is attached, the ?. skips the call and operator support
        // stays unset.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    /**
     * Adds only an interceptor list to the webkit page config; every other field keeps its
     * constructor default.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            interceptors = WebkitPageInterceptors(
                pageInterceptors = listOf(CollaboratorComponentInterceptor())
            )
        )
    }

    /**
     * The branches cover both state kinds the view model posts.
     */
    private fun handleState(state: DeviceGrantState) {
        when (state) {
            is DeviceGrantState.Navigation -> {
                startActivity(Intent(Intent.ACTION_VIEW, state.navigationDeeplink))
            }

            DeviceGrantState.Error -> finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
