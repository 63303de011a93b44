package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.pj

import com.quanerex.android.acquisition.prepaid.acquisition.model.WelcomeDTO
import retrofit2.Response

/** Fetches the welcome screen texts for the repository's screen name. */
class ScreenTextRequest(private val repository: PJRepositoryImpl) {
    /**
     * Returns the raw Retrofit response without checking its status, so callers must tell success
     * from error.
     */
    suspend operator fun invoke(): Response<WelcomeDTO> {
        return repository.remoteSource.service.getScreenText(repository.screenName)
    }
}
