/*
 * Invoking it requests the current user through the repository's user service with the stored
 * headers and returns the raw Retrofit response.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.UserProfile2
import retrofit2.Response

internal class GetUserProfileRequest(
    private val repository: UserRepositoryImpl,
    private val headers: Map<String, String>
) {
    suspend operator fun invoke(): Response<UserProfile2?> {
        return repository.userService.getCurrentUser(headers)
    }
}
