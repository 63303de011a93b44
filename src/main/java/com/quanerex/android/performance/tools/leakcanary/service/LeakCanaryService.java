package com.quanerex.android.performance.tools.leakcanary.service;

import shark.HeapAnalysis;

/**
 * Receives each finished heap analysis.
 */
public interface LeakCanaryService {

    void upload(HeapAnalysis analysis);
}
