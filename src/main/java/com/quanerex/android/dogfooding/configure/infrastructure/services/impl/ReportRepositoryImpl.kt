/*
 * Loads the report evidence and narrows it to the reports for the running app. A cold flow calls
 * the API once per collection. It maps the list by matching the package name against a table of
 * app names. flowOn moves both the request and the filtering onto the IO dispatcher.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.impl

import android.content.Context
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.ReportList
import com.quanerex.android.dogfooding.configure.infrastructure.services.api.ReportApi
import com.quanerex.android.dogfooding.configure.infrastructure.services.repositories.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class ReportRepositoryImpl(
    private val reportService: ReportApi,
    private val context: Context?
) : SettingsRepository {

    private val appNames = mapOf(
        "mercadolibre" to "MercadoLibre",
        "mercadopago" to "MercadoPago"
    )

    override fun getReportList(): Flow<List<Report>> {
        return flow {
            val listOfReports: ReportList = reportService.getEvidence()
            emit(listOfReports)
        }.map {
            // Keep only the reports of the app whose name matches this package
            val packageName = context?.packageName ?: ""
            // The first table key contained in the package name picks the display name to filter
            // by; with no match or no context, appString falls back to empty.
            val appString: String = appNames.entries.firstOrNull {
                packageName.contains(it.key)
            }?.value ?: ""

            // Case is ignored, so a report's app value matches the chosen name in any letter case.
            it.reports.filter { report ->
                report.app.equals(appString, ignoreCase = true)
            }
        }.flowOn(Dispatchers.IO)
    }
}
