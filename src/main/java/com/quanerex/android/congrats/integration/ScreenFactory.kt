/*
 * Offers prebuilt launchers for four kinds of screen: one from a caller-built model, plus
 * rejected, processing and approved screens. Each fills a FeedbackLauncher.Builder with a fixed
 * screen type, rows mapped from the typed body and a footer of mapped buttons, then wraps the
 * builder in a FeedbackLauncher. Nothing is built or shown until the launcher's buildModel or show
 * runs.
 */
package com.quanerex.android.congrats.integration

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.congrats.model.config.AdvancedConfiguration
import com.quanerex.android.congrats.model.config.Source
import com.quanerex.android.congrats.model.congrats.ApprovedBody
import com.quanerex.android.congrats.model.congrats.mapToRows
import com.quanerex.android.congrats.model.error.ErrorBody
import com.quanerex.android.congrats.model.error.mapToRows
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.footer.BasicButton
import com.quanerex.android.congrats.model.footer.mapToButton
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.processing.ProcessingBody
import com.quanerex.android.congrats.model.processing.mapToRows
import com.quanerex.android.congrats.model.track.BaseInfo

object ScreenFactory {
    fun feedbackScreen(
        baseInfo: BaseInfo? = null,
        feedbackModel: FeedbackModel
    ): FeedbackLauncher {
        // Copying the model into a builder means buildModel later rebuilds it. Experiments and
        // extra data are then filled from baseInfo wherever the model's advanced configuration
        // lacks them.
        return FeedbackLauncher.Builder(baseInfo, feedbackModel.screenType, feedbackModel.header)
            .apply {
                feedbackModel.body?.let { addRows(it) }
                feedbackModel.footer?.let { footer = it }
                feedbackModel.advancedConfiguration?.let { advancedConfiguration = it }
                // A model without its own source is marked FEEDBACK instead of keeping the
                // builder's NONE default.
                source = feedbackModel.source ?: Source.FEEDBACK
            }
            .let { FeedbackLauncher(it) }
    }

    fun rejectedScreen(
        baseInfo: BaseInfo,
        header: Header,
        body: ErrorBody?,
        footer: BasicButton
    ): FeedbackLauncher {
        return FeedbackLauncher.Builder(baseInfo, screenType = ScreenType.Rejected, header = header)
            .apply {
                // A null body leaves the rejected screen with no rows.
                body?.let { addRows(body.mapToRows()) }
                // Rejected and processing screens get only a transparent secondary button, and no
                // primary button is set.
                this.footer = Footer(
                    secondaryButton = footer.mapToButton(AndesButtonHierarchy.TRANSPARENT)
                )
            }
            .let { FeedbackLauncher(it) }
    }

    fun processingScreen(
        baseInfo: BaseInfo,
        header: Header,
        body: ProcessingBody,
        footer: BasicButton
    ): FeedbackLauncher {
        return FeedbackLauncher.Builder(baseInfo, screenType = ScreenType.Processing, header = header)
            .apply {
                addRows(body.mapToRows())
                this.footer = Footer(
                    secondaryButton = footer.mapToButton(AndesButtonHierarchy.TRANSPARENT)
                )
            }.let { FeedbackLauncher(it) }
    }

    object ApprovedFactory {
        fun approvedScreen(
            baseInfo: BaseInfo,
            header: Header,
            body: ApprovedBody,
            button: BasicButton?,
            secondaryButton: BasicButton,
            advancedConfiguration: AdvancedConfiguration?
        ): FeedbackLauncher {
            return FeedbackLauncher.Builder(baseInfo, screenType = ScreenType.Approved, header)
                .apply {
                    addRows(body.mapToRows())
                    // The primary button is optional and rendered as QUIET, while the secondary
                    // one is always present and TRANSPARENT.
                    footer = Footer(
                        primaryButton = button?.mapToButton(AndesButtonHierarchy.QUIET),
                        secondaryButton = secondaryButton.mapToButton(AndesButtonHierarchy.TRANSPARENT)
                    )
                    // Inside apply, the parameter shadows the builder property of the same name,
                    // so this. is needed to write to the builder. A null parameter leaves the
                    // builder's value null.
                    advancedConfiguration?.let { this.advancedConfiguration = it }
                }
                .let { FeedbackLauncher(it) }
        }
    }

    object Utils
}
