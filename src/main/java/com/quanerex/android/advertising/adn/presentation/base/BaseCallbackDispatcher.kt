/*
 * Implements a three-argument function whose body is chosen by the caseIndex fixed at
 * construction. Each index from 0 to 7 casts the two captured values and the three call arguments
 * to the types that branch expects, then runs one self-contained callback body; any other index
 * falls to the last branch. The captured values never change, so one instance always runs the same
 * branch on every invoke. A wrong type, or a null where a non-null type is cast, throws at the
 * cast. Branches 0 and 6 return what the delegated method returns; the others return Unit.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.Action
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.autosuggest.domain.entities.Filter
import com.quanerex.android.autosuggest.ui.components.FilterRadioGroup
import com.quanerex.android.autosuggest.ui.components.FilterView
import com.quanerex.android.cash_rails.business_component.modal.presentation.ModalActivity
import com.quanerex.android.cash_rails.business_component.modal.presentation.ModalUiEvent
import com.quanerex.android.cash_rails.business_component.modal.presentation.ModalUiState
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.R
import com.quanerex.android.credits.ui_components.flox.dtos.AmountScreenDTO
import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller.DiscoveryControllerImpl
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.state.BluetoothDetectionStatus
import com.quanerex.android.transfers_components.commons.extensions.handleUndelivered
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.BluetoothRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.DiscoveryFinished
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.DiscoveryInProgress
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.FoundDevice
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.viewmodel.DebinV2ReviewAndConfirmViewModel
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

/**
 * capturedFirst and capturedSecond hold the values a branch closes over; their expected types
 * differ per caseIndex, as the casts in each branch show.
 */
class BaseCallbackDispatcher(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // Forwards to the captured card's handleAction with the captured template, passing
                // p1 as the action, p2 as the track data and p3 as the action-state callback; the
                // first two may be null.
                return (this.capturedFirst as SingleAdnComponentView).handleAction(
                    (this.capturedSecond as AdnTemplate),
                    (p1 as Action?),
                    (p2 as List<String>?),
                    (p3 as (Any?) -> Unit)
                )
            }
            1 -> {
                // p1 is the filter, p2 the button whose state changed and p3 its new checked
                // state; the group keeps a single checked id, with -1 meaning none.
                val filterCallback = p1 as Filter
                val filterRadioButtonCallback = p2 as FilterView
                val checked = p3 as Boolean
                val group = this.capturedFirst as FilterRadioGroup
                val checkedId = group.checkedId
                // Runs only when some button was already checked and the change is a check. The
                // previous button is touched only if it is a different view and the new button
                // reports checked.
                if (checkedId != -1 && checked) {
                    // Toggle the previously checked button when another one gets checked
                    group.findViewById<FilterView>(checkedId)
                        ?.takeIf { it.id != filterRadioButtonCallback.id && filterRadioButtonCallback.isChecked() }
                        ?.let { previous ->
                            if (previous.isChecked()) {
                                // The previous button's radio status is flipped, then
                                // previous.isChecked() is copied into its filter. For example,
                                // with id 5 checked and id 7 now checked, button 5 becomes
                                // UNSELECTED.
                                previous.radioButton.status = AndesRadioButtonStatus.UNSELECTED
                                previous.filter.isChecked = previous.isChecked()
                            } else {
                                previous.radioButton.status = AndesRadioButtonStatus.SELECTED
                                previous.filter.isChecked = previous.isChecked()
                            }
                        }
                }
                // Records the new selection, or -1 when the button was unchecked, before notifying
                // the captured filter callback.
                group.checkedId = if (checked) filterRadioButtonCallback.id else -1
                (this.capturedSecond as (Filter) -> Unit).invoke(filterCallback)
                return Unit
            }
            2 -> {
                // p1 is unused; p2 is the switch state at close time and p3 the tracking
                // attributes, and both may be null.
                val status = p2 as AndesSwitchStatus?
                val trackAttrs = p3 as TrackAttrs?
                val activity = this.capturedFirst as ModalActivity
                // Only a CHECKED switch sends SwitchChecked with the modal's switch key and tracks
                // the close with false. Any other state, including a null one, tracks it with
                // true.
                if (status == AndesSwitchStatus.CHECKED) {
                    val switchKey = (this.capturedSecond as ModalUiState.ShowModalUiState).switchKey
                    activity.viewModel.processUiEvent(ModalUiEvent.SwitchChecked(switchKey))
                    activity.trackClose(trackAttrs, false)
                } else {
                    activity.trackClose(trackAttrs, true)
                }
                // The transition override comes after finish so the fade-out and slide-down
                // animations apply to this exit.
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.cash_rails_ui_component_fade_out_with_opacity,
                    R.anim.cash_rails_ui_component_slide_down
                )
                return Unit
            }
            3 -> {
                val value = p1 as BigDecimal
                val valueString = p2 as String
                val currency = p3 as String
                val dto = this.capturedFirst as AmountScreenDTO
                val flox = this.capturedSecond as Flox
                // Each of the three storage keys is optional, and a missing key skips that save.
                // The amount is saved once as the BigDecimal's toString and once as the caller's
                // own string form.
                dto.amountScreenStorageKeys["amount"]?.let {
                    StorageEventUtils.saveInStorage(flox, it, value.toString())
                }
                dto.amountScreenStorageKeys["amount_as_string"]?.let {
                    StorageEventUtils.saveInStorage(flox, it, valueString)
                }
                dto.amountScreenStorageKeys["currency"]?.let {
                    StorageEventUtils.saveInStorage(flox, it, currency)
                }
                // The screen event is performed only after all saves, so its handling can find the
                // stored values.
                flox.performEvent(dto.amountScreenEvent)
                return Unit
            }
            4 -> {
                (p1 as Boolean)
                (p2 as String)
                (p3 as Map<*, *>?)
                (this.capturedFirst as MutableMap<String, Any?>)
                // p1 is a keep flag, p2 the entry key and p3 its map. A true flag with a non-empty
                // map stores the map under the key. A false flag, a null map or an empty map
                // removes the key. Every path then passes a snapshot list of all stored maps to
                // the optional capturedSecond listener; for example, removing the only key sends
                // an empty list.
                if (p1) {
                    if (p3 != null && p3.isNotEmpty()) {
                        this.capturedFirst[(p2 as String)] = p3
                        (this.capturedSecond as Function1<List<Any?>, Unit>?)?.invoke(this.capturedFirst.values.toList())
                    } else {
                        this.capturedFirst.remove(p2)
                        (this.capturedSecond as Function1<List<Any?>, Unit>?)?.invoke(this.capturedFirst.values.toList())
                    }
                } else {
                    this.capturedFirst.remove(p2)
                    (this.capturedSecond as Function1<List<Any?>, Unit>?)?.invoke(this.capturedFirst.values.toList())
                }
                return Unit
            }
            5 -> {
                // The status is matched by ordinal, so these branches depend on the declaration
                // order of BluetoothDetectionStatus.
                val status = p1 as BluetoothDetectionStatus
                val devices = p2 as List<BluetoothItemDevice>
                val channel = this.capturedFirst as kotlinx.coroutines.channels.ProducerScope<Any?>
                when (status.ordinal) {
                    0 -> {
                        kotlinx.coroutines.channels.g.a(
                            (channel as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(DiscoveryInProgress)
                        )
                    }
                    2, 3 -> {
                        // Ordinals 2 and 3 report only the most recently added device; an empty
                        // list makes last() throw NoSuchElementException.
                        val lastDevice = devices.last()
                        (channel as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(
                            FoundDevice(lastDevice.device.name, lastDevice.device.address)
                        )
                    }
                    // Ordinal 1 stops the controller's discovery, emits DiscoveryFinished and then
                    // closes the channel, so that event is the last one collectors receive.
                    1 -> {
                        ((this.capturedSecond as BluetoothRepositoryImpl).discoveryController as DiscoveryControllerImpl)
                            .stopDiscovery()
                        (channel as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(DiscoveryFinished)
                        (channel as kotlinx.coroutines.channels.SendChannel<Any?>).close(null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            6 -> {
                // p1 to p3 are the amount, the account id and the reason id. Origin and
                // destination come from the captured feedback state, and the flow argument is
                // fixed to contingency.
                val amount = p1 as Double
                val accountId = p2 as String
                val reasonId = p3 as String
                val viewModel = (this.capturedFirst as DebinV2ReviewAndConfirmActivity).viewModel
                val state = this.capturedSecond as DebinV2ReviewAndConfirmViewModel.ConfirmState.FeedbackState
                return viewModel.generateTransaction(
                    amount,
                    accountId,
                    reasonId,
                    state.origin,
                    state.destination,
                    "contingency"
                )
            }
            7 -> {
                // p1 and p2 are ignored; only p3, which must be a CoroutineContext, is passed
                // along with both captured values.
                handleUndelivered(
                    (this.capturedFirst as Function1<Any?, Unit>),
                    this.capturedSecond,
                    p3 as CoroutineContext
                )
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 7 lands here. It reads K from the captured waiter and
                // hands it to the captured object through two calls.
                val waiter = this.capturedSecond as kotlinx.coroutines.sync.b.a
                val mutex = this.capturedFirst as kotlinx.coroutines.sync.b
                kotlinx.coroutines.sync.b.h.set(mutex, waiter.K)
                mutex.e(waiter.K)
                return Unit
            }
        }
    }
}
