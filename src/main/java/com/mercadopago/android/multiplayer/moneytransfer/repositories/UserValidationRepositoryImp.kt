package com.mercadopago.android.multiplayer.moneytransfer.repositories

import com.mercadopago.android.multiplayer.commons.dto.UserValidationStatus
import com.mercadopago.android.multiplayer.commons.service.UserValidationService
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import retrofit2.Response

/**
 * Implementación del [UserValidationRepositoryImp] que recibe como dependencia el [userValidationStatus].
 *
 * El rol del [UserValidationRepositoryImp] es consultar el estado de validación del usuario al backend
 * invocando el método correspondiente del [UserValidationService] y devolver estado de la validación del usuario.
 */
class UserValidationRepositoryImp(private val userValidationStatus: UserValidationService) :
    MoneyTransferRepository {
    /**
     * The service result comes back wrapped by ApiResult.safeCall, and userId is passed through
     * unchanged.
     */
    override suspend fun checkUserValidation(userId: String): Response<UserValidationStatus> =
        ApiResult.safeCall {
            userValidationStatus.getUserValidationStatus(userId)
        }
}
