/*
 * Implements the report repository by calling the remote report data source and converting its
 * responses into domain models. getReport fetches a report form and maps its components and
 * question model field by field, handing button and track conversion to GetReportMapper.
 * saveReport copies the domain request into the API model, sends it and keeps only the returned
 * status.
 */
package com.quanerex.android.cash_rails.report.data

import com.quanerex.android.cash_rails.report.data.mapper.GetReportMapper
import com.quanerex.android.cash_rails.report.data.mapper.SaveReportMapper
import com.quanerex.android.cash_rails.report.data.remote.model.savereport.SaveReportRequestApiModel
import com.quanerex.android.cash_rails.report.data.source.ReportDataSource
import com.quanerex.android.cash_rails.report.domain.model.getreport.ComponentsDomain
import com.quanerex.android.cash_rails.report.domain.model.getreport.GetReportDomain
import com.quanerex.android.cash_rails.report.domain.model.getreport.ModelDomain
import com.quanerex.android.cash_rails.report.domain.model.getreport.OptionDomain
import com.quanerex.android.cash_rails.report.domain.model.getreport.QuestionDomain
import com.quanerex.android.cash_rails.report.domain.model.getreport.SendCongratsDomain
import com.quanerex.android.cash_rails.report.domain.model.getreport.TextFieldDomain
import com.quanerex.android.cash_rails.report.domain.model.savereport.SaveReportDomain
import com.quanerex.android.cash_rails.report.domain.model.savereport.SaveReportRequestDomain
import com.quanerex.android.cash_rails.report.domain.repository.ReportRepository

internal class ReportRepositoryImpl(
    private val remoteDataSource: ReportDataSource,
    private val getReportMapper: GetReportMapper,
    private val saveReportMapper: SaveReportMapper,
) : ReportRepository {

    override suspend fun getReport(flowId: String, formKey: String): GetReportDomain {
        // Nothing here catches errors, so any exception from the data source leaves getReport
        // unchanged and no partial domain object is built.
        val result = remoteDataSource.getReportOption(flowId, formKey)
        // Nullable texts become "" through orEmpty(), while accessibility texts pass through as
        // they are and may be null. A missing components or model block yields null rather than an
        // empty object.
        return GetReportDomain(
            components = result.components?.run {
                ComponentsDomain(
                    textField = textField?.run {
                        TextFieldDomain(
                            placeholder.orEmpty(),
                            messageError.orEmpty(),
                            accessibilityText,
                        )
                    },
                    track = track?.run {
                        // Inside run, this is the non-null track of the components block, so
                        // mapTrack is only called when that track is present.
                        getReportMapper.trackMapper.mapTrack(this)
                    },
                    sendButton = sendButton?.let { getReportMapper.mapButton(it) },
                    cancelButton = cancelButton?.let { getReportMapper.mapButton(it) },
                    sendCongrats = sendCongrats?.run {
                        // This track is passed to mapTrack directly rather than through a ?.run
                        // guard. The two buttons are mapped only when present.
                        SendCongratsDomain(
                            track = getReportMapper.trackMapper.mapTrack(track),
                            titleText.orEmpty(),
                            accessibilityTitleText,
                            descriptionText.orEmpty(),
                            accessibilityDescriptionText,
                            icon.orEmpty(),
                            goToHomeButton = goToHomeButton?.let { getReportMapper.mapButton(it) },
                            closeButton = closeButton?.let { getReportMapper.mapButton(it) },
                        )
                    },
                    closeButton = closeButton?.let { getReportMapper.mapButton(it) },
                )
            },
            model = result.model?.run {
                // A missing questions list or options list stays null, so callers can tell it
                // apart from an empty one. map keeps the response order, and any question or
                // option without an id gets "", so several entries can share that id.
                ModelDomain(
                    questions = questions?.map { question ->
                        QuestionDomain(
                            id = question.id.orEmpty(),
                            accessibilityText = question.accessibilityText,
                            questionText = question.questionText.orEmpty(),
                            options = question.options?.map { option ->
                                OptionDomain(
                                    id = option.id.orEmpty(),
                                    type = option.type.orEmpty(),
                                    optionText = option.optionText.orEmpty(),
                                    accessibilityText = option.accessibilityText
                                )
                            }
                        )
                    }
                )
            },
            status = result.status.orEmpty()
        )
    }

    override suspend fun saveReport(request: SaveReportRequestDomain): SaveReportDomain {
        // The arguments are positional, so their order must match the SaveReportRequestApiModel
        // constructor; reordering either side would silently swap fields of the same type.
        val apiModelRequest = with(request) {
            SaveReportRequestApiModel(
                reportName,
                questionId,
                optionId,
                optionText,
                storeId,
                storeConfig,
            )
        }
        // Exceptions from sendReport propagate to the caller, because nothing here catches them.
        val result = remoteDataSource.sendReport(apiModelRequest)

        // Only the status is kept from the response, and a null status becomes "".
        return SaveReportDomain(result.status.orEmpty())
    }
}
