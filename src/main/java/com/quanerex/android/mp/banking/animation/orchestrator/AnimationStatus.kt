package com.quanerex.android.mp.banking.animation.orchestrator

 /**
  * Estados posibles de una animación en el grafo orquestado.
  *
  * - PENDING: Animación aún no iniciada.
  * - RUNNING: Animación en ejecución.
  * - COMPLETED: Animación terminada.
  */
internal enum class AnimationStatus {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based comparison.
     */
    PENDING,
    RUNNING,
    COMPLETED
}
