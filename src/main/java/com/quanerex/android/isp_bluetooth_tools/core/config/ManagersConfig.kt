/*
 * Groups the six controllers the Bluetooth module exposes, each typed by its contract rather than
 * its implementation class. discoveryController is typed as DiscoveryProviderCallback, while
 * boundDevicesController is typed as DiscoveryProviderContract.
 */
package com.quanerex.android.isp_bluetooth_tools.core.config

import com.quanerex.android.isp_bluetooth_tools.core.connect.presentation.contract.ConnectContract
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.contract.DiscoveryProviderCallback
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.contract.DiscoveryProviderContract
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.contract.IgnitorProviderContract
import com.quanerex.android.isp_bluetooth_tools.core.pair.presentation.provider.contract.PairProviderContract
import com.quanerex.android.isp_bluetooth_tools.core.printer.presentation.contract.PrinterContract

/**
 * As a data class, it compares by value across all six fields and supports copy with single fields
 * replaced.
 */
data class ManagersConfig(
    val ignitorController: IgnitorProviderContract,
    val discoveryController: DiscoveryProviderCallback,
    val boundDevicesController: DiscoveryProviderContract,
    val pairController: PairProviderContract,
    val connectController: ConnectContract,
    val printerController: PrinterContract,
)
