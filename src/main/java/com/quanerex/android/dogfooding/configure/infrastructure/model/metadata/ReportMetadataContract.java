/*
 * Empty interface for report metadata, implemented by ReportMetadataHolder.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.model.metadata;

public interface ReportMetadataContract {
}
