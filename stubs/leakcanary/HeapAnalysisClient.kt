package leakcanary

import java.io.File

/**
 * Stand-in for LeakCanary's release heap analysis client (not served by any registry). It keeps
 * the heap dump folder, the settings and the interceptors; with no analysis engine here, it takes
 * no heap dumps, and [deleteHeapDumpFiles] clears the dumps an earlier run may have left.
 */
class HeapAnalysisClient(
    private val heapDumpDirectoryProvider: () -> File,
    val config: HeapAnalysisConfig,
    val interceptors: List<HeapAnalysisInterceptor>,
) {

    /** Deletes the heap dump files (".hprof") in the heap dump folder. */
    fun deleteHeapDumpFiles() {
        heapDumpDirectoryProvider()
            .listFiles { file -> file.name.endsWith(HPROF_SUFFIX) }
            ?.forEach { it.delete() }
    }

    private companion object {
        const val HPROF_SUFFIX = ".hprof"
    }
}
