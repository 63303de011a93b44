package com.mercadopago.payment.flow.fcu.core.model

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.domain.repositories.TitularityRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.titularity.TitularityUseCase
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

/**
 * [PointModel] backed by the payment repository and the payment and titularity use cases.
 */
internal class ErrorModelImpl(
    private val applicationContext: Context,
    private val paymentRepository: LimitRepo,
    private val paymentUseCase: PaymentUseCase,
    private val changeTitularityUseCase: TitularityUseCase
) : PointModel {

    /**
     * Returns 0 when no attempt has been stored. The repository must be a
     * PaymentRepositoryImpl backed by a PreferencesDataSourceImpl, or the casts throw
     * ClassCastException.
     */
    fun getPaymentAttempt(): Long {
        return ((paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getLong("payment_attempt", 0L)
    }


    /**
     * Retrieves the string with the given id from the strings catalog
     */
    fun getStringById(id: Int): String {
        return applicationContext.getString(id)
    }

    /**
     * The cached attempt is cleared only when the delete succeeds. On failure the stored attempt
     * is kept.
     */
    suspend fun deletePaymentAttempt(attemptId: Long) {
        val result = paymentUseCase.deletePaymentAttemptUseCase.paymentRepository
            .deletePaymentAttempt(attemptId)
        if (result is ApiResult.Success) {
            resetPaymentRepository(this@ErrorModelImpl)
        }
    }

    /**
     * Always called with this instance. It nulls the repository's in-memory attempt.
     */
    private fun resetPaymentRepository(instance: ErrorModelImpl) {
        (instance.paymentRepository as PaymentRepositoryImpl).setPaymentAttempt(null)
    }

    suspend fun changeTitularity(titularityId: String, owner: PoiOwner) {
        (changeTitularityUseCase.titularityRepository as TitularityRepositoryImpl).changeTitularity(titularityId, owner)
    }

    /**
     * Returns false when the flag was never written.
     */
    fun isFtuTestPayment(): Boolean {
        return ((paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("ftu_test_payment", false)
    }
}
