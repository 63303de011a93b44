/*
 * Applies a stored list to a received object in one of several ways, picked by an integer code: it
 * sets accessibility custom actions, returns contacts as maps to a JS result, fills a chooser
 * activity's container, tracks and fills a device chooser, or runs setup lambdas inside a measured
 * trace. Each branch casts the receiver and the list elements without checking them first. The
 * creator must pair the code with a matching receiver and element type, or the call fails with a
 * ClassCastException. Only the two constructor values are kept, and the view branches rebuild
 * their containers on each call.
 */
package com.quanerex.android.andes.components.text

import android.widget.LinearLayout
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.TraceObserver
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.webkitextensions.mp.nativeactions.contacts.ContactData
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.ReaderOptionModel
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.ReaderSelect
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.SelectReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.SelectReaderUI
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.resource.ReaderResourcesFactory
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.point_ui.components.chooser.ChooserView
import com.mercadopago.android.point_ui.components.devicechooser.DeviceChooserOption
import com.mercadopago.android.point_ui.components.rowchooser.RowChooserView
import com.mercadopago.mpos.fcu.features.device.chooser.activities.IdealSelectDeviceActivity
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceSelectionView
import com.mercadopago.payment.flow.fcu.DimenResources
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

/**
 * Applies one of several actions, selected by [type], to the received object using [options].
 */
class ViewActionRunner(val type: Int, val options: ArrayList<*>) :
    (Any) -> Unit {
    /**
     * Casts of options to generic list types are not checked at runtime because of type erasure,
     * so a wrong element type only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any) {
        // Codes 0 to 8 have their own branches, and every other value, negatives included, goes to
        // the else branch, which expects a device selection view.
        when (type) {
            // Codes 0 to 3 all do the same thing; the ArrayList and List casts both succeed
            // because options is declared as an ArrayList.
            0 -> (it as SemanticsPropertyReceiver).customActions =
                options as ArrayList<CustomAccessibilityAction>

            1 -> (it as SemanticsPropertyReceiver).customActions =
                options as List<CustomAccessibilityAction>

            2 -> (it as SemanticsPropertyReceiver).customActions =
                options as ArrayList<CustomAccessibilityAction>

            3 -> (it as SemanticsPropertyReceiver).customActions =
                options as ArrayList<CustomAccessibilityAction>

            5 -> {
                it as JsResult
                // Each ContactData becomes a map with the keys id, name, phoneNumber and photoUri,
                // in list order; an empty options list sends an empty list to the result.
                it.result(options.map { contact ->
                    mapOf(
                        "id" to (contact as ContactData).contactId,
                        "name" to contact.name,
                        "phoneNumber" to contact.phoneNumber,
                        "photoUri" to contact.photoUri
                    )
                })
            }

            6 -> {
                val activity = it as ChooserActivity
                // The regular layout is shown before the options container is replaced, so the new
                // chooser sits in the visible layout.
                activity.showRegularLayout()
                val chooser = RowChooserView(activity)
                // This throws if the activity's options container is not a LinearLayout.
                val layout = activity.optionsContainer as LinearLayout
                // Clearing first keeps a single chooser in the container when the runner is
                // invoked again.
                layout.removeAllViews()
                layout.addView(chooser)
                // The activity is passed as the listener, so row selections are reported back to
                // it.
                chooser.setupListener(activity)
                val adapter = chooser.rowChooserAdapter
                // The element type of the options is fixed by whoever created this runner.
                adapter.options = options.toList() as List<Nothing>
                // The adapter gets a fresh copy of options through toList, and this call makes it
                // redraw from that new list.
                adapter.notifyDataSetChanged()
            }

            7 -> {
                val activity = it as ChooserActivity
                activity.showRegularLayout()
                // Scrolling is turned on only for more than four options: five gives true, four
                // gives false.
                val needsToScroll = options.size > 4
                val chooser = ChooserView(
                    activity,
                    2,
                    needsToScroll,
                    8.0f,
                    5.0f
                )
                val layout = activity.optionsContainer as LinearLayout
                layout.removeAllViews()
                layout.addView(chooser)
                chooser.setupListener(activity)
                // Unlike code 6, the options list is handed over as it is, without being copied.
                chooser.addOptions(options as List<Nothing>)
            }

            8 -> {
                val activity = it as SelectReaderActivity
                with(activity.binding) {
                    val presenter = activity.presenter
                    // Before any option models are built, the poiType of each option is collected
                    // for the tracking event.
                    val poiTypes = options.map { option -> (option as SelectReaderUI).poiType }
                    val tracker = presenter.readerTracker.mposTracker
                    // The path and event data are set before trackView, so the view event carries
                    // both.
                    tracker.setPath("payment/point/device_forker")
                    val eventData = EventData()
                    eventData.set("available_devices", poiTypes)
                    tracker.setEventData(eventData)
                    tracker.trackView()
                    val readerOptions = options.map { option ->
                        val readerOption = option as SelectReaderUI
                        val readerSelectModel = ReaderSelect()
                        val siteId = readerOption.site
                        val poiTypeId = readerOption.poiType
                        // valueOf throws IllegalArgumentException when the poiType string does not
                        // match a PoiType constant name.
                        val poiType = PoiType.valueOf(poiTypeId)
                        val readerResources = ReaderResourcesFactory.createResources(siteId, poiType)
                        val readerName = readerOption.name
                        val readerOptionModel = ReaderOptionModel(siteId, poiTypeId, readerName, readerResources)

                        // The site decides the layout. "MLB" uses margins of _2m on three sides
                        // and _0m on the fourth, plus the model. "MLC" and "MLM" use the same
                        // margins but no model. "MLA" uses _025m on all four sides with the model.
                        // Any other site passes the model with default margins.
                        when (readerOptionModel.site) {
                            "MLB" -> {
                                val resources = readerOptionModel.readerResources
                                DeviceChooserOption(
                                    readerOptionModel.poiType,
                                    resources.imageResources.deviceSelectionImage,
                                    subtitle = readerOptionModel.readerName,
                                    model = resources.model,
                                    imageMargins = DeviceChooserOption.ImageMargins(
                                        DimenResources._2m,
                                        DimenResources._2m,
                                        DimenResources._2m,
                                        DimenResources._0m
                                    )
                                )
                            }

                            "MLC", "MLM" -> {
                                val resources = readerOptionModel.readerResources
                                DeviceChooserOption(
                                    readerOptionModel.poiType,
                                    resources.imageResources.deviceSelectionImage,
                                    subtitle = readerOptionModel.readerName,
                                    imageMargins = DeviceChooserOption.ImageMargins(
                                        DimenResources._2m,
                                        DimenResources._2m,
                                        DimenResources._2m,
                                        DimenResources._0m
                                    )
                                )
                            }

                            "MLA" -> {
                                val resources = readerOptionModel.readerResources
                                DeviceChooserOption(
                                    readerOptionModel.poiType,
                                    resources.imageResources.deviceSelectionImage,
                                    subtitle = readerOptionModel.readerName,
                                    imageMargins = DeviceChooserOption.ImageMargins(
                                        DimenResources._025m,
                                        DimenResources._025m,
                                        DimenResources._025m,
                                        DimenResources._025m,
                                    ),
                                    model = resources.model
                                )
                            }

                            else -> {
                                val resources = readerOptionModel.readerResources
                                DeviceChooserOption(
                                    readerOptionModel.poiType,
                                    resources.imageResources.deviceSelectionImage,
                                    subtitle = readerOptionModel.readerName,
                                    model = resources.model
                                )
                            }
                        }
                    }
                    // The options are added only after every option has been mapped, so a failing
                    // cast or valueOf stops the branch before the chooser is changed.
                    deviceChooser.addChooserOptions(readerOptions)
                }
            }

            // The receiver must be both a TraceObserver and an InternalBenchmarkRecorder, or one
            // of the two casts throws.
            4 -> (it as TraceObserver as InternalBenchmarkRecorder).measure("configure networking_instrumentation") {
                // The lambdas run in list order inside the measured block, so the recorded time
                // covers all of them; a non-function element throws and ends the loop.
                options.forEach { instrumentationOption ->
                    (instrumentationOption as () -> Unit)()
                }
            }

            else -> {
                val instance = it as DeviceSelectionView
                // The same object must be both a DeviceSelectionView and an
                // IdealSelectDeviceActivity.
                val activity = instance as IdealSelectDeviceActivity
                with(activity.binding) {
                    val presenter = activity.presenter
                    // Only the id of each option goes into the tracking event, in list order.
                    val deviceTypes =
                        options.map { it -> (it as DeviceChooserOption).id }

                    // Unlike code 8, the tracker is taken straight from the presenter.
                    val tracker = presenter.mposTracker
                    tracker.setPath("payment/point/device_forker")
                    val eventData = EventData()
                    eventData.set("available_devices", deviceTypes)
                    tracker.setEventData(eventData)
                    tracker.trackView()

                    // The tracked options are passed to the chooser as received, without being
                    // mapped.
                    deviceChooser.addChooserOptions(options as List<DeviceChooserOption>)
                }
            }
        }
    }
}
