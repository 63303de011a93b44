package com.quanerex.android.singleplayer.billpayments.barcode.dto

import com.quanerex.android.scanner.base.internal.util.ScreenBoxMapper
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.CameraViewport
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.repository.BarcodeRepository
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.tracking.BarcodeTracker
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerQueryParams
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.DispatcherProvider
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService

/**
 * Class BarcodeScannerDependencies is a container for dependencies of the barcode scanner.
 */
data class BarcodeScannerDependencies(
    val postUtilityService: PostUtilityService,
    val barcodeScannerTracker: BarcodeTracker,
    val barcodeScannerRepository: BarcodeRepository,
    val dispatchersProvider: DispatcherProvider,
    val viewTimeMeasure: ElapsedTimer,
    val subflow: String?,
    val cameraViewport: CameraViewport,
    val translateCoordUtil: ScreenBoxMapper,
    val queryParams: BarcodeScannerQueryParams?,
    val barcodeScannerScreen: BarcodeScannerScreen?,
    val isNewScanner: Boolean
)
