/*
 * Keeps one nullable ReportMetaData reference that callers store and read back through plain
 * accessors.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.model.metadata;

import org.jetbrains.annotations.Nullable;

public final class ReportMetadataHolder implements ReportMetadataContract {

    @Nullable
    private ReportMetaData reportMetaData;

    /**
     * Returns null until a value has been stored.
     */
    public final ReportMetaData getReportMetaData() {
        return reportMetaData;
    }

    /**
     * Replaces any earlier value; passing null clears it.
     */
    public final void setReportMetaData(final ReportMetaData reportMetaData) {
        this.reportMetaData = reportMetaData;
    }
}
