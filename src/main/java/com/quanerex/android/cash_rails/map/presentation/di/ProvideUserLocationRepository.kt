/*
 * Builds a UserLocationRepository that holds the application context through a WeakReference, so
 * the repository does not keep the context alive. It also gets three UserLocationException
 * instances, each with its own message.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.data.UserLocationRepository
import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException
import java.lang.ref.WeakReference

/**
 * New exception objects are made on every invocation, so no two repositories share the same
 * instances.
 */
internal object ProvideUserLocationRepository : () -> UserLocationRepository {
    override fun invoke(): UserLocationRepository = UserLocationRepository(
        context = WeakReference(AppContextProvider.context),
        unexpectedErrorException = UserLocationException("unexpected error"),
        requestPermissionsException = UserLocationException("request permissions"),
        noPermissionGrantedException = UserLocationException("no permission granted")
    )
}
