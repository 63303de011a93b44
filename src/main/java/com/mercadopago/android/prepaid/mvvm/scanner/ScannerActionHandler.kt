/*
 * Routes one untyped callback argument into a NewScannerActivity according to the actionType fixed
 * at construction, so one class can serve as several (Any?) -> Unit listeners. Type 0 takes a
 * ScannerModel and wires views, messages, popups, success and failure actions and a timeout timer
 * into the activity and its scanState. Type 1 sets the scanner view's visibility from a Boolean.
 * Any other type appends a component list to the adapter held by the activity's lazyViewModel.
 * Each branch casts the argument unchecked, so the caller must pass the type that matches
 * actionType.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import com.quanerex.android.singleplayer.prepaid.databinding.ScannerActivityBinding
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.dto.Component
import java.util.Timer
import androidx.core.view.isVisible

class ScannerActionHandler(val activity: NewScannerActivity, val actionType: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (actionType) {
            0 -> {
                val model = argument as ScannerModel
                val binding = activity.binding as ScannerActivityBinding
                activity.apply {
                    scannerView = binding.scannerView
                    bottomSheet = binding.scannerBottomSheet
                    bottomSheet?.setBottomSheetListener(activity)
                    setupNavBar(model.navBar)
                    // Only the first component whose type is "illumination" is used. Its nested
                    // components build the messages, and its lightLevel property, when present, is
                    // stored on scanState as an Int.
                    val illuminationComponent = model.components?.firstOrNull { it.type == "illumination" }
                    val scanState = activity.scanState
                    if (illuminationComponent != null) {
                        messages = buildDynamicMessages(illuminationComponent.value?.components as MutableList<Component>)
                        illuminationComponent.properties?.lightLevel?.let { lightLevel ->
                            scanState.lightLevel = lightLevel.toInt()
                        }
                    }
                    // extraMessages are built from all top-level components, including the
                    // illumination one, whether or not it was found.
                    extraMessages = buildDynamicMessages(model.components)
                    model.popups?.let {
                        setComponents(it)
                    }

                    model.onFailure?.action?.let { scanState.onFailure = it }
                    model.onSuccess?.let { onSuccess ->
                        onSuccess.action?.let { action ->
                            scanState.onSuccess = action
                        }
                    }

                    model.properties?.let { properties ->
                        timer = Timer(false).apply {
                            // timeout is multiplied by 1000, so a timeout of 30 schedules the task
                            // at 30000 ms. With no timeout, the existing scanState.scannerTimeout
                            // is used, and the chosen value is written back to scanState.
                            val seconds = properties.timeout?.let { it * 1000 } ?: scanState.scannerTimeout
                            scanState.scannerTimeout = seconds
                            schedule(NewScannerTimeoutTask(activity), seconds.toLong())
                        }
                    }
                }
            }
            1 -> {
                val isLoading = argument as Boolean
                val scannerView = (activity.binding as ScannerActivityBinding).scannerView
                when {
                    isLoading -> scannerView.isVisible = true
                    else -> scannerView.isVisible = false
                }
            }
            else -> {
                val components = argument as List<Component>
                (activity.lazyViewModel.value as PrepaidComponentAdapter).appendItems(components)
            }
        }
    }
}
