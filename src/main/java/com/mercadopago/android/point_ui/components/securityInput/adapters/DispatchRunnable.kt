/*
 * Runs one small step on a receiver and an argument, chosen by an integer action code that is
 * fixed at construction. Both values arrive untyped and are cast inside the chosen branch, so a
 * receiver or argument of the wrong type ends the run with ClassCastException. The steps cover UI
 * updates for PIN, summary, top-sheet and coachmark views, connecting a Newland Bluetooth reader,
 * forwarding card-reader events to listeners, and handling telemetry entries and export results.
 * No state is shared between runs: each run reads only the three constructor values and objects
 * reachable from them.
 */
package com.mercadopago.android.point_ui.components.securityInput.adapters

import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.gms.internal.mlkit_vision_face.O3
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.mercadopago.android.point_ui.components.securityInput.SecurityInputPinView
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus
import com.mercadopago.android.prepaid.mvvm.locations.SearchManager
import com.mercadopago.android.px.core.presentation.extensions.hideView
import com.mercadopago.android.px.core.presentation.extensions.showView
import com.mercadopago.android.px.internal.model.summary.SummaryVM
import com.mercadopago.android.px.internal.view.summary.SummaryItemAdapter
import com.mercadopago.android.px.internal.view.summary.SummaryTopSheetView
import com.mercadopago.android.px.internal.view.topsheet.BaseTopSheetView
import com.mercadopago.android.px.internal.view.topsheet.TopSheetStateHolder
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.CoachMark2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.TransferDashboardActivity
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.data.ChipReadData
import com.mercadopago.point.pos.data.ReaderProfile
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.sdk.newland.adapter.NewlandDeviceEventRunnable
import com.mercadopago.point.sdk.newland.adapter.NewlandEmvAdapter
import com.mercadopago.point.sdk.newland.adapter.NewlandReaderController
import com.mercadopago.point.sdk.newland.adapter.NewlandReaderEventRunnable
import com.mercadopago.point.sdk.pax.PaxBluetoothReader
import com.mercadopago.point.sdk.pax.protocol.PaxReaderProtocol
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolIntValue
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.StubBase
import io.opentelemetry.exporter.internal.otlp.metrics.r
import io.opentelemetry.exporter.internal.otlp.metrics.u
import io.opentelemetry.exporter.internal.otlp.traces.m
import io.opentelemetry.sdk.metrics.internal.state.w
import java.util.ArrayList
import java.util.function.Consumer
import java.util.logging.Level
import util.aid.tlv.q
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils

/**
 * Runs one of several small actions, chosen by [action], on [receiver] with [argument].
 */
class DispatchRunnable(
    val receiver: Any?,
    val argument: Any?,
    val action: Int,
) : Runnable {

    /**
     * Holds no state of its own, so running the same instance again repeats the same step on the
     * same objects.
     */
    override fun run() {
        // Codes 0 to 19 each have their own branch. Any other value, including a negative one,
        // falls through to the final else branch.
        when (action) {
            0 -> {
                val newPin = receiver as SecurityInputPinView
                val animation = argument as AlphaAnimation
                val pinView = newPin
                // The animation is started before the status changes, and applyStatus comes after
                // the assignment, so it sees HIDDEN.
                pinView.startAnimation(animation)
                with(pinView) {
                    status = SecurityInputPinStatus.HIDDEN
                    applyStatus()
                }
            }

            // The manager is passed to the static processQuery together with the query string, so
            // nothing is called on the instance directly.
            1 ->
                SearchManager.processQuery(
                    receiver as SearchManager,
                    argument as String,
                )

            2 -> {
                val view = receiver as SummaryTopSheetView
                val summaryVM = argument as SummaryVM
                with(view) {
                    // Items are rendered before the expand limit is set, and the total is bound
                    // with the DEFAULT behaviour.
                    contentView.renderSummary(summaryVM.items)
                    contentView.setMaxToExpand(maxExpanded)

                    footerView.total.bind(summaryVM.total, SummaryItemAdapter.Behaviour.DEFAULT)
                    summaryType = summaryVM.type
                    // summaryType and actions are stored on the view first, because the visibility
                    // check and updateFooterAction below read these stored fields and not
                    // summaryVM.
                    actions = summaryVM.actions
                    footerView.run {
                        // The action container is shown only when the type is not L and actions
                        // has at least one key. For example, type L with two actions hides it, and
                        // any other type with an empty map also hides it.
                        val isVisible = (summaryType != SummaryVM.Type.L && actions.keys.isNotEmpty())
                        if (isVisible) showView(actionContainer)
                        else hideView(actionContainer)
                    }
                    // This runs last, after type, actions and container visibility have all been
                    // set.
                    updateFooterAction()
                }
            }

            3 -> {
                // The ordinal of the holder's state picks the branch: 0 collapses, 1 expands, and
                // any other ordinal throws NoWhenBranchMatchedException.
                val viewState = (receiver as TopSheetStateHolder).state
                val topSheetBehavior = argument as BaseTopSheetView
                when (viewState.ordinal) {
                    0 -> {
                        // Collapse back to the peek height
                        topSheetBehavior.parent.takeIf { it is ConstraintLayout }?.let {
                            val constraintLayout = it as ConstraintLayout
                            // When collapsedLayout.o is -1 nothing changes. Otherwise that value
                            // is the view id whose TOP the sheet's BOTTOM is reconnected to. The
                            // expand branch is what stores collapsedLayout.
                            if (topSheetBehavior.collapsedLayout.o != -1) {
                                // Two sets are kept: one cloned from the parent, which places the
                                // sheet inside it, and one cloned from the sheet itself, which
                                // lays out the sheet's children.
                                val originalConstraintSet = ConstraintSet()
                                val collapsedConstraintSet = ConstraintSet()
                                originalConstraintSet.clone(constraintLayout)
                                collapsedConstraintSet.clone(topSheetBehavior)

                                originalConstraintSet.connect(
                                    topSheetBehavior.id,
                                    ConstraintSet.BOTTOM,
                                    topSheetBehavior.collapsedLayout.o,
                                    ConstraintSet.TOP,
                                )
                                // Writes peekHeight into the sheet's set entry for
                                // topSheetContainer. The expand branch writes maxExpanded into the
                                // same spot.
                                collapsedConstraintSet.q(topSheetBehavior.topSheetContainer.id).e_3.d = topSheetBehavior.peekHeight
                                val transition = topSheetBehavior.transition
                                transition.a(topSheetBehavior.transitionListener)
                                transition.V = P.c.a(topSheetBehavior.frameViewContainer, transition.V)
                                topSheetBehavior.prepareTransition()
                                // beginDelayedTransition records the current layout, so only
                                // changes made after this call are animated. That is why both b
                                // calls come after it.
                                TransitionManager.beginDelayedTransition(topSheetBehavior, transition)
                                // The sheet's own set is applied before the parent's set here. The
                                // expand branch uses the reverse order.
                                collapsedConstraintSet.b(topSheetBehavior)
                                originalConstraintSet.b(constraintLayout)
                                // O3.d runs only when accessibility is enabled. Its last argument
                                // is false here and true in the expand branch.
                                if (UiUtils.isAccessibilityEnabled(topSheetBehavior.context)) {
                                    O3.d(topSheetBehavior.parent as ViewGroup, topSheetBehavior.accessibilityTarget, topSheetBehavior, false)
                                }
                            }
                        }
                    }

                    1 -> {
                        // Expand down to the bottom of the parent
                        topSheetBehavior.prepareExpand()
                        topSheetBehavior.parent.takeIf { it is ConstraintLayout }?.let {
                            val constraintLayout = it as ConstraintLayout
                            val originalConstraintSet = ConstraintSet()
                            val collapsedConstraintSet = ConstraintSet()
                            originalConstraintSet.clone(constraintLayout)
                            collapsedConstraintSet.clone(topSheetBehavior)
                            // Keeps a clone of the sheet's current constraint from the parent set
                            // in collapsedLayout. This happens before the bottom edge is rewired
                            // below, so the collapse branch can later read the earlier target
                            // through collapsedLayout.o.
                            topSheetBehavior.collapsedLayout = originalConstraintSet.r(topSheetBehavior.id).clone().e_3

                            // Ties the sheet's bottom edge to the parent's bottom edge.
                            originalConstraintSet.connect(
                                topSheetBehavior.id,
                                ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM,
                            )
                            // Writes maxExpanded where the collapse branch writes peekHeight.
                            collapsedConstraintSet.q(topSheetBehavior.topSheetContainer.id).e_3.d = topSheetBehavior.maxExpanded
                            val transition = topSheetBehavior.transition
                            transition.a(topSheetBehavior.transitionListener)
                            transition.V = P.c.a(topSheetBehavior.frameViewContainer, transition.V)
                            topSheetBehavior.prepareTransition()
                            TransitionManager.beginDelayedTransition(topSheetBehavior, transition)
                            originalConstraintSet.b(constraintLayout)
                            collapsedConstraintSet.b(topSheetBehavior)
                            if (UiUtils.isAccessibilityEnabled(topSheetBehavior.context)) {
                                O3.d(topSheetBehavior.parent as ViewGroup, topSheetBehavior.accessibilityTarget, topSheetBehavior, true)
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                val activity = receiver as TransferDashboardActivity
                val list = argument as List<CoachMark2>
                // Only positions 0 to 3 produce steps, each tied to a fixed dashboard view. Steps
                // follow list order, not position order. For example, positions [2, 0, 7] give two
                // steps: the button-sheet item first, then the recent-accounts search container.
                val coachmarkSteps = ArrayList<AndesWalkthroughCoachmarkStep>()
                list.forEach { coachmark ->
                    when (coachmark.position) {
                        0 -> coachmarkSteps.add(
                            TransferDashboardActivity.createCoachmarkStep(
                                coachmark,
                                activity.binding.dashboardContent.dashboardRecentAccountsSearchContainer,
                            ),
                        )

                        1 -> coachmarkSteps.add(
                            TransferDashboardActivity.createCoachmarkStep(
                                coachmark,
                                activity.binding.dashboardContent.itemRecentCoachMack,
                            ),
                        )

                        2 -> coachmarkSteps.add(
                            TransferDashboardActivity.createCoachmarkStep(
                                coachmark,
                                activity.binding.dashboardContent.itemButtonSheetCoachMack,
                            ),
                        )

                        3 -> coachmarkSteps.add(
                            TransferDashboardActivity.createCoachmarkStep(
                                coachmark,
                                activity.binding.dashboardContent.dashboardFavoriteContainer,
                            ),
                        )

                        else -> {
                            // Ignore
                        }
                    }
                }
                // The walkthrough is anchored on the dashboard root, and its trailing lambda does
                // nothing.
                val coachMarkWalkthrough = AndesScrollessWalkthroughCoachmark(
                    coachmarkSteps,
                    activity.binding.dashboard,
                ) {
                    // Ignore
                }
                // build() is called only for its effect, and its return value is not kept.
                CoachmarkScrollessView.Builder(activity, coachMarkWalkthrough).build()
                // Cleared only after build returns, so if build throws, pendingCoachmark keeps its
                // value.
                activity.pendingCoachmark = null
            }

            5 -> {
                // A null argument means a bonded Newland reader is chosen automatically. Otherwise
                // the argument must be the BluetoothReader to use.
                val newlandReaderController = receiver as NewlandReaderController
                val bluetoothScanner = newlandReaderController.utils
                val newlandReaderListenerAdapter = newlandReaderController.listenerAdapter
                try {
                    val readerMacAddress: String
                    val readerName: String?
                    if (argument == null) {
                        val bluetoothAdapter = (bluetoothScanner as BluetoothScanner).bluetoothAdapter
                        if (bluetoothAdapter == null) {
                            // Checks run in order and each stops the run: no adapter gives 97, a
                            // disabled adapter gives 96, and no bonded Newland reader gives 95.
                            newlandReaderListenerAdapter.notifyError(97)
                            return
                        }
                        if (!bluetoothAdapter.isEnabled) {
                            newlandReaderListenerAdapter.notifyError(96)
                            return
                        }
                        val readerVendor = ReaderVendor.NEWLAND
                        if (!bluetoothScanner.hasBondedReader(readerVendor)) {
                            newlandReaderListenerAdapter.notifyError(95)
                            return
                        }
                        val readerList = bluetoothScanner.createReaders(readerVendor)
                        // With more than one reader, reader event 1 is posted and nothing
                        // connects. With none, readerList[0] throws, and the catch below turns
                        // that into reader event 2.
                        if (readerList.size > 1) {
                            newlandReaderListenerAdapter.mainHandler.post(NewlandReaderEventRunnable(newlandReaderListenerAdapter, 1))
                            return
                        }
                        newlandReaderController.reader = readerList[0] as BluetoothReader
                        readerMacAddress = newlandReaderController.reader.device.address
                        readerName = newlandReaderController.reader.device.name
                    } else {
                        // Here the adapter's enabled check runs after the reader is stored, so the
                        // reader field is set even when the run then stops with 96.
                        newlandReaderController.reader = argument as BluetoothReader
                        readerMacAddress = newlandReaderController.reader.device.address
                        readerName = newlandReaderController.reader.device.name
                        val bluetoothAdapter = (bluetoothScanner as BluetoothScanner).bluetoothAdapter
                        if (!bluetoothAdapter.isEnabled) {
                            newlandReaderListenerAdapter.notifyError(96)
                            return
                        }
                    }
                    // Device event 0, with the reader name, goes to the main handler before
                    // connecting. Device event 1 is posted only after connect and buildReaderInfo
                    // both return.
                    newlandReaderListenerAdapter.mainHandler.post(
                        NewlandDeviceEventRunnable(
                            newlandReaderListenerAdapter,
                            readerName,
                            0,
                        ),
                    )
                    val bluetoothDeviceManager = com.newland.me.e()
                    val bluetoothDeviceModule = com.newland.mtypex.bluetooth.a(readerMacAddress)
                    // connect receives the controller's context, the object built from the MAC
                    // address, and a new ConnectListener. Its result becomes device, which
                    // buildReaderInfo reads on the next line.
                    newlandReaderController.device = bluetoothDeviceManager.connect(
                        newlandReaderController.context,
                        bluetoothDeviceModule,
                        newlandReaderController.ConnectListener(),
                    )
                    newlandReaderController.readerInfo = newlandReaderController.buildReaderInfo(newlandReaderController.device, newlandReaderController.reader)
                    newlandReaderListenerAdapter.mainHandler.post(NewlandDeviceEventRunnable(newlandReaderListenerAdapter, readerName, 1))
                } catch (ignore: Exception) {
                    // Any Exception from the steps above, including a failed connect, ends the run
                    // by posting reader event 2.
                    newlandReaderListenerAdapter.mainHandler.post(NewlandReaderEventRunnable(newlandReaderListenerAdapter, 2))
                    return
                } finally {
                    // busy is cleared on every exit: the early returns for 95, 96 and 97, the
                    // multiple-reader return, success, and the catch.
                    newlandReaderController.busy = false
                }
            }

            6 -> {
                val newlandEmvAdapter = receiver as NewlandEmvAdapter
                val readerProfile = argument as ReaderProfile
                // Cases 6 to 8 pass the argument unchanged to the matching method of the adapter's
                // listener, on the thread that runs this Runnable.
                newlandEmvAdapter.listener.onMagneticStripeRead(readerProfile)
            }

            7 -> {
                val newlandEmvAdapter = receiver as NewlandEmvAdapter
                val applications = argument as ArrayList<*>
                newlandEmvAdapter.listener.onSelectApplicationRequest(applications)
            }

            8 -> {
                val newlandEmvAdapter = receiver as NewlandEmvAdapter
                val chipReadData = argument as ChipReadData
                newlandEmvAdapter.listener.onChipRead(chipReadData)
            }

            9 -> {
                val paxReaderProtocol = receiver as PaxReaderProtocol
                val session = paxReaderProtocol.session
                val protocolPayload = argument as ProtocolPayload<*>
                // Both casts run before the listener call, so a payload whose value is not a
                // ProtocolIntValue throws before onDeviceConnected is reached.
                val payloadValue = protocolPayload.value as ProtocolIntValue
                // The name comes from the protocol's btService, which must be a
                // PaxBluetoothReader, not from the payload.
                session.listener.onDeviceConnected((paxReaderProtocol.btService as PaxBluetoothReader).readerName)
            }

            10 -> {
                val request = receiver as PartnerRequest
                PartnerRequest.b(argument as StubBase, request)
            }

            11 -> {
                val scope = receiver as io.opentelemetry.context.a
                val runnable = argument as Runnable
                // use closes the object returned by attach once runnable returns or throws, so the
                // attach never outlasts this call.
                io.opentelemetry.context.i.b.attach(scope).use {
                    runnable.run()
                }
            }

            12 -> {
                val collection = receiver as io.opentelemetry.exporter.internal.otlp.logs.e
                val entry = argument as io.opentelemetry.exporter.internal.otlp.logs.h
                // Cases 12, 13 and 14 share this shape with different types: f is called on the
                // entry's a before the entry is added to the collection's a.
                entry.a.f()
                collection.a.add(entry)
            }

            13 -> {
                val collection = receiver as u
                val entry = argument as r
                entry.a.f()
                collection.a.add(entry)
            }

            14 -> {
                val collection = receiver as m
                val entry = argument as io.opentelemetry.exporter.internal.otlp.traces.c
                entry.a.f()
                collection.a.add(entry)
            }

            15 -> {
                val pendingExports = (receiver as io.opentelemetry.sdk.logs.export.g).K
                val exportResult = argument as io.opentelemetry.sdk.common.CompletableResultCode
                // The finished result is removed from the pending collection whatever it holds.
                // Only when b() returns false is a FINE-level line logged.
                pendingExports.remove(exportResult)
                if (!exportResult.b()) {
                    val logger = io.opentelemetry.sdk.logs.export.g.N
                    logger.log(Level.FINE, "Exporter failed")
                }
            }

            16 -> {
                val consumer = receiver as Consumer<w>
                // Hands the argument to the consumer unchanged, on this thread.
                consumer.accept(argument as w)
            }

            17 -> {
                val completableResulCode = argument as io.opentelemetry.sdk.common.CompletableResultCode
                val exportResult = receiver as io.opentelemetry.sdk.common.CompletableResultCode
                // b() on the receiver picks the call on the argument: false leads to a(null), true
                // leads to e().
                if (!exportResult.b()) {
                    completableResulCode.a(null)
                } else {
                    completableResulCode.e()
                }
            }

            18 -> {
                val pendingExports = (receiver as io.opentelemetry.sdk.trace.export.d).L
                val exportResult = argument as io.opentelemetry.sdk.common.CompletableResultCode
                // Same steps as case 15, but for the trace export types and their logger.
                pendingExports.remove(exportResult)
                if (!exportResult.b()) {
                    val logger = io.opentelemetry.sdk.trace.export.d.O
                    logger.log(Level.FINE, "Exporter failed")
                }
            }

            19 -> {
                val state = q.b
                // (x xor 0x75) + ((x and 0x75) shl 1) equals x + 0x75, so q.a_4 becomes (q.b +
                // 117) % 128. For example, q.b = 10 gives 127. Kotlin's % keeps the sign, so a
                // negative sum gives a result from -127 to 0.
                q.a_4 = ((state xor 0x75) + ((state and 0x75) shl 1)) % 128
                // The result of q.`ˊ`() is read after the first q.a_4 update and passed as the
                // third argument.
                val result = q.`ˊ`()
                util.h.xy.x.b.`ˏ`(
                    receiver as com.welrotec.mfs.mwsdk.utils.async.a,
                    argument as util.h.xy.an.a,
                    result,
                )
                val nextState = q.b
                // ((x or 0x3d) shl 1) - (x xor 0x3d) equals x + 61. For example, q.b = 10 gives
                // 71, which is stored as 71 % 128 = 71 and is then tested for oddness.
                val mixed = ((nextState or 0x3d) shl 1) - (nextState xor 0x3d)
                q.a_4 = mixed % 128
                if (mixed % 2 != 0) {
                    throw NullPointerException()
                }
            }

            else -> {
                // Every code not matched above lands here, so the receiver and argument must have
                // these two types whatever the unmatched code was.
                util.h.xy.x.b.a(
                    receiver as com.welrotec.mfs.mwsdk.utils.async.a,
                    argument as com.welrotec.mfs.mwsdk.utils.async.b,
                )
            }
        }
    }
}
