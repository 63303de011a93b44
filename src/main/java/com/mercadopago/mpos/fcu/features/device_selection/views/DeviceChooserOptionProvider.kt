/*
 * Builds the card-reader option shown in the device chooser, choosing margins, model and an
 * optional badge from the site code. Every branch takes both selection images from the reader's
 * image resources and varies only the other fields. The context is used only to look up the badge
 * title.
 */
package com.mercadopago.mpos.fcu.features.device_selection.views

import android.content.Context
import com.mercadopago.android.point_ui.components.devicechooser.DeviceChooserOption
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.payment.flow.fcu.DimenResources

class DeviceChooserOptionProvider(private val context: Context) {

    /**
     * Only the MLA branch reads isSeniorFriendlyModeEnabled and only the MLM, MLC and MCO branch
     * reads reverseDeviceImage. Any site code not matched falls through to the last branch.
     */
    fun buildChooserOption(
        site: String,
        readerName: String,
        readerLabel: String,
        readerResources: ReaderHardware,
        reverseDeviceImage: Boolean,
        isSeniorFriendlyModeEnabled: Boolean
    ): DeviceChooserOption {
        return when (site) {
            "MLA" -> {
                val image = readerResources.imageResources.deviceSelectionImage
                val inManualMode = readerResources.imageResources.odrDeviceSelectionImage
                val imageMargins =
                    DeviceChooserOption.ImageMargins(
                        DimenResources._025m,
                        DimenResources._025m,
                        DimenResources._025m,
                        DimenResources._025m
                    )
                val deviceModel = readerResources.model

                @Suppress("MagicNumber")
                val badge = takeIf { isSeniorFriendlyModeEnabled }?.let {
                    DeviceChooserOption.Badge(
                        true,
                        context.getString(FcuStringResourceIds.mpos_fcu_device_selection_badge_title),
                        "ROUNDED",
                        "LOUD",
                        "LARGE",
                        "HIGHLIGHT"
                    )
                }
                DeviceChooserOption(
                    readerName,
                    image,
                    inManualMode,
                    readerLabel,
                    margins = imageMargins,
                    model = deviceModel,
                    badge = badge
                )
            }
            "MLB" -> {
                val image = readerResources.imageResources.deviceSelectionImage
                val inManualMode = readerResources.imageResources.odrDeviceSelectionImage
                val imageMargins =
                    DeviceChooserOption.ImageMargins(
                        DimenResources._2m,
                        DimenResources._2m,
                        DimenResources._2m,
                        DimenResources._0m
                    )
                val deviceModel = readerResources.model

                DeviceChooserOption(
                    readerName,
                    image,
                    inManualMode,
                    readerLabel,
                    margins = imageMargins,
                    model = deviceModel
                )
            }
            "MLM", "MLC", "MCO" -> {
                val image = readerResources.imageResources.deviceSelectionImage
                val inManualMode = readerResources.imageResources.odrDeviceSelectionImage
                // The flag changes only the second margin. With reverse true the margins are (2m,
                // 2m, 2m, 0m), the same as MLB. With false they are (2m, 0m, 2m, 0m).
                val imageMargins = if (reverseDeviceImage) {
                    DeviceChooserOption.ImageMargins(
                        DimenResources._2m,
                        DimenResources._2m,
                        DimenResources._2m,
                        DimenResources._0m
                    )
                } else {
                    DeviceChooserOption.ImageMargins(
                        DimenResources._2m,
                        DimenResources._0m,
                        DimenResources._2m,
                        DimenResources._0m
                    )
                }

                DeviceChooserOption(
                    readerName,
                    image,
                    inManualMode,
                    readerLabel,
                    margins = imageMargins
                )
            }
            else -> {
                val image = readerResources.imageResources.deviceSelectionImage
                val inManualMode = readerResources.imageResources.odrDeviceSelectionImage
                val deviceModel = readerResources.model
                DeviceChooserOption(
                    readerName,
                    image,
                    inManualMode,
                    readerLabel,
                    model = deviceModel
                )
            }
        }
    }
}
