/*
 * Factory that builds the login identification ViewModel from the application and a resource
 * provider, which defaults to an AndroidResourceProvider wrapping that same application.
 */
package com.quanerex.android.login.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.login.infrastructure.AndroidResourceProvider
import com.quanerex.android.login.infrastructure.InfrastructureMarker

/**
 * Provides LoginIdentificationActivityViewModel.
 *
 * Creates the ViewModel with required dependencies.
 */
class LoginIdentificationViewModelFactory(
    private val application: Application,
    private val resourceProvider: InfrastructureMarker = AndroidResourceProvider(application)
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches when the requested class is that ViewModel or one of its supertypes, so the
        // unchecked cast to T holds.
        if (modelClass.isAssignableFrom(LoginIdentificationActivityViewModel::class.java)) return LoginIdentificationActivityViewModel(
            application,
            resourceProvider
        ) as T
        // Any other class is rejected.
        throw IllegalArgumentException("Clase de ViewModel no soportada: ${modelClass.name}")
    }
}
