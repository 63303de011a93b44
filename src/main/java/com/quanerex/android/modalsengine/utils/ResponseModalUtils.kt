/*
 * Builds a modal fragment from a modals-engine response. buildModal first rejects a missing
 * activity, response or data layout style. It then turns the response's action block into one
 * primary and one second button holder, adds the caller's origin to the event data, and hands
 * everything to the main or slider builder. Both builders pass the same event data and experiments
 * maps to every action handler, back-press listener, fade-in listener and button group they
 * create.
 */
package com.quanerex.android.modalsengine.utils

import android.text.Html
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.modalsengine.model.ButtonType
import com.quanerex.android.modalsengine.model.ModalsEnginePrimaryButton
import com.quanerex.android.modalsengine.model.ModalsEngineResponse
import com.quanerex.android.modalsengine.model.ModalsEngineResponse.DataLayoutStyle
import com.quanerex.android.modalsengine.model.ModalsEngineSecondaryButton

object ResponseModalUtils {

    /**
     * Returns null for a null activity or response, a response without a data layout style, or a
     * layout style other than MAIN or SLIDER. The primary holder is filled only when
     * action.primary has a non-blank title; a title of "  " leaves it as constructed.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun buildModal(
        activity: FragmentActivity?,
        response: ModalsEngineResponse?,
        from: String?,
        layoutId: String?,
        layoutVariantId: String?
    ): AndesModalBaseFragment? {

        if (activity == null || response == null || response.dataLayoutStyle == null) {
            return null
        }

        // A missing event data or experiments map falls back to a new empty map, so the layout
        // builders never receive null for either.
        val eventData = response.eventData ?: HashMap()
        val experiments = response.experiments ?: HashMap()
        val primaryButton = ModalsEnginePrimaryButton()
        if (response.action != null && response.action!!.primary != null &&
            response.action!!.primary!!.title.isNotBlank()
        ) {
            primaryButton.type = ButtonType.PRIMARY
            primaryButton.primaryButton = AndesButton(
                activity,
                AndesButtonSize.LARGE,
                AndesButtonHierarchy.LOUD,
                null,
                response.action!!.primary!!.title
            )
            primaryButton.modalsEngineButton = response.action!!.primary
        }

        val secondaryButton = ModalsEngineSecondaryButton()
        // Only one second button is built, chosen in order. A secondary entry with a non-blank
        // title becomes a QUIET SECONDARY button; otherwise an action entry with a non-blank title
        // becomes a TRANSPARENT OPTION button. When both are usable, the action entry is ignored.
        when {
            response.action != null && response.action!!.secondary != null &&
                response.action!!.secondary!!.title.isNotBlank() -> {
                secondaryButton.type = ButtonType.SECONDARY
                secondaryButton.secondaryButton = AndesButton(
                    activity,
                    AndesButtonSize.LARGE,
                    AndesButtonHierarchy.QUIET,
                    null,
                    response.action!!.secondary!!.title
                )
                secondaryButton.modalsEngineButton = response.action!!.secondary
            }
            response.action != null && response.action!!.action != null &&
                response.action!!.action!!.title.isNotBlank() -> {
                secondaryButton.type = ButtonType.OPTION
                secondaryButton.actionButton = AndesButton(
                    activity,
                    AndesButtonSize.LARGE,
                    AndesButtonHierarchy.TRANSPARENT,
                    null,
                    response.action!!.action!!.title
                )
                secondaryButton.modalsEngineButton = response.action!!.action
            }
            else -> {
                // This branch only clears the secondaryButton field, so type and actionButton keep
                // their constructed values.
                secondaryButton.secondaryButton = null
            }
        }
        // The origin is written before the layout builders run, so every listener and handler
        // created from eventData gets the map with "from" in it.
        if (from != null) {
            eventData["from"] = from
        }
        // A null style was rejected at the start, so the else branch covers only other layout
        // styles, which produce no modal.
        return when (response.dataLayoutStyle) {
            DataLayoutStyle.MAIN -> {
                buildModalWithMainLayout(
                    response,
                    eventData,
                    experiments,
                    activity,
                    from,
                    primaryButton,
                    secondaryButton,
                    layoutId,
                    layoutVariantId
                )
            }

            DataLayoutStyle.SLIDER -> {
                buildModalWithSliderLayout(
                    response,
                    eventData,
                    experiments,
                    activity,
                    from,
                    primaryButton,
                    secondaryButton,
                    layoutId,
                    layoutVariantId
                )
            }

            else -> null
        }
    }

    private fun buildModalWithMainLayout(
        response: ModalsEngineResponse,
        eventData: HashMap<String, Any>?,
        experiments: HashMap<String, Any>,
        activity: FragmentActivity,
        from: String?,
        primaryButton: ModalsEnginePrimaryButton,
        secondaryButton: ModalsEngineSecondaryButton,
        layoutId: String?,
        layoutVariantId: String?
    ): AndesModalBaseFragment? {

        // Only the first data item supplies the title, subtitle and plain title string, while the
        // whole list goes to defaultModalContent. With three items, the second and third reach the
        // modal only through that call. The title and subtitle are parsed from HTML into styled
        // text.
        val andesModalContent =
            if (response.data != null && response.data!!.isNotEmpty()) {
                AndesModalContent(
                    Html.fromHtml(response.data!![0].title),
                    Html.fromHtml(response.data!![0].subtitle),
                    null,
                    response.data!![0].title,
                    defaultModalContent(activity, response.data!!),
                    ModalActionHandler(
                        activity,
                        eventData,
                        experiments,
                        3
                    ),
                    ModalActionHandler(
                        activity,
                        eventData,
                        experiments,
                        4
                    )
                )
            } else {
                // An absent or empty data list still yields a modal, with empty texts and
                // placeholder content.
                AndesModalContent(
                    "",
                    "",
                    null,
                    "",
                    placeholderContent()
                )
            }
        return com.quanerex.android.andesui.modal.a.e(andesModalContent).apply {
            d(ModalContentUtils.toContentVariation(response.assetLayoutStyle))
            j = true
            i = true
            // Close button is shown unless the response asks to hide it
            a = !(response.hideClose ?: false)
            c = BackPressListener(
                activity,
                eventData,
                experiments,
                0
            )
            c(
                DescriptionFadeInListener(
                    activity,
                    eventData,
                    experiments,
                    from,
                    0
                )
            )
            // A button group is assigned only when ButtonsChecker reports at least one configured
            // button; with none, the modal is built without one.
            if (ButtonsChecker.hasAnyButton(primaryButton, secondaryButton)) {
                b = ModalButtonGroupCreator(
                    ctx = activity,
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton,
                    layoutId = layoutId,
                    layoutVariantId = layoutVariantId,
                    eventData = eventData,
                    experiments = experiments
                )
            }
        }.a()
    }

    /**
     * Builds a modal from a list of contents, one per data item. Unlike the main layout, its
     * return type is non-null, so a fragment is always returned.
     */
    private fun buildModalWithSliderLayout(
        response: ModalsEngineResponse,
        eventData: HashMap<String, Any>?,
        experiments: HashMap<String, Any>,
        activity: FragmentActivity,
        from: String?,
        primaryButton: ModalsEnginePrimaryButton,
        secondaryButton: ModalsEngineSecondaryButton,
        layoutId: String?,
        layoutVariantId: String?
    ): AndesModalBaseFragment {

        val andesModalContentList =
            if (response.data != null && response.data!!.isNotEmpty()) {
                // Each data item becomes its own content in list order, with its HTML title and
                // subtitle and a body from sliderModalListContent for that item. For example, two
                // items give a two-entry list.
                response.data!!.mapTo(ArrayList()) { value ->
                    AndesModalContent(
                        Html.fromHtml(value.title),
                        Html.fromHtml(value.subtitle),
                        null,
                        value.title,
                        sliderModalListContent(activity, value),
                        ModalActionHandler(
                            activity,
                            eventData,
                            experiments,
                            1
                        ),
                        ModalActionHandler(
                            activity,
                            eventData,
                            experiments,
                            2
                        )
                    )
                }
            } else {
                // With no data, the list holds a single placeholder content, so the builder never
                // receives an empty list.
                arrayListOf(
                    AndesModalContent(
                        "",
                        "",
                        null,
                        "",
                        placeholderContent()
                    )
                )
            }
        val andesModalFullBuilderList =
            com.quanerex.android.andesui.modal.full.builder.b(andesModalContentList).apply {
                // Uses the same asset-style mapping as the main layout, here assigned as a
                // property of the list builder.
                h = ModalContentUtils.toContentVariation(response.assetLayoutStyle)
                i = true
                // This handler uses the three-argument constructor, built from the same event data
                // and experiments as the per-content handlers.
                j =
                    ModalActionHandler(eventData, activity, experiments)
                // Close button is shown unless the response asks to hide it
                a = !(response.hideClose ?: false)
                c = BackPressListener(
                    activity,
                    eventData,
                    experiments,
                    1
                )
                c(
                    DescriptionFadeInListener(
                        activity,
                        eventData,
                        experiments,
                        from,
                        1
                    )
                )
                // As in the main layout, the button group is assigned only when at least one
                // button exists.
                if (ButtonsChecker.hasAnyButton(primaryButton, secondaryButton)) {
                    b =
                        ModalButtonGroupCreator(
                            activity,
                            primaryButton,
                            secondaryButton,
                            layoutId,
                            layoutVariantId,
                            eventData,
                            experiments
                        )
                }
            }
        return andesModalFullBuilderList.a()
    }
}
