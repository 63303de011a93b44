/*
 * Wires the activity to its view model: once the remote config arrives it builds the processor
 * config, takes the file Uri from the launching intent and starts processing, while the other
 * observers route deeplinks, the stack-removal flag and errors.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import com.quanerex.android.barcode.process.FileConfig
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

internal fun FileShareActivity.collect() {
    viewModel.fileShareConfig.observe(this) { config ->
        config?.also {
            processorConfig = FileConfig.FileConfigBuilder().apply {
                aspectRatio = it.aspectRatio.let { baseAspectRatio -> baseAspectRatio }
                maxSizeMb = it.maxSize.let { maxSizeMb -> maxSizeMb }
                sliceCount = it.split.let { split -> split }
                keepPages = it.shouldProcessFullImage
                it.imgDensities.forEach { density -> scales.add(density.toFloat()) }
                it.scannerModes.forEach { mode -> cropRegions.add(mode) }
            }.let { builder -> FileConfig(builder) }

            // A shared PDF carries the file in EXTRA_STREAM and a VIEW intent carries it as a
            // "url" string extra; any other intent leaves fileUri untouched.
            if (intent?.action == Intent.ACTION_SEND && intent.type == "application/pdf") {
                fileUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
            } else if (intent?.action == Intent.ACTION_VIEW) {
                intent.getStringExtra("url")?.let { fileUri = Uri.parse(it) }
            }
            // Processing starts only when both a Uri and a built config exist.
            fileUri?.let { if (processorConfig != null) startProcessor() }
        }
    }
    viewModel.launchDeeplink.observe(this) { it.run { openLink(deepLink, shouldRemoveFromStack()) } }
    viewModel.goToDeeplink.observe(this) { DeeplinkNavigator.openDeepLinkWithTransition(this@collect, it) }
    viewModel.redirectUtility.observe(this) { removeFromStack = it }
    viewModel.viewError.observe(this) { showError2(it) }
}
