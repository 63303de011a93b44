package leakcanary

import shark.HeapAnalysis

/**
 * Stand-in for LeakCanary's release heap analysis job (not served by any registry): the result a
 * trigger hands to its callback.
 */
interface HeapAnalysisJob {

    sealed class Result {
        /** The analysis finished. */
        class Done(val analysis: HeapAnalysis) : Result()

        /** The analysis did not run. */
        class Canceled(val cancelReason: String) : Result()
    }
}
