package com.quanerex.android.security.attestation.playIntegrity.remediation

import com.quanerex.android.security.attestation.trackers.QueueProcessTracker
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Cola de peticiones de diálogos de remediación de Play Integrity.
 *
 * Esta clase mantiene una cola thread-safe de peticiones de remediación
 * junto con un contador de su tamaño actual.
 *
 * @property config Configuración de la cola (tamaño máximo y delay)
 * @property tracker Componente opcional para tracking de métricas
 *
 * @see RemediationDialogRequest Solicitud de diálogo a procesar
 * @see QueueProcessTracker Para tracking de métricas
 * @see RemediationQueueConfig Para configuración personalizada
 */
internal class RemediationQueue(
    val config: RemediationQueueConfig = RemediationQueueConfig(),
    val tracker: QueueProcessTracker? = null,
) {
    /**
     * The size is kept in its own counter because ConcurrentLinkedQueue.size() walks every
     * element.
     */
    val queue = ConcurrentLinkedQueue<RemediationDialogRequest>()
    /**
     * Every add to or removal from the queue must update this counter. It starts at 0 for an empty
     * queue.
     */
    val queueSize = AtomicInteger(0)
}
