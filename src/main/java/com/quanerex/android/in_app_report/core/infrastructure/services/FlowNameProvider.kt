/*
 * Holds a report repository and nests a String wrapper implementing ValueHolder; the class has no
 * logic.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services

import com.quanerex.android.in_app_report.core.domain.entities.ValueHolder
import com.quanerex.android.in_app_report.core.domain.repositories.ReportRepository

class FlowNameProvider(val applicationFlowRepository: ReportRepository) {
    class FlowNameValue(override val value: String) : ValueHolder
}
