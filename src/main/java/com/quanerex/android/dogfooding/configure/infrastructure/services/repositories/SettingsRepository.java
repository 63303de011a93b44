package com.quanerex.android.dogfooding.configure.infrastructure.services.repositories;

import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of the user's dogfooding reports.
 */
public interface SettingsRepository {

    /** The reports of this app, as one emission of the fetched list. */
    Flow<List<Report>> getReportList();
}
