/*
 * Supplies the display strings, icons, pairing pages and chip and NFC animation names for PAX
 * readers; unlike NewlandReaderBase, it implements no swipe or all-payment-type resources. Stored
 * resources are built once per instance, whereas the insert-card animation, pairing animations and
 * model name are recomputed on each read. withConfig wraps the reader in a PaxDeviceBound that
 * holds a reader name and labels.
 */
package com.mercadopago.mpos.fcu.utils.reader.pax

import android.content.Context
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.FcuDrawableRes
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.AnimationConfig2
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.PairingPageConfig
import com.mercadopago.mpos.fcu.utils.reader.ChipResources
import com.mercadopago.mpos.fcu.utils.reader.NfcResources
import com.mercadopago.mpos.fcu.utils.reader.PairingInfoProvider
import com.mercadopago.mpos.fcu.utils.reader.ReaderDisplayInfo
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.mpos.fcu.utils.reader.ReaderResources
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.utils.animation.AnimationResource

/**
 * Reader resources for PAX readers (D150/D175).
 */
internal open class PaxDevice(
    protected open val context: Context
) :
    ReaderHardware,
    ReaderDisplayInfo,
    NfcResources,
    ChipResources,
    PairingInfoProvider {

    /**
     * Reader labels; null unless the reader was created through [withConfig].
     */
    override val textValues: ReaderResources.TextValues?
        get() = null

    /**
     * Built from chipAnimConfig on every read, so a subclass that overrides chipAnimConfig changes
     * this animation too; the prompt is the insert-card string and the final argument is fixed at
     * true.
     */
    override val animation: AnimationResource
        get() = AnimationResource(
            FcuStringIds.core_please_insert_card,
            chipAnimConfig.path,
            chipAnimConfig.minTransition,
            chipAnimConfig.showBattery,
            true,
        )

    /**
     * Same shape as the Newland pairing page but with the PAX pairing animation, starting at 0.35f
     * with text as the subtitle.
     */
    override fun getDeviceInfo(text: String): PairingPageConfig {
        val deviceInfoAnimation = AnimationConfig2(
            animationName = "mpp_ftu_pairing_pax",
            initialProgress = 0.35f
        )
        return PairingPageConfig.Builder(deviceInfoAnimation).apply {
            pageSubTitle = text
        }.build()
    }

    override fun getClickActionLabel(): Int {
        return FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description_pax
    }

    /**
     * Uses the same animation name and start progress as NewlandReaderBase.pairingInfo; a new
     * instance is made on each read.
     */
    override val pairingInfo: AnimationConfig2
        get() = AnimationConfig2(
            animationName = "tables_update_keyboard_device",
            initialProgress = 0.35f
        )

    override val serialNumber: String
        get() = "mpp_newland_generic_error"

    // PAX-specific text resources
    override val textResources = ReaderResources.TextResources(
        cardNotRecognized = FcuStringIds.point_mini_d150__d175_device_name,
        startPaymentMessage = FcuStringIds.point_fcu_newland_babelctx_device_name,
        pairingTitle = FcuStringResourceIds.mpos_fcu_pairing_ideal_pairing_pax,
        messageToConnectReader = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_pairing_description,
    )

    // Image resources - Base configuration (PAX icons)
    override val imageResources = ReaderResources.ImageResources(
        icNoBluetooth = FcuDrawableRes.ic_pax_device,
        icNoConfigurationFound = FcuDrawableRes.ic_pax_device,
        icNoSignal = FcuDrawableRes.ic_pax_device,
        icReaderDefault = FcuDrawableRes.ic_pax_device,
        connectedReadersNotSupported = DrawableRes.mp_newland_icon,
        message = "mpp_newland_generic_error",
        btReadersName = "mpp_pax_bt_readers",
        btReadersIconName = "mpp_pax_bt_readers"
    )

    /**
     * Read from context each time, so the string follows the context's current resources.
     */
    override val model: String
        get() = context.getString(FcuStringIds.point_d150_and_d175_subtitle)

    override val pairingInfo2: AnimationConfig2
        get() = AnimationConfig2(
            animationName = "mpp_connect_reader_newland_pax",
            initialProgress = 0.35f
        )

    override val chipAnimConfig = ChipResources.ConfigAnim("pairing_ideal_read_card_chip_pax")

    /**
     * This is the same in-front NFC animation name that NewlandDevice uses.
     */
    override val nfcConfigAnim = NfcResources.ConfigAnim("pairing_ideal_read_card_chip_nfc_in_front")

    override fun getMessage() = "mpp_device_generic_error"

    /**
     * Passes this.context, which is open, so a subclass that overrides context hands its own value
     * to the bound copy. Example: withConfig("p1", "Pax", "P") gives btReadersName and
     * btReadersIconName "p1", with all other images copied.
     */
    override fun withConfig(odrName: String, label: String, shortLabel: String): ReaderHardware {
        return PaxDeviceBound(
            device = this,
            odrName = odrName,
            label = label,
            shortLabel = shortLabel,
            context = context
        )
    }

    companion object
}
