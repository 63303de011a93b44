/*
 * Routes one click to one of many handlers, chosen by the integer kind given at construction, with
 * binding and item as that handler's inputs. Each case casts binding and item to the exact types
 * it expects. Most cases turn a DTO's link, track and action type into a ViewAction or LimitAction
 * and pass it to a view holder's viewAction. The others send tracking, start activities, show a
 * tooltip, post delayed work or call a view model. The listener keeps no state beyond its three
 * constructor values, and a wrong pairing of kind and types only fails, with a ClassCastException,
 * when the view is clicked.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.internal.mlkit_vision_common.M3
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.advertising.adn.presentation.base.LambdaSwitch
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipLinkAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.KeyCardDynamicDto
import com.quanerex.android.da_management.commons.entities.dto.SubtitleBadgeDto
import com.quanerex.android.da_management.commons.entities.remote.ButtonComponent
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.commons.ui.ActionExtras
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.features.accountdata.presentation.AccountDataActionHandler
import com.quanerex.android.da_management.features.accountdata.presentation.AccountDataActivity
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.adapter.viewholder.ActionViewHolder
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.modal.ModalLayoutConfig
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.TitleSizeSection
import com.quanerex.android.da_management.features.mla.cvu.model.TooltipDto
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorActivity
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.EditReasonBottomSheetFragment
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.PixChargeByQRActivity
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.ReviewViewHolder
import com.quanerex.android.da_management.features.model.AccountData
import com.quanerex.android.da_management.features.pix.copiaecola.CopiaEColaActivity
import com.quanerex.android.da_management.features.pix.home.dto.ItemDto
import com.quanerex.android.da_management.features.pix.home.viewholder.ButtonViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachMarkPlainViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.FragmentCoachMarkViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.KeyValueViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.ViewActionViewHolder
import com.quanerex.android.da_management.features.pix.limits.dashboard.LimitsHomeActivity
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionButtonDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.PeriodsSectionDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.LimitsViewHolder
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.TrackActionViewHolder
import com.quanerex.android.da_management.features.pix.limits.detail.viewholder.LimitActionViewHolder
import com.quanerex.android.da_management.features.pix.limits.helpers.LimitAction
import com.quanerex.android.da_management.features.pix.parcelado.PixPcjActivity
import com.quanerex.android.da_management.features.pix.parcelado.model.PixPcjModel
import com.quanerex.android.da_management.features.pix.qr.PixKeyQRActivity
import com.quanerex.android.da_management.features.pix.qr.model.ShareQrDto
import com.quanerex.android.da_management.features.scanner.PixScannerLatamActivity
import com.quanerex.android.da_management.features.scanner.dto.ScannerHeaderDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionDto as LimitsActionDto
import com.quanerex.android.da_management.features.pix.home.dto.ActionDto as HomeActionDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.ActionDto as DetailActionDto
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions
import java.util.Locale

/**
 * Click listener shared by several screens; [kind] selects which click action runs
 * with [binding] and [item].
 */
class ActionClickListener(val binding: Any?, val item: Any?, val kind: Int) : View.OnClickListener {

    /**
     * Selects the handler on each click from kind alone; any kind outside 0 to 28, including
     * negatives, falls through to the scanner back-button branch at the end.
     */
    @Suppress("LongMethod")
    override fun onClick(view: View?) {
        when (kind) {
            // Maps the card DTO's trackDto to the ViewAction track, keeping its action type
            // unchanged.
            0 -> {
                (binding as KeyCardViewHolder).viewAction((item as KeyCardDynamicDto).run {
                    ViewAction(
                        link = link,
                        track = trackDto,
                        type = actionType
                    )
                })
            }

            // A null actionType falls back to DEEPLINK, so a DTO with only a link still opens it.
            1 -> {
                (binding as KeyCardViewHolder).viewAction((item as ActionDto).run {
                    ViewAction(
                        link = link,
                        track = track,
                        type = actionType ?: ActionDto.Type.DEEPLINK
                    )
                })
            }

            2 -> {
                (binding as ItemActionViewHolder).viewAction(item as ItemAction)
            }

            3 -> {
                (binding as QrItemViewHolder).viewAction(item as ItemAction)
            }

            4 -> {
                (binding as SubtitleBadgeViewHolder).viewAction((item as SubtitleBadgeDto).run {
                    ViewAction(
                        link = actionDto.link,
                        track = actionDto.track,
                        type = actionDto.actionType
                    )
                })
            }

            // The roles are swapped in this case: binding carries the deeplink and item carries
            // the view holder, so a caller passing them in the usual order gets a
            // ClassCastException here.
            5 -> {
                val deeplink = binding as ItemAction.Deeplink
                (item as TextLinkViewHolder).viewAction(deeplink)
            }

            // The holder comes from item and the title data from binding; the tooltip reuses the
            // action's link and track and is anchored to the holder's title container, so it
            // appears next to the tapped title.
            6 -> {
                val holder = item as TitleSectionViewHolder
                holder.viewAction((binding as TitleSection).run {
                    ViewAction(
                        link = action.link,
                        track = action.track,
                        type = action.actionType,
                        extras = ActionExtras(
                            tooltip = TooltipDto(
                                title = title,
                                deeplink = action.link,
                                track = action.track,
                                anchorView = holder.binding.titleContainer
                            )
                        )
                    )
                })
            }

            // Same construction as kind 6, for the sized-title variant and its own holder type.
            7 -> {
                val holder = item as TitleSizeSectionViewHolder
                holder.viewAction((binding as TitleSizeSection).run {
                    ViewAction(
                        link = action.link,
                        track = action.track,
                        type = action.actionType,
                        extras = ActionExtras(
                            tooltip = TooltipDto(
                                title = title,
                                deeplink = action.link,
                                track = action.track,
                                anchorView = holder.binding.titleContainer
                            )
                        )
                    )
                })
            }

            // The tracking event is sent before the tooltip is built, so every tap is counted even
            // if showing the tooltip fails.
            8 -> {
                val activity = binding as AccountDataActivity
                AccountDataTracking.track(AccountDataTracks.GMF_INFO_TOOLTIP, activity.trackingUtils, null)
                val data = item as AccountData
                val tooltip = AndesTooltip(
                    activity,
                    AndesTooltipStyle.LIGHT,
                    body = data.description.gmfTaxInfo,
                    isDismissible = true,
                    tooltipLocation = AndesTooltipLocation.TOP,
                    linkAction = AndesTooltipLinkAction(
                        data.description.gmfTaxDeeplinkText,
                        LambdaSwitch(activity, data, 13)
                    )
                )
                // Registered before show so it is in place when the tooltip is dismissed.
                tooltip.dismissListener = AccountDataActionHandler(activity, 2)
                // Requires a non-null clicked view as the anchor; a null view throws here after
                // tracking has already been sent.
                tooltip.show(view!!)
            }

            // No link is passed, so the ViewAction carries only the track and type.
            9 -> {
                (binding as ActionViewHolder).viewAction((item as ActionDto).run {
                    ViewAction(
                        track = track,
                        type = actionType
                    )
                })
            }

            10 -> {
                (binding as ModalLayoutConfig).viewAction(item as ViewAction)
            }

            // Sends the entered amount and the current limit to the view model; a missing current
            // limit counts as 0.0, so with no limit loaded and 500.0 typed the call is
            // onRequestUpdateLimit(500.0, 0.0).
            11 -> {
                val activity = binding as PixLimitsCalculatorActivity
                val model = activity.viewModel
                val newValue = activity.binding.amountInput.getAmount()
                val currentValue = (activity.currentLimit?.amount ?: 0.0).toDouble()
                model.onRequestUpdateLimit(newValue, currentValue)

                (item as ItemAction.ButtonAction).track?.run {
                    // The modification type is written into the track's own data map before
                    // sending, reading the amount and current limit again with the same 0.0
                    // fallback; with a null track nothing is sent, but the update request above
                    // still runs.
                    data["modification_type"] =
                        activity.viewModel.getModificationType(
                            newValue = activity.binding.amountInput.getAmount(),
                            currentValue = (activity.currentLimit?.amount ?: 0.0).toDouble()
                        )
                    activity.trackingUtils.trackEvent(path, data)
                }
            }

            // Tracking is sent whenever the button has a track path, even if the text field has no
            // text.
            12 -> {
                val fragment = item as EditReasonBottomSheetFragment
                (binding as ButtonComponent).track?.path?.let {
                    fragment.trackingUtils.trackEvent(it, null)
                }

                // With null text nothing is posted and the keyboard is left as it is.
                fragment.binding.editReasonTextField.text?.let { text ->
                    val handler = Handler(Looper.getMainLooper())
                    // The runnable gets the fragment and the text and runs on the main thread 500
                    // ms later, after the keyboard check below has already run.
                    handler.postDelayed(UiActionRunnable(fragment, text, 0), 500)
                    val textField = fragment.binding.editReasonTextField
                    // Hide the keyboard if it is currently shown
                    val insets = ViewCompat.getRootWindowInsets(textField)
                    // Null insets mean the field is not attached to a window, in which case no
                    // hide is attempted.
                    if (insets != null && insets.isVisible(WindowInsetsCompat.Type.c())) {
                        ViewExtensions.hideKeyboard(textField)
                    }
                }
            }

            13 -> (binding as PixChargeByQRActivity).onItemAction(item as ItemAction)
            14 -> (binding as ReviewViewHolder).viewAction(item as ItemAction)
            15 -> {
                // Here binding is the DTO and item the activity, the opposite of kinds 13 and 14.
                val dto = binding as ActionDto
                val activity = item as CopiaEColaActivity
                try {
                    // The track is sent before the launch, so it is recorded even when launching
                    // fails.
                    dto.track?.sendTrack(activity.trackingUtils)
                    if (dto.actionType == ActionDto.Type.DEEPLINK) {
                        // The intent is limited to this app's own package, so the link resolves
                        // only to its own screens; action types other than DEEPLINK do nothing
                        // beyond tracking.
                        Intent().apply {
                            setPackage(activity.packageName)
                            data = Uri.parse(dto.link)
                        }.also {
                            activity.deeplinkLauncher.launch(it, null)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from tracking, parsing or launching is caught and logged with
                    // the activity's error message, so the click never crashes the screen.
                    DaSingletonUtils.logError(message = activity.errorMessage)
                }
            }

            // Kinds 16 to 20 all build a ViewAction from actionLink and track alone, leaving the
            // type at ViewAction's default.
            16 -> (binding as ViewActionViewHolder).viewAction((item as ItemDto).run {
                ViewAction(
                    link = actionLink,
                    track = track
                )
            })

            17 -> (binding as FragmentCoachMarkViewHolder).viewAction((item as HomeActionDto).run {
                ViewAction(
                    link = actionLink,
                    track = track
                )
            })

            18 -> (binding as CoachMarkPlainViewHolder).viewAction((item as ItemDto).run {
                ViewAction(
                    link = actionLink,
                    track = track
                )
            })

            19 -> (binding as KeyValueViewHolder).viewAction((item as HomeActionDto).run {
                ViewAction(
                    link = actionLink,
                    track = track
                )
            })

            20 -> (binding as ButtonViewHolder).viewAction((item as HomeActionDto).run {
                ViewAction(
                    link = actionLink,
                    track = track
                )
            })

            // The track is optional, but the periods data is requested on every click.
            21 -> {
                val track = (binding as PeriodsSectionDto).action.track
                val activity = item as LimitsHomeActivity
                track?.sendTrack(activity.trackingUtils)
                activity.viewModel.getPeriodsData()
            }

            22 -> {
                val holder = binding as LimitsViewHolder
                holder.viewAction(
                    (item as LimitsActionDto).run {
                        LimitAction(
                            type = LimitAction.TypeAction.EDIT_LIMITS,
                            track = track,
                            link = "$link?id=${holder.actionId}",
                        )
                    }
                )
            }

            23 -> {
                val dto = item as ActionButtonDto
                (binding as TrackActionViewHolder).viewAction(dto.track, dto.actionType)
            }

            // The type is compared case-insensitively: "confirm" or "Confirm" gives CONFIRM, and
            // any other value, including null, gives CANCEL.
            24 -> (binding as LimitActionViewHolder).viewAction((item as DetailActionDto).run {
                LimitAction(
                    type = if (type?.uppercase(Locale.getDefault()) == "CONFIRM") LimitAction.TypeAction.CONFIRM else LimitAction.TypeAction.CANCEL,
                    track = track
                )
            })

            // Tracks the FAQ path and then opens its deeplink; nothing catches a failure from
            // starting the activity.
            25 -> (binding as PixPcjModel).faqInfo.let {
                val activity = item as PixPcjActivity
                TrackingUtils.trackEventPath(activity.trackingUtils, it.track.path)
                activity.startActivity(SafeIntent(activity, Uri.parse(it.deeplink)))
            }

            // Binding is a callback that receives the flow; because of type erasure the cast only
            // checks that binding is a one-argument function, so a callback written for another
            // parameter type fails when invoked.
            26 -> {
                @Suppress("UNCHECKED_CAST")
                (binding as (PixPcjModel.Flows) -> Unit).invoke(item as PixPcjModel.Flows)
            }

            // The share event is tracked with a fixed path before anything else runs.
            27 -> {
                val activity = binding as PixKeyQRActivity
                activity.trackingUtils.trackEvent("/accounts_admin/pix/keys/qr/share", null)
                (item as ShareQrDto).run {
                    // qrInfo is Base64 text decoded with the DEFAULT flag; malformed input makes
                    // Base64.decode throw IllegalArgumentException, which this case does not
                    // catch.
                    M3
                        .e(
                            activity,
                            description,
                            M3.d(activity, Base64.decode(qrInfo, Base64.DEFAULT))
                        )
                }
            }

            // Item is the raw link string and binding the QR activity.
            28 -> {
                val link = item as String
                val activity = binding as PixKeyQRActivity
                // The help event is tracked before the activity is started, so it is recorded even
                // when the start fails and its exception is caught and ignored.
                activity.trackingUtils.trackEvent("/accounts_admin/pix/keys/qr/help", null)
                try {
                    activity.startActivity(SafeIntent(activity, Uri.parse(link)))
                } catch (e: Exception) {
                }
            }

            else -> {
                // The back-button track is optional; when present it is sent with the activity's
                // flow id and saved journey id before navigating back.
                val trackUi = (binding as ScannerHeaderDto).backButton.trackUi
                val activity = item as PixScannerLatamActivity
                trackUi?.send(activity.flowId, activity.viewModel.getSavedJourneyId(), null)
                activity.onBackPressed()
            }
        }
    }
}
