/*
 * Exposes a LeakCanaryService built on first access to lazyLeakCanary's value: a
 * DefaultLeakUploader wrapping new record and report use cases, returned again on later accesses.
 */
package com.quanerex.android.performance.tools.leakcanary.di;

import com.quanerex.android.performance.tools.leakcanary.service.DefaultLeakUploader;
import com.quanerex.android.performance.tools.leakcanary.service.LeakCanaryService;
import com.quanerex.android.performance.tools.leakcanary.usecase.LeakCanaryRecordUseCase;
import com.quanerex.android.performance.tools.leakcanary.usecase.LeakCanaryReportUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LeakCanaryDiModule {
    public static final LeakCanaryDiModule INSTANCE = new LeakCanaryDiModule();
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first accesses still build one
     * uploader.
     */
    public static final Lazy<LeakCanaryService> lazyLeakCanary = LazyKt.lazy(
        () -> new DefaultLeakUploader(new LeakCanaryRecordUseCase(), new LeakCanaryReportUseCase()));

    private LeakCanaryDiModule() {
    }
}
