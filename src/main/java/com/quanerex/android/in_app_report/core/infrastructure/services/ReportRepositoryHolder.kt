/*
 * Wraps one ReportRepository; UploadVideoWorker reads the current report draft through it.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services

import com.quanerex.android.in_app_report.core.domain.repositories.ReportRepository

class ReportRepositoryHolder(val repository: ReportRepository) {
    companion object
}
