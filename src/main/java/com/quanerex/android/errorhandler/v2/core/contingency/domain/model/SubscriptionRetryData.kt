package com.quanerex.android.errorhandler.v2.core.contingency.domain.model

/**
 * Modelo para almacenar datos de suscripción pendiente de enviar al backend.
 */
data class SubscriptionRetryData(
    val createdAt: Long,
    val contingencyId: Long,
    val siteId: String,
    val userId: Long,
    val application: String,
    val lastRetryTimestamp: Long,
    val retryCount: Int
) {
    /**
     * Crea una copia con datos de reintento actualizados.
     *
     * @param timestamp Timestamp de la nueva solicitud
     * @param count Nuevo contador de reintentos
     * @return Copia actualizada de [SubscriptionRetryData]
     */
    fun copyWithRetry(timestamp: Long, count: Int) = copy(
        lastRetryTimestamp = timestamp,
        retryCount = count
    )
}
