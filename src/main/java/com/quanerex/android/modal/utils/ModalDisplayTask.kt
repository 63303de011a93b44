/*
 * Builds and shows a modal from the response held by a ModalHolder, run as a Runnable and only
 * while the given activity is alive. It first fills primary and secondary button holders from the
 * response actions and then picks the modal form from dataLayoutStyle. DEFAULT gives a full-screen
 * single card and SLIDER gives a multi-slide modal, each falling back to a skeleton card when
 * there is no data. Both forms share the same dismiss handling, deep-link listeners and button
 * group.
 */
package com.quanerex.android.modal.utils

import android.app.Activity
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.amountscreen.presentation.commons.ModalButtonGroupCreator
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.builder.AndesMultiSlideModalBuilder
import com.quanerex.android.andesui.modal.card.builder.Builder
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.dogfooding.configure.configurer.webkit.JsResultMapper
import com.quanerex.android.modal.R
import com.quanerex.android.modal.model.ButtonType
import com.quanerex.android.modal.model.MerchengineModalResponseContent
import com.quanerex.android.modal.model.MerchenginePrimaryButton
import com.quanerex.android.modal.model.MerchengineSecondaryButton

class ModalDisplayTask(private val activity: Activity, private val modalHolder: ModalHolder) : Runnable {

    override fun run() {
        // The lifecycle check is on the constructor's activity, while the views and the dialog
        // below use modalHolder.activity; when the check fails, nothing is built or shown.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val response = modalHolder.response
            val eventData: Map<String, Any> = response.eventData
            val context: FragmentActivity = modalHolder.activity
            // Both holders start empty and are filled only when a usable title exists;
            // ModalButtonUtils.hasButtons later decides from them whether a button group is
            // attached at all.
            val primaryButton = MerchenginePrimaryButton()
            val secondaryButton = MerchengineSecondaryButton()
            val content = response.content
            val actions = content.actions
            // StringUtils.isNotBlank rejects null, empty and whitespace-only titles, so a primary
            // title of " " produces no button.
            if (actions?.primary != null && org.apache.commons.lang3.StringUtils.isNotBlank(actions.primary.title)) {
                primaryButton.type = ButtonType.PRIMARY
                primaryButton.primaryButton =
                    AndesButton(context, AndesButtonSize.LARGE, AndesButtonHierarchy.LOUD, title = actions.primary.title)
                primaryButton.merchengineModalResponseButton = actions.primary
            }
            // The secondary slot takes at most one button and secondary wins over action; for
            // example, a blank secondary title with an action titled "More" gives an OPTION button
            // in the TRANSPARENT style.
            if (actions?.secondary != null && org.apache.commons.lang3.StringUtils.isNotBlank(actions.secondary.title)) {
                secondaryButton.type = ButtonType.SECONDARY
                secondaryButton.secondaryButton =
                    AndesButton(context, AndesButtonSize.LARGE, AndesButtonHierarchy.QUIET, title = actions.secondary.title)
                secondaryButton.merchengineModalResponseButton = actions.secondary
            } else if (actions?.action != null && org.apache.commons.lang3.StringUtils.isNotBlank(actions.action.title)) {
                secondaryButton.type = ButtonType.OPTION
                secondaryButton.actionButton =
                    AndesButton(context, AndesButtonSize.LARGE, AndesButtonHierarchy.TRANSPARENT, title = actions.action.title)
                secondaryButton.merchengineModalResponseButton = actions.action
            } else {
                // With neither option usable, the holder keeps no type and no button.
                secondaryButton.secondaryButton = null
            }
            // Only DEFAULT and SLIDER show anything; any other layout style leaves the runnable
            // doing nothing.
            when (content.dataLayoutStyle) {
                MerchengineModalResponseContent.DataLayoutStyle.DEFAULT -> {
                    val data = content.data
                    // This local shadows the response content, which is why the layout style below
                    // is read through response.content.
                    val content =
                        if (data.isNullOrEmpty()) {
                            // With null or empty data, a skeleton card with empty texts, a local
                            // drawable and placeholderContent is shown instead.
                            AndesModalContent(
                                "",
                                "",
                                ContextCompat.getDrawable(context, R.drawable.modal_skeleton_large_dynamic),
                                "",
                                placeholderContent(),
                            )
                        } else {
                            // Only the first data entry is shown; its title is passed both parsed
                            // as HTML and as the raw string, and both button listeners open deep
                            // links with the same eventData.
                            AndesModalContent(
                                Html.fromHtml(data[0].title),
                                Html.fromHtml(data[0].subtitle),
                                title = data[0].title,
                                imageUrlProvider = defaultModalContent(context, data),
                                onPrimaryButtonListener = DeeplinkHandler(context, eventData),
                                onSecondaryButtonListener = DeeplinkHandler(context, eventData),
                            )
                        }
                    // This card is full screen, closable and dismissible, and on show it calls
                    // TrackingPayload with eventData and 1, where the slider passes 0.
                    val builder: Builder = AndesModalFactory.newInstance(content).apply {
                        setAssetLayoutStyle(FadeInUpdateListener.toAndesLayoutStyle(response.content.assetLayoutStyle))
                        isCloseButtonVisible = true
                        isFullScreen = true
                        isDismissible = true
                        onActionDismissCallback = DismissCallback(modalHolder, eventData)
                        onModalShowCallback = TrackingPayload(eventData, 1)
                        // The group is created only when hasButtons accepts the holders, so a
                        // modal without usable actions shows no buttons.
                        if (ModalButtonUtils.hasButtons(primaryButton, secondaryButton)) buttonGroupCreator = ModalButtonGroupCreator(
                            2,
                            context,
                            primaryButton,
                            secondaryButton,
                            eventData
                        )
                    }
                    builder
                        .build()
                        .show(context)
                }

                MerchengineModalResponseContent.DataLayoutStyle.SLIDER -> {
                    val data = content.data
                    // The skeleton slide is always built and is used only when no real slides come
                    // from the response.
                    val slidesContents = arrayListOf(
                        AndesModalContent(
                            "",
                            "",
                            ContextCompat.getDrawable(context, R.drawable.modal_skeleton_large_dynamic),
                            "",
                            placeholderContent(),
                        )
                    )
                    val contents = arrayListOf<AndesModalContent>()
                    data?.let {
                        // Each data entry becomes its own slide with its own lazy image loader, in
                        // response order; when data is null, the list stays empty.
                        it.forEach { slide ->
                            contents.add(
                                AndesModalContent(
                                    Html.fromHtml(slide.title),
                                    Html.fromHtml(slide.subtitle),
                                    title = slide.title,
                                    imageUrlProvider = sliderModalContent(context, slide),
                                    onPrimaryButtonListener = DeeplinkHandler(context, eventData),
                                    onSecondaryButtonListener = DeeplinkHandler(context, eventData),
                                )
                            )
                        }
                    }
                    // Without slides from the response, the skeleton slide is shown.
                    val slidesContent = if (contents.isEmpty()) {
                        slidesContents
                    } else {
                        contents
                    }
                    // Unlike the single card, this form doesn't set isFullScreen and adds a
                    // page-selection callback, JsResultMapper, built from eventData and 8.
                    val builder: AndesMultiSlideModalBuilder = AndesModalFactory.newSliderInstance(slidesContent).apply {
                        setAssetLayoutStyle(FadeInUpdateListener.toAndesLayoutStyle(content.assetLayoutStyle))
                        onPageSelectedCallback = JsResultMapper(eventData, 8)
                        isCloseButtonVisible = true
                        isDismissible = true
                        onActionDismissCallback = DismissCallback(modalHolder, eventData)
                        onModalShowCallback = TrackingPayload(eventData, 0)
                        if (ModalButtonUtils.hasButtons(primaryButton, secondaryButton)) buttonGroupCreator = ModalButtonGroupCreator(
                            2,
                            context,
                            primaryButton,
                            secondaryButton,
                            eventData
                        )
                    }
                    builder
                        .build()
                        .show(context)
                }

                else -> Unit
            }
        }
    }
}
