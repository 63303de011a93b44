package com.quanerex.android.security.attestation.playIntegrity.remediation

/**
 * Configuración para la cola de remediación de Play Integrity.
 *
 * Esta configuración controla:
 * - El tamaño máximo de la cola de diálogos
 * - El delay por defecto en milisegundos
 *
 * @property maxQueueSize Número máximo de diálogos que puede contener la cola
 * @property defaultDelayMs Delay por defecto en milisegundos
 *
 * Valores por defecto:
 * - maxQueueSize: 5 diálogos
 * - defaultDelayMs: 200 milisegundos
 *
 * @see RemediationQueue La cola que utiliza esta configuración
 */
internal data class RemediationQueueConfig(
    val maxQueueSize: Int = 5,
    val defaultDelayMs: Long = 200L,
) {
    init {
        // Invalid values throw IllegalArgumentException at construction, so a queue never holds a
        // non-positive size or a negative delay.
        require(maxQueueSize > 0) { "Max queue size must be positive: $maxQueueSize" }
        require(defaultDelayMs >= 0) { "Default delay cannot be negative: $defaultDelayMs ms" }
    }
}
