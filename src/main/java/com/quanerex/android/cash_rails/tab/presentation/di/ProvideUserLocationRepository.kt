/*
 * Builds a UserLocationRepository per call with a weak reference to the application and three
 * location exceptions, each created fresh with its own fixed message.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.data.UserLocationRepository
import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException
import java.lang.ref.WeakReference

internal object ProvideUserLocationRepository : () -> UserLocationRepository {

    override fun invoke(): UserLocationRepository = UserLocationRepository(
        context = WeakReference(ApplicationHolder.application),
        unexpectedErrorException = UserLocationException("unexpected error"),
        requestPermissionsException = UserLocationException("request permissions"),
        noPermissionGrantedException = UserLocationException("no permission granted"),
    )
}
