/*
 * Routes every click in the money-out screens through one View.OnClickListener: each instance
 * holds a target, a payload and an integer case chosen when it is built, and onClick casts the two
 * objects to the types that case expects before acting on them. Most cases pass a deeplink, id or
 * track from a domain item to a callback on an adapter or view holder. Others drive activities
 * directly: finishing screens, opening system settings, sharing invitations, firing tracking
 * events and submitting crypto or dollar flows. The only shared state touched is the balance
 * visibility flow in HideAmountState and its copy kept in SharedPreferences.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.work.WorkManager
import com.google.android.gms.internal.mlkit_vision_face.u0
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.tooltip.d
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.native_reauth.f
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.databinding.DashboardRecentsSectionBinding
import com.mercadopago.android.moneyout.databinding.PixRecurrenceCalendarBinding
import com.mercadopago.android.moneyout.databinding.RecurrentScheduledCalendarBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.UserIconAccountType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem2
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.HistoryItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.ProfileAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.TransferActionItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.TransferCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.AccountCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountItemAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.HistoryItemAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardDelegateAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.NotRecognizedImageActivity
import com.mercadopago.android.moneyout.features.unifiedhub.permissions.presentation.NotPermissionsActivity
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation.PixRecurrenceCalendarActivity
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.RecentContactsActivity
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.FloatingButtonDto
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view.RecurrenceCalendarActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment
import com.mercadopago.android.multiplayer.commons.R
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view.BaseContactListActivity
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel.BaseContactListViewModel
import com.mercadopago.android.multiplayer.commons.utils.InvitationShareUtils
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.InputBottomSheet
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.adapter.RecentContactsAdapter
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.HideAmountState
import com.mercadopago.android.multiplayer.crypto.dto.ManualInput
import com.mercadopago.android.multiplayer.crypto.dto.SendCryptoData
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.dto.payment.CustomerExperienceVoc
import com.mercadopago.android.multiplayer.crypto.dto.payment.ScreenText
import com.mercadopago.android.multiplayer.crypto.entities.calculator.view.CryptoCalculatorActivity
import com.mercadopago.android.multiplayer.crypto.entities.calculator.viewmodel.CryptoCalculatorViewModel
import com.mercadopago.android.multiplayer.crypto.entities.congrats.view.CryptoCongratsActivity
import com.mercadopago.android.multiplayer.crypto.entities.ryc.view.CryptoRyCActivity
import com.mercadopago.android.multiplayer.crypto.entities.ryc.viewmodel.CryptoRyCViewModel
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracking
import com.mercadopago.android.multiplayer.crypto.utils.AmountFormatter
import com.mercadopago.android.multiplayer.crypto.utils.CurrencyMapper
import com.mercadopago.android.multiplayer.dollarmep.dto.Account2
import com.mercadopago.android.multiplayer.dollarmep.dto.EmptyRow
import com.mercadopago.android.multiplayer.dollarmep.entities.congrats.view.DollarMepCongratsActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter.AccountsAdapter
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter.LinearRowViewHolder
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.view.DollarMepDashboardActivity
import java.util.Locale

/**
 * Shared click listener; [caseId] selects which screen action is run with [target] and [payload].
 */
class ClickActionListener(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val caseId: Int
) : View.OnClickListener {
    /**
     * Every branch casts target and payload to fixed types without checking them, so a listener
     * built with a case number and an object pair that do not match fails with ClassCastException
     * at click time, not at construction.
     */
    override fun onClick(view: View) {
        // Cases 0 to 28 each have their own branch; any other value, negative ones included, falls
        // into the final else, which expects the dollar MEP empty-row pair.
        when (caseId) {
            0 -> {
                // The favorite container state is read when the click happens, not when the
                // listener is built, so the activity always receives the current value.
                val isActive = (payload as DashboardRecentsSectionBinding).favoriteSearchContainer.isActive
                (target as TransferDashboardActivity).updateFavoriteState(isActive)
            }

            1 -> {
                // The activity and the withdraw method are both passed to a function on the
                // activity's companion rather than to an instance method.
                TransferDashboardActivity.handleTransferResult(
                    target as TransferDashboardActivity, payload as WithDrawMethod
                )
            }

            // A card without an action yields a null deeplink, which is still forwarded; the
            // second callback argument is always null here.
            2 -> {
                (target as AccountItemAdapter.AccountViewHolder).onNavigate.invoke(
                    (payload as TransferCardType).action?.deeplink, null
                )
            }

            3 -> {
                // The payload may be null, and then the navigation callback still runs, with a
                // null deeplink.
                val actionItem = payload as TransferActionItem?
                (target as AccountItemAdapter.AccountViewHolder).onNavigate.invoke(
                    actionItem?.deeplink, null
                )
            }

            4 -> {
                // A null title is replaced by an empty string, because the callback's third
                // parameter is not nullable.
                val accountItem = payload as AccountItem2
                (target as AccountListAdapter.AccountItemViewHolder).onActionClick.invoke(
                    accountItem.id,
                    accountItem.deeplink, accountItem.title ?: ""
                )
            }

            // Same shape as case 2, but the callback lives on the profile delegate adapter and the
            // card type is AccountCardType.
            5 -> {
                (target as ProfileCardDelegateAdapter).onNavigate.invoke(
                    (payload as AccountCardType).action?.deeplink, null
                )
            }

            6 -> {
                val actionItem = payload as TransferActionItem?
                (target as ProfileCardDelegateAdapter).onNavigate.invoke(
                    actionItem?.deeplink, null
                )
            }

            7 -> {
                // Mirrors case 4 for the profile list holder, with the same null-title rule.
                val accountItem = payload as AccountItem2
                (target as ProfileCardListAdapter.ProfileItemViewHolder).onActionClick.invoke(
                    accountItem.id,
                    accountItem.deeplink, accountItem.title ?: ""
                )
            }

            8 -> {
                // The roles are reversed in this case: the target is the history item and the
                // payload is its adapter.
                val historyItem = target as HistoryItem
                val label = historyItem.label
                // Items without a label trigger no navigation at all.
                if (label != null) {
                    (payload as HistoryItemAdapter).onNavigate.invoke(label, historyItem.track)
                }
            }

            9 -> {
                val sectionAdapter = target as ProfileCardSectionAdapter
                val profileAccounts = payload as ProfileAccounts?
                if (sectionAdapter.isOwnerLayout) {
                    sectionAdapter.onAction.invoke(
                        profileAccounts?.action?.deeplink, profileAccounts?.action?.track
                    )
                } else {
                    val account = profileAccounts?.entities?.firstOrNull() as UserIconAccountType
                    sectionAdapter.onDelete.invoke(account.name)
                }
            }

            10 -> {
                val card = target as ProfileCardType
                // The extra-data value is parsed to Int and then turned back into text, so "3" is
                // sent as "3", while a missing entry becomes the text "null".
                val totalAccounts = card.favoriteTrack?.extraData?.get("total_accounts")?.toInt()
                // The event is built here and passed to the edit callback along with the deeplink,
                // so sending it is left to that callback.
                val track = TrackBuilders.createEventTrack(
                    "/money_out/transfers/recent_contact_profile/select_nickname",
                    hashMapOf(
                        "is_favorite" to card.isFavorite.toString(),
                        "total_accounts" to totalAccounts.toString()
                    )
                )
                (payload as ProfileCardDelegate.ProfileCardItemViewHolder).onEditAction.invoke(
                    card.editDeeplink, track
                )
            }

            11 -> {
                val activity = payload as NotRecognizedImageActivity
                // Only the LOUD button reports RESULT_OK, with an empty Intent; any other
                // hierarchy finishes without setting a result, so the caller receives
                // Activity.RESULT_CANCELED.
                if ((target as AndesButtonHierarchy) == AndesButtonHierarchy.LOUD) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                }
                activity.finish()
            }

            12 -> {
                val activity = payload as NotPermissionsActivity
                if ((target as AndesButtonHierarchy) == AndesButtonHierarchy.LOUD) {
                    // A "package" URI with this app's package name makes the settings screen open
                    // on this app's details page.
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    val intent = Intent()
                    intent.data = uri
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // NEW_TASK runs settings in its own task, NO_HISTORY keeps it off the back
                    // stack once left, and EXCLUDE_FROM_RECENTS hides that task from the recents
                    // list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    activity.startActivity(intent)
                }
                // The activity finishes in both branches, so a non-LOUD button simply closes the
                // screen.
                activity.finish()
            }

            13 -> {
                val layout = (target as PixRecurrenceCalendarActivity).secondaryBinding?.rootView
                // Nothing happens when the secondary binding is null; otherwise the calendar
                // bottom sheet gets the secondary root view as its content between the two calls
                // shown.
                if (layout != null) {
                    val bottomSheet = (payload as PixRecurrenceCalendarBinding).bottomSheetPixCalendar
                    bottomSheet.F()
                    bottomSheet.setContent(layout)
                    bottomSheet.D()
                }
            }

            14 -> {
                val activity = target as RecentContactsActivity
                val deeplink = payload as String?
                if (deeplink != null) {
                    activity.startActivity(createDeeplinkIntent(activity, deeplink))
                }
            }

            15 -> {
                val floatingButton = payload as FloatingButtonDto
                val path = floatingButton.action?.track?.path
                val extraData = floatingButton.action?.track?.extraData
                val activity = target as RecentContactsActivity
                val trackData = HashMap<String, String>()
                // Every extra-data value is stored as its toString text, because the tracker data
                // map holds only strings.
                extraData?.forEach { (key, value) ->
                    trackData[key] = value.toString()
                }
                // Tracking and navigation do not depend on each other: a missing path skips only
                // the event, and a missing deeplink skips only the navigation.
                if (path != null) {
                    MeliDataTracker.d(path).withData(trackData).send()
                }
                floatingButton.action?.deeplink?.let {
                    activity.startActivity(createDeeplinkIntent(activity, it))
                }
            }

            16 -> {
                val layout = (target as RecurrenceCalendarActivity).secondaryBinding?.rootView
                // Same sequence as case 13, applied to the recurrent scheduling calendar's bottom
                // sheet, with a different final call.
                if (layout != null) {
                    val bottomSheet = (payload as RecurrentScheduledCalendarBinding).bottomSheet
                    bottomSheet.F()
                    bottomSheet.setContent(layout)
                    bottomSheet.E()
                }
            }

            17 -> {
                val fragment = target as UnifiedDashboardMP3Fragment
                // The tracking event is sent before the work cancel and the undo event, so it is
                // recorded even if the fragment is detached.
                fragment.trackEvent(fragment.createTrackingBuilder().buildTrack(null))
                val key = payload as String?
                fragment.context?.let {
                    WorkManager.getInstance(it).cancelUniqueWork(key.orEmpty())
                }
                fragment.sendEvent(BaseEvent.UndoDeleteSuggested(key))
            }

            18 -> {
                val sheet = target as InputBottomSheet
                // Both buttons stop accepting clicks before the input is read, and nothing in this
                // branch makes them clickable again.
                sheet.binding.primaryButton.isClickable = false
                sheet.binding.secondaryButton.isClickable = false
                val text = sheet.binding.inputField.text
                // With no text in the field the click only disables the buttons; action types
                // other than the two compared below also do nothing further.
                if (text != null) {
                    val activity = sheet.listener as BaseContactListActivity<*>
                    val action = payload as Action
                    if ("primary_button" == action.type) {
                        // The activity is told about the input first; then the view model receives
                        // it as manual input, with a null first argument and true as the flag.
                        activity.onInputSubmitted(text)
                        (activity.viewModel as BaseContactListViewModel).onManualInput(null, text, true)
                    } else if ("tertiary_button" == action.type) {
                        val invitationMessage = (activity.viewModel as BaseContactListViewModel).getInvitationMessage()
                        // Share through WhatsApp when installed, else fall back to the generic share intent
                        val intent = try {
                            // getPackageInfo throws NameNotFoundException when the package is not
                            // installed, which routes the flow into the catch branch.
                            activity.packageManager.getPackageInfo("com.whatsapp", 0)
                            Intent().apply {
                                setAction(Intent.ACTION_SEND)
                                putExtra(Intent.EXTRA_TEXT, invitationMessage)
                                type = "text/plain"
                                setPackage("com.whatsapp")
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            // The toast tells the user the messaging app is missing, and the
                            // branch then returns the generic share intent, so a share screen
                            // opens either way.
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.multiplayer_commons_missing_whatsapp),
                                Toast.LENGTH_SHORT
                            ).show()
                            InvitationShareUtils.createShareIntent(activity, invitationMessage)
                        }
                        // Passing 103 as the request code means any result comes back through
                        // onActivityResult carrying that code.
                        activity.startActivityForResult(intent, 103)
                    }
                }
            }

            19 -> {
                (target as BaseCongratsActivity<*, *>).onActionSelected(payload as Actions)
            }

            20 -> {
                val user = target as User
                // The user is marked as recent before it reaches the listener; with no listener
                // set, the flag changes and nothing else happens.
                user.setRecent(true)
                (payload as RecentContactsAdapter).clickListener?.onContactSelected(user)
            }

            21 -> {
                val sharedPreferences = (target as View).context
                    .getSharedPreferences("PREFS_STATES", Context.MODE_PRIVATE)
                val balanceVisibilityState = HideAmountState.balanceVisibilityState
                // The state is flipped: HIDDEN becomes SHOWN, and SHOWN or any other value becomes
                // HIDDEN.
                val visibility = if (balanceVisibilityState.value == BankingBalanceVisibility.HIDDEN) {
                    BankingBalanceVisibility.SHOWN
                } else {
                    BankingBalanceVisibility.HIDDEN
                }
                balanceVisibilityState.value = visibility
                val editor = sharedPreferences.edit()
                // The enum name is persisted, for example "SHOWN", so the choice outlives the
                // in-memory flow; apply writes it asynchronously.
                editor.putString("home_ui_hidden_state", visibility.name)
                editor.apply()
                // The optional callback receives true only when the new state is SHOWN: going from
                // HIDDEN it gets true, going from SHOWN it gets false.
                @Suppress("UNCHECKED_CAST")
                (payload as ((Boolean) -> Unit)?)?.invoke(
                    balanceVisibilityState.value == BankingBalanceVisibility.SHOWN
                )
            }

            22 -> {
                val activity = target as CryptoCalculatorActivity
                // The continue button and the amount input are disabled before the transfer is
                // submitted, so the values read below cannot change during the submit.
                activity.binding.continueButton.setLoading(true)
                activity.binding.continueButton.isEnabled = false
                activity.binding.amountInput.isEnabled = false
                // Texts read "<symbol> <amount>"; only the amount part is parsed
                val cryptoAmount = activity.binding.cryptoAmountText.text.split(" ")[1]
                val amountPickerResponse = payload as AmountPickerResponse
                // Each amount is parsed with its own currency's separators; for example, "X
                // 1.234,56" is split to "1.234,56" and read with "." as the thousand separator and
                // "," as the decimal separator.
                val parsedAmount = AmountFormatter.parseAmount(
                    cryptoAmount,
                    amountPickerResponse.currency.thousandSeparator,
                    amountPickerResponse.currency.decimalSeparator
                )
                val parsedMoneyAmount = AmountFormatter.parseAmount(
                    activity.binding.localAmountText.text.split(" ")[1],
                    amountPickerResponse.localReferenceCurrency.thousandSeparator,
                    amountPickerResponse.localReferenceCurrency.decimalSeparator
                )
                // Both the parsed numbers and the full displayed texts, symbols included, are kept
                // in the manual input.
                val manualInput = ManualInput(
                    parsedAmount,
                    parsedMoneyAmount,
                    activity.binding.cryptoAmountText.text.toString(),
                    activity.binding.localAmountText.text.toString(),
                    amountPickerResponse.currency.currencyId,
                    amountPickerResponse.currency.currencyName,
                    amountPickerResponse.localReferenceCurrency.currencyId
                )
                // The first user is taken when there is one; a null or empty list passes null to
                // the submit.
                val user = (activity.viewModel as CryptoCalculatorViewModel).users?.getOrNull(0)
                activity.submitManualTransfer(manualInput, user)
            }

            23 -> {
                // The available-local-amount message is read from the calculator screen and handed
                // to the target.
                val amountMessage = (payload as CryptoCalculatorActivity).binding
                    .availableAmountContainer.availableLocalAmountMessage
                (target as d).u(amountMessage)
            }

            24 -> {
                val deeplink = (target as ScreenText).environmentProtectionMessage?.deeplink
                // Without an environment-protection deeplink the click does nothing.
                if (deeplink != null) {
                    val activity = payload as CryptoCongratsActivity
                    // Links with the prefix checked here are resolved as internal app intents; any
                    // other link is wrapped in a system chooser with no title.
                    val intent = if (deeplink.startsWith("mercadopago")) {
                        NavigationUtils.resolveInternalIntent(
                            activity, Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                        )
                    } else {
                        Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)), null)
                    }
                    u0.b(activity, intent!!, {}, {})
                }
            }

            25 -> {
                // A null deeplink on the customer-experience item leaves the screen unchanged.
                val deeplink = (payload as CustomerExperienceVoc).deeplink
                val activity = target as CryptoCongratsActivity
                if (deeplink != null) {
                    activity.openExternalUrl(0, deeplink)
                }
            }

            26 -> {
                val activity = target as CryptoRyCActivity
                val tracker = activity.tracker
                val data = payload as SendCryptoData?
                val crypto = CurrencyMapper.mapCurrency(data?.manualInput?.currencyId)
                // Missing data or compliance info counts as not compliant, so
                // "must_be_confirmed_shown" is sent as "no".
                val cryptoCompliant = data?.user?.cryptoCompliant ?: false
                // The amount may be null and is sent as such.
                val amount = data?.manualInput?.amount
                (tracker as CryptoTracking).trackEvent(
                    "/crypto/p2p/review/confirm_p2p",
                    mapOf(
                        "must_be_confirmed_shown" to if (cryptoCompliant) "yes" else "no",
                        "crypto" to crypto.lowercase(Locale.ROOT),
                        "amount" to amount,
                        "event_category" to "crypto",
                        "event_label" to crypto.lowercase(Locale.ROOT)
                    )
                )
                // The loading state is shown before the re-authentication lookup; when that lookup
                // returns null, nothing else happens in this branch.
                activity.binding.confirmButton.showLoading()

                val operationInformationToReAuth = (activity.viewModel as CryptoRyCViewModel).getOperationInformationToReAuth()

                if (operationInformationToReAuth != null) {
                    f().a(activity, operationInformationToReAuth, 2)
                }
            }

            27 -> {
                val activity = target as DollarMepCongratsActivity
                // The current status is sent with the close event, so the tracking reflects the
                // state when the user leaves.
                val status = activity.status
                activity.tracker.trackEvent(
                    "/mplayer/dollar_mep/congrats/close",
                    mapOf("status" to status)
                )
                (payload as Actions?)?.link?.let {
                    activity.openUrl(it, extras = null)
                }
                // The screen finishes whether or not a link was opened.
                activity.finish()
            }

            28 -> {
                // The account id comes from the adapter, while the command and title come from the
                // clicked account item.
                val holder = target as AccountsAdapter
                val account = payload as Account2
                (holder.listener as DollarMepDashboardActivity).handleAction(
                    holder.accountId, account.command, account.title
                )
            }

            else -> {
                // Unlike case 28, the id comes from the empty row itself; the listener must be the
                // dollar MEP dashboard activity.
                val row = payload as EmptyRow
                ((target as LinearRowViewHolder).listener as DollarMepDashboardActivity).handleAction(
                    row.id, row.command, row.title
                )
            }
        }
    }
}
