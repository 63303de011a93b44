package leakcanary

/**
 * Stand-in for LeakCanary's release heap analysis (leakcanary-android-release is not served by
 * any registry; leakcanary-android-core and shark are, but lack these classes). It holds the
 * members the app calls: the settings a heap analysis runs with.
 */
class HeapAnalysisConfig(
    val stripHeapDump: Boolean = false,
)
