package com.quanerex.android.performance.tools.leakcanary.service

import com.quanerex.android.performance.tools.leakcanary.usecase.LeakCanaryRecordUseCase
import com.quanerex.android.performance.tools.leakcanary.usecase.LeakCanaryReportUseCase
import shark.HeapAnalysis
import shark.HeapAnalysisSuccess

/**
 * Uploader backed by a record use case and a report use case: each analysis is recorded, and each
 * leak a successful analysis found is reported.
 */
internal class DefaultLeakUploader(
    private val addHeapAnalysisUseCase: LeakCanaryRecordUseCase,
    private val addLeakUseCase: LeakCanaryReportUseCase
) : LeakCanaryService {

    override fun upload(analysis: HeapAnalysis) {
        addHeapAnalysisUseCase.record(analysis)
        if (analysis is HeapAnalysisSuccess) {
            analysis.allLeaks.forEach { addLeakUseCase.report(it) }
        }
    }

    companion object
}
