package com.quanerex.android.performance.tools.leakcanary.service

import com.quanerex.android.performance.tools.leakcanary.usecase.LeakCanaryRecordUseCase
import com.quanerex.android.performance.tools.leakcanary.usecase.LeakCanaryReportUseCase

/**
 * Uploader backed by a record use case and a report use case.
 */
internal class DefaultLeakUploader(
    private val addHeapAnalysisUseCase: LeakCanaryRecordUseCase,
    private val addLeakUseCase: LeakCanaryReportUseCase
) : LeakCanaryService {

    companion object
}
