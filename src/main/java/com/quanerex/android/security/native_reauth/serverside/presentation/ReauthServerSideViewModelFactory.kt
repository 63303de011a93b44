/*
 * Builds the screen's ViewModel with a SavedStateHandle taken from the owner's saved state
 * registry, and hands it the mapper and the reauth port; both default to new instances and can be
 * passed in instead.
 */
package com.quanerex.android.security.native_reauth.serverside.presentation

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.quanerex.android.security.native_reauth.domain.port.ReauthPort
import com.quanerex.android.security.native_reauth.infrastructure.adapter.ReauthActivityAdapter
import com.quanerex.android.security.native_reauth.serverside.infrastructure.business.ServerSideMapper

internal class ReauthServerSideViewModelFactory(
    application: Application,
    owner: SavedStateRegistryOwner,
    private val processUseCase: ServerSideMapper = ServerSideMapper(),
    private val reauthValidatorPort: ReauthPort = ReauthActivityAdapter()
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return when {
            // isAssignableFrom also accepts a request for a supertype of ReportViewModel; any
            // other class throws, and the cast to T is unchecked.
            modelClass.isAssignableFrom(ReportViewModel::class.java) -> ReportViewModel(
                handle, processUseCase, reauthValidatorPort
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
