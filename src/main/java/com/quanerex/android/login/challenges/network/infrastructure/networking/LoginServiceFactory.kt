/*
 * Builds a ChallengeService for a base URL through a Dagger component configured with
 * LoginFlowInterceptor, deferring construction until service is first read and reusing that
 * instance afterwards.
 */
package com.quanerex.android.login.challenges.network.infrastructure.networking

import com.quanerex.android.login.challenges.network.infrastructure.service.ChallengeService

class LoginServiceFactory(
    private val baseUrl: String
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads build the component only
     * once.
     */
    private val lazyService: Lazy<ChallengeService> = lazy {
        createServiceComponent()
            .createServiceBuilder()
            .create<ChallengeService>()
    }

    val service: ChallengeService by lazyService

    private fun createServiceComponent(): DaggerChallengeServiceComponent {
        return DaggerChallengeServiceComponent.builder()
            .challengeServiceModule(
                ChallengeServiceModule(
                    baseUrl = baseUrl,
                    interceptors = setOf(LoginFlowInterceptor())
                )
            )
            .build() as DaggerChallengeServiceComponent
    }
}
