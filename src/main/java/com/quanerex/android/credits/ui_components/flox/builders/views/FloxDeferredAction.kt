/*
 * Bundles many small callbacks into one Function0 class. Each instance holds an integer kind and
 * two untyped slots, and invoke switches on kind to cast the slots to the types that case expects
 * before running it. Most cases forward a Flox event taken from a DTO or event-data object to the
 * Flox engine. The others build a notification or snackbar event, write Flox storage, call a
 * listener held by an adapter, open a link, or inflate a layout into a view and return its
 * binding. Callers must pair each kind with slot values of the matching types, because a mismatch
 * only fails with a ClassCastException when invoke runs.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetButtonModel
import com.quanerex.android.credits.ui_components.flox.dtos.CongratsHeaderDTO
import com.quanerex.android.credits.ui_components.flox.dtos.FujiBottomSheetEventDataDTO
import com.quanerex.android.credits.ui_components.flox.dtos.MessageCardDTO
import com.quanerex.android.credits.ui_components.flox.dtos.RadioButtonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ShortcutDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextLinkDTO
import com.quanerex.android.credits.ui_components.flox.performers.bottomsheetmodal.ShowBottomSheetModalEventData
import com.quanerex.android.credits.ui_components.flox.performers.buttonbombanimation.ButtonBombAnimationEventData
import com.quanerex.android.credits.ui_components.flox.performers.showCoachmarks.ShowCoachmarksEventData
import com.quanerex.android.credits.ui_components.flox.performers.showbombanimation.ShowBombAnimationEventData
import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetView2
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds
import com.quanerex.android.credits_fe_consumer_admin_and.admin.builders.InstallmentSelectionBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.InstallmentSelectionBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.InstallmentSelectionSectionsMessageBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentFooterBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionsMessageBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.SimpleCheckboxDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.views.InstallmentHeaderAdapter
import com.quanerex.android.credits_fe_consumer_admin_and.admin.views.InstallmentSelectionView
import com.quanerex.android.credits_fe_consumer_admin_and.admin.views.TextLinkSectionView
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.builders.PaymentSelectionBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSimpleCheckboxDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.PaymentSelectionSectionAdapter
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.PaymentSimpleView
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.SectionsLayout
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.TextLinkLayout
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceLayouts
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.CreditsDatePickerBrickViewBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.OfferCardView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.OfferListView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.databinding.OfferCardBinding
import com.quanerex.android.credits_fe_money_advance_and.money_advance.databinding.RadioListBinding
import com.quanerex.android.credits_mc_mia_admin_and.admin.AdminLayoutIds
import com.quanerex.android.credits_mc_mia_admin_and.admin.databinding.AdminCardOfferBinding
import com.quanerex.android.credits_mc_mia_admin_and.admin.views.AdminCardView
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledLayoutIds
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.databinding.ScheduledCardOfferBinding
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.views.ScheduledAdvanceView
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.error.SSLHandShakeErrorUXData
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation.PixLimitsPeriodsActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.flox.engine.event_data_models.SnackBarDuration
import com.quanerex.android.flox.engine.event_data_models.SnackBarStyle
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/** Deferred callback; [kind] selects the action run on [invoke]. */
class FloxDeferredAction : Function0<Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negatives included, runs the PixLimitsPeriodsActivity branch at the end.
     */
    val kind: Int
    /**
     * Usually the Flox engine, but some cases expect a view, a view holder or an activity here
     * instead, so its type depends on kind.
     */
    val primary: Any?
    val secondary: Any?

    constructor(kind: Int, flox: Flox?, secondary: Any?) {
        // Typed constructor for cases whose primary is a Flox. Its argument order is kind,
        // primary, secondary.
        this.kind = kind
        this.primary = flox
        this.secondary = secondary
    }

    /**
     * Untyped constructor with the reversed order secondary, primary, kind. Mixing up the two
     * orders puts values in the wrong slots without any compile error.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Forwarding cases return Unit, cases 4 and 5 return whatever their helper returns, and
     * inflating cases return the new view binding. Callers that need the binding must cast the
     * Any? result.
     */
    override fun invoke(): Any? = when (kind) {
        // Skips dispatch when the message card has no event, so invoking this case then has no
        // effect.
        0 -> {
            (secondary as MessageCardDTO).event?.let { (primary as Flox).performEvent(it) }
            Unit
        }
        1 -> {
            (primary as Flox).performEvent((secondary as RadioButtonDTO).event)
            Unit
        }
        2 -> {
            (primary as Flox).performEvent((secondary as ShortcutDTO).event)
            Unit
        }
        // Sends the Flox in primary a post_notification event whose data names the
        // send_textfield_status notification.
        3 -> {
            secondary as TextfieldBrickViewBuilder
            // The notification data is built from its builder before it is attached to the event
            // builder, and build receives the event type.
            val notificationBuilder = PostNotificationEventData.Builder()
            notificationBuilder.name = "send_textfield_status"
            val data = PostNotificationEventData(notificationBuilder)
            val eventBuilder = FloxEvent.FloxEventBuilder()
            eventBuilder.data = data
            val event = eventBuilder.build("post_notification")
            (primary as Flox).performEvent(event)
            Unit
        }
        // Delegates to a helper on CongratsHeaderDTO and returns its result. The helper takes the
        // Flox first, while the case 5 helper takes the DTO first.
        4 -> CongratsHeaderDTO.performIconEvent(primary as Flox, secondary as CongratsHeaderDTO)
        5 -> TextLinkDTO.performEvent(secondary as TextLinkDTO, primary as Flox)
        // The close-button event is passed without a null check here, unlike cases 8 and 9, which
        // skip a missing event.
        6 -> {
            (primary as Flox).performEvent((secondary as ShowBottomSheetModalEventData).closeButtonEvent)
            Unit
        }
        7 -> {
            (primary as Flox).performEvent((secondary as ButtonBombAnimationEventData).event)
            Unit
        }
        // A sheet model with no close-button event is ignored.
        8 -> {
            (secondary as FujiBottomSheetEventDataDTO).model.closeButtonEvent?.let { (primary as Flox).performEvent(it) }
            Unit
        }
        // Sends the close tracking event only when the coachmark data has one.
        9 -> {
            (secondary as ShowCoachmarksEventData).closeTrackingEvent?.let { (primary as Flox).performEvent(it) }
            Unit
        }
        10 -> {
            (primary as Flox).performEvent((secondary as ShowBombAnimationEventData).event)
            Unit
        }
        // Here primary is the onboarding sheet view, not a Flox. The event goes to the Flox held
        // by the view's typedDelegate, which must be an OnboardingSheetListener. If either the
        // button event or the delegate is null, nothing is sent.
        11 -> {
            val event = (secondary as OnboardingSheetButtonModel).event
            if (event != null) {
                val typedDelegate = (primary as FujiOnboardingSheetView2).typedDelegate
                if (typedDelegate != null) {
                    (typedDelegate as OnboardingSheetListener).flox.performEvent(event)
                }
            }
            Unit
        }
        12 -> {
            (primary as Flox).performEvent((secondary as SimpleCheckboxDTO).event)
            Unit
        }
        // Shows the builder's selectionMessage as a short, neutral snackbar. A null primary is
        // allowed and then shows nothing.
        13 -> {
            val messageMock = (secondary as InstallmentSelectionBuilder).selectionMessage
            val displaySnackbar = primary as Flox?
            if (displaySnackbar != null) {
                val eventBuilder = FloxEvent.FloxEventBuilder()
                val snackBarBuilder = ShowSnackBarEventData.Builder()
                snackBarBuilder.message = messageMock
                snackBarBuilder.duration = SnackBarDuration.SHORT
                snackBarBuilder.style = SnackBarStyle.NEUTRAL
                eventBuilder.data = ShowSnackBarEventData(snackBarBuilder)
                // Case 18 builds the same snackbar for payment selection but uses the id
                // snackbar_id, so the two kinds produce events with different ids.
                eventBuilder.id = "snack_bar_id"
                displaySnackbar.performEvent(eventBuilder.build("show_snackbar"))
            }
            Unit
        }
        // Passes the adapter's checkbox listener the header text link's status and the adapter's
        // header. The status is read when invoke runs, so the listener gets the state at that
        // moment.
        14 -> {
            val adapter = secondary as InstallmentHeaderAdapter
            adapter.listenerCheckBox.invoke((primary as InstallmentHeaderAdapter.HeaderViewHolder).binding.textLink.status, adapter.header)
            Unit
        }
        // Inflates with attachToRoot false, which gives the child layout params from the parent,
        // then adds the child explicitly and returns its binding. Cases 16, 19, 21, 22, 26 and 27
        // repeat this pattern with other layouts and parents.
        15 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val group: ViewGroup = primary as TextLinkSectionView
            val view = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection_sections_message, group, false)
            group.addView(view)
            InstallmentSelectionSectionsMessageBinding.bind(view)
        }
        16 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val group: ViewGroup = primary as InstallmentSelectionView
            val view = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection, group, false)
            group.addView(view)
            InstallmentSelectionBinding.bind(view)
        }
        17 -> {
            (primary as Flox).performEvent((secondary as PaymentSimpleCheckboxDTO).event)
            Unit
        }
        18 -> {
            val mockedSnackbar = (secondary as PaymentSelectionBuilder).selectionMessage
            val snackbar = primary as Flox?
            if (snackbar != null) {
                val eventBuilder = FloxEvent.FloxEventBuilder()
                val snackBarBuilder = ShowSnackBarEventData.Builder()
                snackBarBuilder.message = mockedSnackbar
                snackBarBuilder.duration = SnackBarDuration.SHORT
                snackBarBuilder.style = SnackBarStyle.NEUTRAL
                eventBuilder.data = ShowSnackBarEventData(snackBarBuilder)
                eventBuilder.id = "snackbar_id"
                snackbar.performEvent(eventBuilder.build("show_snackbar"))
            }
            Unit
        }
        19 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val group: ViewGroup = primary as PaymentSimpleView
            val view = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_footer, group, false)
            group.addView(view)
            PaymentFooterBinding.bind(view)
        }
        20 -> {
            val adapter = secondary as PaymentSelectionSectionAdapter
            adapter.checkBoxListener.invoke((primary as PaymentSelectionSectionAdapter.SectionHeaderViewHolder).binding.textLink.status, adapter.header)
            Unit
        }
        21 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val group: ViewGroup = primary as TextLinkLayout
            val view = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection_sections_message, group, false)
            group.addView(view)
            PaymentSelectionSectionsMessageBinding.bind(view)
        }
        22 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val group: ViewGroup = primary as SectionsLayout
            val view = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection, group, false)
            group.addView(view)
            PaymentSelectionBinding.bind(view)
        }
        23 -> {
            // Stores the string "true" under paint_dates in Flox storage and sets datesPainted on
            // the builder, so both record that the dates were painted.
            val floxDate = secondary as CreditsDatePickerBrickViewBuilder
            StorageEventUtils.updateStorage(primary as Flox, "paint_dates", true.toString())
            floxDate.datesPainted = true
            Unit
        }
        // Unlike the add-child cases, this inflates straight into the offer card as root, and the
        // binding is bound to the card itself. Case 25 does the same with the offer list. A null
        // parent throws NullPointerException with the message parent before anything is inflated.
        24 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val offerCard = primary as OfferCardView?
            if (offerCard == null) {
                throw NullPointerException("parent")
            }
            inflater.inflate(MoneyAdvanceLayouts.credits_fe_money_advance_and_money_advance_mia_partials_card, offerCard)
            OfferCardBinding.bind(offerCard)
        }
        25 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val offerList = primary as OfferListView?
            if (offerList == null) {
                throw NullPointerException("parent")
            }
            inflater.inflate(MoneyAdvanceLayouts.credits_fe_money_advance_and_money_advance_mia_radio_list, offerList)
            RadioListBinding.bind(offerList)
        }
        26 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val group: ViewGroup = primary as AdminCardView
            val view = inflater.inflate(AdminLayoutIds.credits_mc_mia_admin_and_admin_card_offer, group, false)
            group.addView(view)
            AdminCardOfferBinding.bind(view)
        }
        27 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val group: ViewGroup = primary as ScheduledAdvanceView
            val view = inflater.inflate(ScheduledLayoutIds.credits_mc_mia_scheduled_and_schedule_advances_card_offer, group, false)
            group.addView(view)
            ScheduledCardOfferBinding.bind(view)
        }
        28 -> {
            // The FrameLayout in secondary is used only for its context. Q3.f receives that
            // context and the redirect link from the SSL handshake error data.
            val context = (secondary as FrameLayout).context
            Q3.f(context, (primary as SSLHandShakeErrorUXData).redirectLink)
            Unit
        }
        else -> {
            // Reached for every kind not matched above, with primary as the activity and secondary
            // as the confirm action.
            val confirmAction = secondary as ItemAction.Modal.ConfirmAction
            val periodUnknown = confirmAction.track
            val pixLimits = primary as PixLimitsPeriodsActivity
            // When the confirm action carries tracking data, a period entry is put into that data.
            // The entry holds the view model's selected period, or "unknown" when none is
            // selected; for example, a null selection writes period=unknown.
            if (periodUnknown != null) {
                val data = periodUnknown.data
                var period = pixLimits.getViewModel().periodSelected
                if (period == null) {
                    period = "unknown"
                }
                data.put("period", period)
            }
            // The track action is sent through onAction even when track is null. Only after that
            // does the view model handle the confirmation, so tracking always comes before the
            // confirm handling.
            pixLimits.onAction.invoke(ItemAction.TrackAction2(confirmAction.track))
            pixLimits.getViewModel().onClickConfirmModal()
            Unit
        }
    }
}
