package com.quanerex.android.melidata.backoff

/**
 * Gate de backoff para el dispatch de tracks en el flujo público.
 *
 * Un fallo con status code de backoff (ver [BackoffManager.isBackoffStatusCode]) ABRE el gate y
 * registra el momento del fallo; el gate solo cierra cuando llega un [recordSuccess] o un [reset].
 * Mientras permanece abierto, [canAttempt] devuelve `false` durante el intervalo actual.
 *
 * El [BackoffManager] delegado calcula el intervalo expuesto como x-dispatch-interval en funcion
 * del status code.
 */
class BackoffGate @JvmOverloads constructor(
    private val backoffManager: BackoffManager =
        BackoffManager(
            minInterval = DEFAULT_MIN_INTERVAL,
            maxInterval = DEFAULT_MAX_INTERVAL,
            tag = "BackoffGate",
        ),
    private val clock: Clock = SystemClock(),
) {
    /**
     * -1 means no backoff failure since the last success or reset. Any other value is the failure
     * time in ms.
     */
    @get:Synchronized
    var lastFailureTimestampMs: Long = -1
        private set

    @Synchronized
    fun canAttempt(): Boolean {
        if (lastFailureTimestampMs == -1L) return true
        val elapsedMs = clock.currentTimeMillis() - lastFailureTimestampMs
        // The interval is in seconds. With a 10 s interval and a failure at t=0, attempts are
        // allowed again from t=10000 ms.
        val intervalMs = backoffManager.currentInterval * 1_000L
        return elapsedMs >= intervalMs
    }

    /**
     * Reporta un fallo. Siempre actualiza el intervalo (x-dispatch-interval) del [BackoffManager].
     * Si [statusCode] es un status code de backoff, el gate se ABRE y registra un
     * [lastFailureTimestampMs] nuevo, reiniciando la ventana de bloqueo.
     */
    @Synchronized
    fun recordFailure(statusCode: Int) {
        // Every code reaches the manager first. Only backoff codes open the gate or restart its
        // window.
        backoffManager.updateDispatchInterval(statusCode)
        if (backoffManager.isBackoffStatusCode(statusCode)) {
            lastFailureTimestampMs = clock.currentTimeMillis()
        }
    }

    /**
     * Reporta un exito. Cierra el gate y actualiza el intervalo del [BackoffManager] como respuesta
     * exitosa.
     */
    @Synchronized
    fun recordSuccess() {
        // The manager treats 200 as success and halves the interval toward its floor.
        backoffManager.updateDispatchInterval(200)
        lastFailureTimestampMs = -1
    }

    @get:Synchronized
    val currentIntervalSeconds: Int
        get() = backoffManager.currentInterval

    /**
     * Valor del header x-dispatch-interval a exponer en el proximo dispatch.
     *
     * Devuelve 0 ANTES del primer fallo de una sesion. Tras el primer fallo, devuelve [currentIntervalSeconds].
     * Tras [recordSuccess] el gate vuelve al estado inicial y el valor vuelve a 0.
     */
    @get:Synchronized
    val intervalForHeader: Int
        get() = if (lastFailureTimestampMs == -1L) 0 else currentIntervalSeconds

    /**
     * Clears the manager state too, so the next failure starts again from the minimum interval.
     */
    @Synchronized
    fun reset() {
        backoffManager.reset()
        lastFailureTimestampMs = -1
    }

    class SystemClock : Clock {
        override fun currentTimeMillis(): Long = System.currentTimeMillis()
    }

    /**
     * Time moves only when advanced or set, which keeps window tests deterministic.
     */
    class FakeClock(private var nowMs: Long = 0L) : Clock {
        override fun currentTimeMillis(): Long = nowMs

        fun advanceMillis(deltaMs: Long) {
            nowMs += deltaMs
        }

        fun advanceSeconds(deltaSeconds: Long) {
            nowMs += deltaSeconds * 1_000L
        }

        fun setNow(ms: Long) {
            nowMs = ms
        }
    }

    /**
     * Inyeccion de tiempo para testear sin esperar segundos reales.
     */
    interface Clock {
        fun currentTimeMillis(): Long
    }

    companion object {
        /**
         * Both limits are in seconds. Consecutive backoff codes double the interval 5, 10, 20, 40,
         * 80, then cap at 120.
         */
        const val DEFAULT_MIN_INTERVAL = 5

        const val DEFAULT_MAX_INTERVAL = 120
    }
}
