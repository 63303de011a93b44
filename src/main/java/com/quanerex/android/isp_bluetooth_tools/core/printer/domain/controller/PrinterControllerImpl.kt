/*
 * PrinterContract implementation built from a PrinterManager, a DiscoveryProviderContract and a
 * coroutine dispatcher that defaults to Dispatchers.Main. All three are plain constructor
 * parameters and are not kept as properties.
 */
package com.quanerex.android.isp_bluetooth_tools.core.printer.domain.controller

import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.contract.DiscoveryProviderContract
import com.quanerex.android.isp_bluetooth_tools.core.printer.data.PrinterManager
import com.quanerex.android.isp_bluetooth_tools.core.printer.presentation.contract.PrinterContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PrinterControllerImpl(
    printerManager: PrinterManager,
    boundDevicesController: DiscoveryProviderContract,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
): PrinterContract {
}
