package leakcanary

/**
 * Stand-in for LeakCanary's release heap analysis (not served by any registry): a condition that
 * must hold before a heap dump is taken. The app only builds the list it hands to
 * [HeapAnalysisClient]; without the analysis engine no dump is ever taken.
 */
interface HeapAnalysisInterceptor
