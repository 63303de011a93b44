/*
 * Runs one of thirteen numbered click behaviours, or a fallback, chosen by an integer action type,
 * using five untyped argument slots that each branch casts to the types it needs. The constructors
 * only fill those slots, and their parameter orders differ, so the same slot can be filled from
 * different call positions. The branches copy an error code from a snackbar, save a report answer,
 * page a store list, select a chooser row, dismiss snackbars and replay events, launch modal
 * button links with tracking, open and pick from an hours bottom sheet, open recurrence deeplinks,
 * and dismiss a prepaid modal. A slot holding the wrong type for its action fails with a
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package com.quanerex.android.andesui.snackbar

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.andesui.AnimationIds
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.StringResourceIds2
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.report.presentation.report.ReportFragment
import com.quanerex.android.cash_rails.report.presentation.report.ReportUiEvent
import com.quanerex.android.cash_rails.report.presentation.report.model.SaveReportRequestAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.QuestionAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.TextFieldAttrs2
import com.quanerex.android.cash_rails.ui_component.store.detaillist.StoreDetailList
import com.quanerex.android.cash_rails.ui_component.store.detaillist.adapter.StoreDetailListAdapter
import com.quanerex.android.cash_rails.ui_component.store.detaillist.model.StoreDetailListAttrs
import com.quanerex.android.dami_ui_components.utils.DamiTrackingUtils
import com.quanerex.android.discounts.payers.search.ui.SearchActivity
import com.quanerex.android.discounts.payers.search.ui.chooser.ChooserCallback
import com.quanerex.android.discounts.payers.search.ui.chooser.ChooserViewHolder
import com.quanerex.android.flox.engine.BaseFloxActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxActivity
import com.quanerex.android.flox.engine.flox_models.Action
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.utils.DeeplinkParser
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.callback.TouchpointCallback
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.grid.GridItem
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTracker
import com.quanerex.android.mlbusinesscomponents.components.utils.TrackingUtils
import com.quanerex.android.modalsengine.model.ButtonType
import com.quanerex.android.modalsengine.model.ModalsEnginePrimaryButton
import com.quanerex.android.modalsengine.model.ModalsEngineSecondaryButton
import com.quanerex.android.modalsengine.utils.DeeplinkLauncher
import com.quanerex.android.modalsengine.utils.ModalTracker
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceDatePickerHoursBottomSheetBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.WidgetType
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.HourSelectionListener
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter.HoursAdapter
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.RecurrenceItemViewHolder
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.WidgetViewHolder
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.common.util.PrepaidModalUtils
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import java.util.Locale

/**
 * Shared click listener: [actionType] selects the behaviour and the remaining arguments are cast per action.
 */
class SwitchClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 12 each have their own branch, and any other
     * value falls to the final else branch.
     */
    @JvmField
    val actionType: Int

    /**
     * The five slots hold whatever the constructor received, and each branch gives them its own
     * meaning; for example, firstArg is an AndesSnackbar for actions 0, 4 and 8 but a
     * StoreDetailList for action 2.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    @JvmField
    val fifthArg: Any?

    override fun onClick(view: View) {
        // Each branch casts only the slots it reads. Casts to a nullable type accept a null slot,
        // while plain casts throw on null.
        when (actionType) {
            0 -> {
                // Action 0 copies the error code in thirdArg to the clipboard, then restyles the
                // container (secondArg), the label (fourthArg) and the thumbnail (fifthArg) to
                // show the copied state.
                val andesSnackbar = (firstArg as AndesSnackbar)

                val clipboard = andesSnackbar.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label comes from the error code label string, and thirdArg is cast as
                // nullable, so the clip text may be null.
                val clip = ClipData.newPlainText(andesSnackbar.context.getString(StringResourceIds2.andes_feedbackscreen_error_code_label), thirdArg as String?)
                clipboard.setPrimaryClip(clip)

                val animation = AnimationUtils.loadAnimation(andesSnackbar.context, AnimationIds.andes_snackbar_slide_animation)

                // The !! throws if the selected drawable cannot be resolved. The same drawable is
                // then used as both the thumbnail's asset and its image.
                val newCopyIcon = ResourcesCompat.getDrawable(andesSnackbar.resources, AndesDrawableIds.andes_selected, null)!!

                with(secondArg as ConstraintLayout) {
                    // Gives the container the loaded slide animation together with the
                    // copied-state background.
                    this.animation = animation
                    setBackground(ResourcesCompat.getDrawable(andesSnackbar.resources, AndesDrawableIds.andes_error_code_copy, null))
                }

                val newTextColor = ContextCompat.getColor(andesSnackbar.context, ColorResources.andes_gray_900)

                with(fourthArg as AndesTextView) {
                    setTextColor(newTextColor)
                    text = andesSnackbar.context.getString(StringResourceIds2.andes_feedbackscreen_error_code_copy_label)
                }

                with(fifthArg as AndesThumbnail) {
                    hierarchy = AndesThumbnailHierarchy.LOUD
                    size = AndesThumbnailSize.SIZE_24
                    accentColor = AndesColor(ColorResources.andes_text_color_positive)
                    state = AndesThumbnailState.ENABLED
                    thumbnailShape = AndesThumbnailShape.defaultShape
                    assetType = AndesThumbnailAssetType.Icon(newCopyIcon)
                    image = newCopyIcon
                }
            }
            1 -> {
                // Action 1 does nothing when firstArg is null. Otherwise it tracks the tap, then
                // either flags an empty open answer or sends a save request, and it hides the
                // keyboard in both cases.
                val sendCongratsAttrs = firstArg as SendCongratsAttrs?
                if (sendCongratsAttrs != null) {
                    val trackAttrs = secondArg as TrackAttrs
                    val fragment = thirdArg as ReportFragment
                    fragment.track(trackAttrs)
                    // selectedAnswer and reportAttrs are read through the ReportFragment class
                    // rather than the fragment instance. When no answer is selected, the type is
                    // null, the comparison is false and the save path runs.
                    val isOpenQuestion = ReportFragment.selectedAnswer?.type == "open"
                    // An open question answered with an empty text only shows the text field error
                    if (isOpenQuestion && fragment.binding?.reportTextfield?.text?.isEmpty() == true) {
                        val textFieldAttrs = fifthArg as TextFieldAttrs2?
                        if (textFieldAttrs != null) {
                            fragment.viewModel.processUiEvent(ReportUiEvent.ShowTextFieldError(textFieldAttrs.errorText))
                        }
                    } else {
                        // fourthArg is cast without a question mark, so it must hold a
                        // QuestionAttrs whenever the save path runs. The comment is taken from the
                        // text field and is null when the binding is gone.
                        val questionId = (fourthArg as QuestionAttrs).id
                        val comment = fragment.binding?.reportTextfield?.text
                        val answerId = ReportFragment.selectedAnswer?.id
                        // Argument order is report id, question id, answer id, comment, store id,
                        // transaction id. The three report fields are null when reportAttrs is
                        // null.
                        val request = SaveReportRequestAttrs(
                            ReportFragment.reportAttrs?.reportId,
                            questionId,
                            answerId,
                            comment,
                            ReportFragment.reportAttrs?.storeId,
                            ReportFragment.reportAttrs?.transactionId
                        )
                        fragment.viewModel.processUiEvent(ReportUiEvent.SaveReport(sendCongratsAttrs, request))
                    }
                    fragment.hideKeyboard()
                }
            }
            2 -> {
                // Action 2 shows the next page of total items (secondArg) from the full list in
                // thirdArg. It appends the page to the adapter in fifthArg and hides the load-more
                // button in fourthArg on the last page.
                val store = (firstArg as StoreDetailList)

                // lastPosition counts the pages already shown, so it is incremented before the
                // offset is computed. With total 5 and lastPosition becoming 2, the first 10 items
                // are skipped.
                store.lastPosition = store.lastPosition.inc()

                val storeAttrs = (thirdArg as StoreDetailListAttrs)
                val total = (secondArg as Int)

                val getLastListFromPosition = storeAttrs.items.drop(total.times(store.lastPosition))

                // If 7 items remain and total is 5, the button stays and 5 items are added. If 5
                // or fewer remain, it is hidden because another click would have nothing to add.
                if (getLastListFromPosition.size <= total) {
                    val loadMore = (fourthArg as AndesButton)
                    loadMore.visibility = View.GONE
                }

                val newItems = getLastListFromPosition.take(total)
                val adapter = (fifthArg as StoreDetailListAdapter)
                val items = adapter.items
                // The old size is captured before addAll so the inserted range starts right after
                // the existing rows. For example, 10 rows plus 5 new ones notifies positions 10 to
                // 14.
                val size = items.size
                items.addAll(newItems)
                adapter.notifyItemRangeInserted(size, newItems.size)
            }
            3 -> {
                // Action 3 marks the clicked row selected and stores its deeplink, param and title
                // on the activity. It then sets isSelected only for the item at the clicked
                // position and refreshes the whole list.
                val holder = firstArg as ChooserViewHolder
                holder.binding.radioButton.status = AndesRadioButtonStatus.SELECTED
                // The position is read once before the loop. If it is RecyclerView.NO_POSITION, no
                // index matches and every item is cleared.
                val bindingAdapterPosition = holder.bindingAdapterPosition
                // The slot must hold a SearchActivity, even though the first constructor receives
                // it typed as a ChooserCallback.
                val activity = secondArg as SearchActivity
                val deeplink = thirdArg as String
                val param = fourthArg as String
                val title = fifthArg as String
                activity.selectedDeeplink = deeplink
                activity.selectedParam = param
                activity.selectedTitle = title
                val chooserAdapter = activity.chooserAdapter
                val items = chooserAdapter.items
                for (i in 0 until items.size) {
                    items[i].isSelected = i == bindingAdapterPosition
                }
                chooserAdapter.notifyDataSetChanged()
            }
            // Action 4 dismisses the snackbar and clears the activity's snackbar reference when
            // the activity is a BaseFloxActivity. It then hands each event of the Action in
            // fourthArg, in order, to the function in fifthArg; a null or empty event list skips
            // the function.
            4 -> {
                (firstArg as AndesSnackbar).dismiss()
                val activity = secondArg as AppCompatActivity?
                if (activity is BaseFloxActivity) {
                    activity.snackbar = null
                }
                val events = (fourthArg as Action).events
                if (!events.isNullOrEmpty()) {
                    for (event in events) {
                        (fifthArg as Function1<FloxEvent, Unit>).invoke(event)
                    }
                }
            }
            5 -> {
                // Action 5 tracks the tap with the item's tracking data before opening its link
                // through the callback in secondArg. The tracker in fourthArg may be null.
                val item = thirdArg as GridItem
                val tracking = item.tracking
                TrackingUtils.trackTap(fourthArg as TouchpointTracker?, tracking)
                val link = item.link
                (secondArg as TouchpointCallback).openDeeplink(link)
            }
            6 -> {
                // Action 6 copies any extra tracking params into a fresh map, so the caller's map
                // is left unchanged. It launches the primary button's link and tracks it, then
                // finishes any non-null activity, even when the launch was skipped.
                val trackingData = HashMap<String, Any?>()
                val trackingParams = fourthArg as HashMap<String, Any?>?
                if (trackingParams != null) {
                    trackingData.putAll(trackingParams)
                }
                val button = secondArg as ModalsEnginePrimaryButton
                val primaryButton = button.primaryButton
                val activity: Activity? = firstArg as FragmentActivity?
                if (primaryButton != null && button.modalsEngineButton != null && activity != null) {
                    val link = button.modalsEngineButton?.link
                    // The ${cta_decorator} placeholder in the link is replaced by thirdArg, or
                    // removed when thirdArg is null. For example, a link ending in
                    // ?x=${cta_decorator} with decorator a becomes ?x=a.
                    val ctaDecorator = thirdArg as String?
                    val decoratedLink = if (ctaDecorator != null) {
                        link?.replace("\${cta_decorator}", ctaDecorator)
                    } else {
                        link?.replace("\${cta_decorator}", "")
                    }
                    DeeplinkLauncher.launch(activity, decoratedLink)
                    val buttonType = button.type?.name?.lowercase(Locale.getDefault())
                    // button_type is the lowercased enum name. When type is null, it is the string
                    // "null", because toString is called on the nullable result.
                    trackingData["button_type"] = buttonType.toString()
                    // The tracked link is the raw link before placeholder replacement, or no_link
                    // when the link is absent.
                    trackingData["link"] = button.modalsEngineButton?.link ?: "no_link"
                    // The deeplink path comes from the data URI of the intent that opened the
                    // activity, not from the link just launched.
                    val deeplinkPath = activity.intent?.let { DeeplinkParser.parse(it.data) }
                    ModalTracker.track("cta", deeplinkPath, trackingData, fifthArg as HashMap<String, Any?>?)
                }
                (activity as? FragmentActivity)?.finish()
            }
            7 -> {
                // Action 7 follows the same flow as action 6 for the secondary button, but it also
                // proceeds when only an action button is present.
                val trackingData = HashMap<String, Any?>()
                val trackingParams = fourthArg as HashMap<String, Any?>?
                if (trackingParams != null) {
                    trackingData.putAll(trackingParams)
                }
                val button = secondArg as ModalsEngineSecondaryButton
                val secondaryButton = button.secondaryButton
                val activity: Activity? = firstArg as FragmentActivity?
                if ((secondaryButton != null || button.actionButton != null) &&
                    button.modalsEngineButton != null && activity != null
                ) {
                    val link = button.modalsEngineButton?.link
                    val ctaDecorator = thirdArg as String?
                    val decoratedLink = if (ctaDecorator != null) {
                        link?.replace("\${cta_decorator}", ctaDecorator)
                    } else {
                        link?.replace("\${cta_decorator}", "")
                    }
                    DeeplinkLauncher.launch(activity, decoratedLink)
                    // Without a secondary button the click came from the action button
                    if (button.secondaryButton == null) {
                        // This changes the button object itself, so the tracked button_type
                        // becomes option now and stays OPTION for any later use of the same
                        // button.
                        button.type = ButtonType.OPTION
                    }
                    val buttonType = button.type?.name?.lowercase(Locale.getDefault())
                    trackingData["button_type"] = buttonType.toString()
                    trackingData["link"] = button.modalsEngineButton?.link ?: "no_link"
                    val deeplinkPath = activity.intent?.let { DeeplinkParser.parse(it.data) }
                    ModalTracker.track("cta", deeplinkPath, trackingData, fifthArg as HashMap<String, Any?>?)
                }
                (activity as? FragmentActivity)?.finish()
            }
            // Action 8 works like action 4, but it clears the reference only on a FloxActivity and
            // sends each event to the Flox in fifthArg through performEvent.
            8 -> {
                (firstArg as AndesSnackbar).dismiss()
                val activity = secondArg as AppCompatActivity?
                if (activity is FloxActivity) {
                    activity.snackbar = null
                }
                val events = (fourthArg as Action).events
                if (!events.isNullOrEmpty()) {
                    for (event in events) {
                        (fifthArg as Flox).performEvent(event)
                    }
                }
            }
            9 -> {
                // Action 9 rebuilds the date picker bottom sheet with a fresh list of hours and
                // opens it. resetContent runs first, so earlier content is dropped before the new
                // title and content are set.
                val fragment = firstArg as RecurrenceDatePickerDebinFragment
                val bottomSheet = fragment.binding.datePickerBottomSheet

                bottomSheet.resetContent()

                val title = fifthArg as String?
                title?.let { bottomSheet.setTitleText(title) }

                val bottomSheetBinding =
                    RecurrenceDatePickerHoursBottomSheetBinding
                        .inflateWithParent(fragment.layoutInflater, fragment.binding.root)

                // The view model's current selection wins. The default Hours in fourthArg is used
                // only when no hour is selected yet, and it must then be non-null.
                val selectedHour = fragment.viewModel.selectedHour?.value ?: (fourthArg as Hours).value

                val selectedHours = secondArg as List<Hours>
                val adapter = HoursAdapter(
                    selectedHours,
                    selectedHour,
                    fragment.requireContext(),
                    bottomSheet,
                    fragment.viewModel.flowId
                )

                // The list gets a fixed size, a vertical LinearLayoutManager and the adapter
                // before it is placed in the sheet.
                with(bottomSheetBinding.hoursList) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                }

                bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                bottomSheet.setFitContent(true)
                bottomSheet.setContent(bottomSheetBinding.root)
                bottomSheet.expand()
                // The listener is attached after expand, with thirdArg passed as its string
                // argument.
                bottomSheet.setBottomSheetListener(HourSelectionListener(fragment, adapter, thirdArg as String?))
            }
            10 -> {
                // Action 10 calls the optional click callback with the hour title and the screen
                // name from thirdArg. It then passes a SelectedHourDto whose last field is true to
                // the second callback and collapses the sheet.
                val hours = fourthArg as Hours
                val onHourClicked = firstArg as Function2<String?, String?, Unit>?
                onHourClicked?.invoke(hours.title, thirdArg as String?)
                val selectedHourDto = SelectedHourDto(hours.title, hours.value, hours.contentDescription, true)
                (secondArg as com.mercadopago.android.isp.point.entrypoint.di.module.d).invoke(selectedHourDto)
                (fifthArg as AndesBottomSheet).collapse()
            }
            11 -> {
                // Action 11 tracks the select event with the flow id from thirdArg, then opens the
                // recurrence's deeplink using the context in secondArg. The last argument is built
                // from the view holder in fifthArg.
                val trackData = hashMapOf("flow_id" to (thirdArg as String?))
                (firstArg as DamiTrackingUtils).trackEvent("/money_in/recurrent/recurrencies_hub/select", trackData)
                val deeplink = (fourthArg as RecurrenceHubDebinModel.Recurrence).deeplink
                val recurrenceItemViewHolder = fifthArg as RecurrenceItemViewHolder
                openDeeplink(
                    secondArg as Context,
                    deeplink,
                    null,
                    com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.f(recurrenceItemViewHolder, 18)
                )
            }
            12 -> {
                // Action 12 handles only a NEW_RECURRENCY widget: it tracks with origin widget and
                // opens the widget's deeplink through the context in fifthArg. Any other widget
                // type throws NoWhenBranchMatchedException.
                val widget = fourthArg as RecurrenceHubDebinModel.Widget
                val type = widget.type
                val widgetViewHolder = firstArg as WidgetViewHolder
                when (type) {
                    WidgetType.NEW_RECURRENCY -> {
                        val trackData = hashMapOf("flow_id" to (thirdArg as String?), "origin" to "widget")
                        (secondArg as DamiTrackingUtils).trackEvent("/money_in/recurrent/recurrencies_hub/add_recurrence", trackData)
                        val deeplink = widget.deeplink
                        openDeeplink(
                            fifthArg as Context,
                            deeplink,
                            null,
                            com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.f(widgetViewHolder, 19)
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Any action type outside 0 to 12 lands here: it reports a click event for the
                // component and dismisses the modal in fifthArg. Every cast here is non-null, so
                // each slot must be filled.
                val component = firstArg as Component
                PrepaidModalUtils.onEvent("click", component, thirdArg as EventTracker2, secondArg as Context, fourthArg as ScreenModel2)
                (fifthArg as AndesModal2).dismiss()
            }
        }
    }

    constructor(
        chooserViewHolder: ChooserViewHolder?,
        chooserCallback: ChooserCallback?,
        deeplink: String?,
        param: String?,
        title: String?,
    ) {
        // Fixes the action to 3 and stores the arguments in the slots in call order.
        actionType = 3
        firstArg = chooserViewHolder
        secondArg = chooserCallback
        thirdArg = deeplink
        fourthArg = param
        fifthArg = title
    }

    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        secondArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        actionType: Int,
    ) {
        // The second parameter goes to thirdArg and the third goes to secondArg, so callers must
        // follow this parameter order rather than the slot numbering.
        this.actionType = actionType
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        fourthArg: Any?,
        thirdArg: String?,
        fifthArg: Any?,
        actionType: Int,
    ) {
        // This constructor has the same arity as the previous one. A call whose fourth argument is
        // statically a String? resolves to this overload, which stores that argument in thirdArg
        // while the third parameter goes to fourthArg.
        this.actionType = actionType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.thirdArg = thirdArg
        this.fifthArg = fifthArg
    }

    constructor(
        onHourClicked: Function2<String?, String?, Unit>?,
        onHourSelected: com.mercadopago.android.isp.point.entrypoint.di.module.d?,
        hours: Hours?,
        bottomSheet: AndesBottomSheet?,
        screenName: String?,
    ) {
        // Fixes the action to 10. The screen name becomes thirdArg, which action 10 forwards as
        // the second argument of onHourClicked.
        actionType = 10
        firstArg = onHourClicked
        secondArg = onHourSelected
        fourthArg = hours
        fifthArg = bottomSheet
        thirdArg = screenName
    }
}
