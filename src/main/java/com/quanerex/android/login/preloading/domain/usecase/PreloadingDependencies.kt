/*
 * Wraps the LoginPreloadingRepository for injection, creating a new repository when none is
 * supplied.
 */
package com.quanerex.android.login.preloading.domain.usecase

import com.quanerex.android.login.preloading.data.repository.LoginPreloadingRepository

class PreloadingDependencies(
    val preloadingRepository: LoginPreloadingRepository = LoginPreloadingRepository()
) {

    companion object
}
