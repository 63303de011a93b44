package com.quanerex.android.security.attestation.playIntegrity.remediation

import com.quanerex.android.security.attestation.trackers.QueueProcessTracker

/**
 * Singleton global de la cola de remediación.
 * Esta instancia será compartida entre todos los puntos de integración
 * que utilicen este componente.
 */
internal object RemediationQueueManager {
    @Volatile
    private var queue: RemediationQueue? = null

    @Volatile
    private var tracker: QueueProcessTracker? = null

    @Volatile
    private var config: RemediationQueueConfig = RemediationQueueConfig()

    /**
     * Añade una petición de diálogo a la cola.
     * Si ya existe un diálogo del mismo tipo, lo elimina antes de añadir el nuevo.
     */
    fun enqueue(request: RemediationDialogRequest) {
        val currentQueue = getQueue()
        val iterator = currentQueue.queue.iterator()
        val currentSize = currentQueue.queueSize

        // Eliminar duplicados
        while (iterator.hasNext()) {
            val existing = iterator.next()
            // At most one request per dialogTypeCode is kept. An older request of the same type is
            // dropped, so the newest one wins.
            if (existing.dialogTypeCode == request.dialogTypeCode) {
                iterator.remove()
                currentSize.decrementAndGet()
                currentQueue.tracker
                    ?.trackEvent("/auth/attestation/queue/drop")
                    ?.withData("dialog_type", existing.dialogTypeCode)
                    ?.withData("drop_reason", "duplicate_type_code")
                    ?.withData("queue_size", currentSize.get())
                    ?.send()
            }
        }

        // Controlar tamaño máximo
        if (currentSize.get() >= currentQueue.config.maxQueueSize) {
            // When the queue is full, the oldest request at the head is evicted. For example, with
            // maxQueueSize 5 and 5 queued, the size goes 5, then 4, then 5. This eviction sends no
            // tracker event.
            currentQueue.queue.poll()?.let {
                currentSize.decrementAndGet()
            }
        }

        // Añadir nueva petición
        if (currentQueue.queue.offer(request)) {
            currentSize.incrementAndGet()
        }
    }

    /**
     * The null check is repeated inside the lock so that only one queue is created. The queue is
     * built with the default config if configure was never called.
     */
    fun getQueue(): RemediationQueue =
        queue ?: synchronized(this) {
            queue ?: RemediationQueue(
                config = config,
                tracker = tracker,
            ).also { queue = it }
        }

    @Synchronized
    fun configure(
        queueConfig: RemediationQueueConfig,
        tracker: QueueProcessTracker?,
    ) {
        // Replaces the queue with a fresh empty one, so any requests enqueued before this call are
        // discarded.
        this.config = queueConfig
        this.tracker = tracker
        queue =
            RemediationQueue(
                config = config,
                tracker = this.tracker,
            )
    }
}
