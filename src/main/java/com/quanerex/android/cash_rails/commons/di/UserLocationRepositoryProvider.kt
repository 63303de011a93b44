/*
 * Supplies a UserLocationRepository wired to the application context and to three
 * UserLocationException values, one for each error case the repository is built with.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.data.UserLocationRepository
import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException
import java.lang.ref.WeakReference

private object UserLocationRepositoryProvider : () -> UserLocationRepository {

    /**
     * Each call builds a new repository and new exception objects, and the repository holds the
     * application only through a weak reference.
     */
    override fun invoke() = UserLocationRepository(
        contextReference = WeakReference(AppContextProvider.application()),
        unexpectedErrorWithExceptionCause = UserLocationException("unexpected error"),
        requestPermissionsWithExceptionCause = UserLocationException("request permissions"),
        noPermissionGrantedWithExceptionCause = UserLocationException(
            "no permission granted"
        ),
    )
}
