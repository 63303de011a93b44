package com.quanerex.android.security.attestation.playIntegrity.remediation

import com.quanerex.android.security.attestation.playIntegrity.utils.ConfigService
import com.quanerex.android.security.attestation.trackers.QueueProcessTracker

/**
 * Maneja la inicialización del sistema de cola de remediación.
 *
 * Esta clase gestiona:
 * - La inicialización única de los componentes de remediación
 * - La configuración del tracking
 * - La sincronización de acceso a la inicialización
 *
 * Uso:
 * ```kotlin
 * // Inicialización simple
 * RemediationInitializer.initialize(
 *     configService = configService,
 *     source = "integrity_service"
 * )
 * ```
 *
 * @see RemediationQueueManager Cola configurada por esta clase
 * @see RemediationBehaviour Recibe el tracker configurado por esta clase
 */
internal object RemediationInitializer {
    @Volatile
    private var initialized = false

    /**
     * Inicializa el sistema de cola de remediación si la configuración lo habilita.
     *
     * Esta función es thread-safe. Una vez completada la inicialización,
     * las llamadas subsiguientes son ignoradas.
     *
     * Proceso de inicialización:
     * 1. Verifica si ya está inicializado
     * 2. Configura el tracker para remediación
     * 3. Configura el gestor de cola con la configuración por defecto
     * 4. Marca la inicialización como completada
     *
     * @param configService Servicio de configuración que contiene los parámetros
     * @param source Origen para el tracking de métricas
     */
    @Synchronized
    fun initialize(
        configService: ConfigService,
        source: String,
    ) {
        // Once set, later calls return at once, so the configured queue and anything already in it
        // are never rebuilt.
        if (initialized) return

        // Every exception here is swallowed, so callers never fail because of initialization.
        try {
            // When remediation is disabled, the flag stays false, so a later call can still
            // initialize if the configuration then enables it.
            if (configService.isRemediationEnabled) {
                // Inicializar tracker
                RemediationBehaviour.trackerInstance =
                    QueueProcessTracker(
                        integrityOrigin = source,
                        requestParams = configService.requestParams,
                    )

                // Configurar cola de remediación
                RemediationQueueManager.configure(
                    queueConfig = RemediationQueueConfig(),
                    tracker =
                        QueueProcessTracker(
                            integrityOrigin = source,
                            requestParams = configService.requestParams,
                        ),
                )

                // Set only after the tracker and the queue are both configured. If either step
                // throws, the catch leaves the flag false and the next call retries.
                initialized = true
            }
        } catch (e: Exception) {
            // Los errores de inicialización se ignoran
        }
    }
}
