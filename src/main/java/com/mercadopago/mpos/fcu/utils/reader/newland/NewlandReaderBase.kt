/*
 * Supplies the display strings, icons, pairing pages and the chip, NFC, swipe and all-payment-type
 * animation names for Newland readers, as one object serving seven reader interfaces. Fixed
 * resources are stored once at construction, while the pairing animations and the model name are
 * rebuilt on each read. withConfig hands off to the open withLabelsBase, which wraps this reader
 * in a NewlandBaseVariant carrying the given reader name and labels; NewlandDevice replaces both
 * calls to wrap itself instead.
 */
package com.mercadopago.mpos.fcu.utils.reader.newland

import android.content.Context
import com.mercadopago.mpos.fcu.FcuDrawableRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.AnimationConfig2
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.PairingPageConfig
import com.mercadopago.mpos.fcu.utils.reader.AllPaymentTypesResources
import com.mercadopago.mpos.fcu.utils.reader.ChipResources
import com.mercadopago.mpos.fcu.utils.reader.NfcResources
import com.mercadopago.mpos.fcu.utils.reader.PairingInfoProvider
import com.mercadopago.mpos.fcu.utils.reader.ReaderDisplayInfo
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.mpos.fcu.utils.reader.ReaderResources
import com.mercadopago.mpos.fcu.utils.reader.SwipeResources
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds

/**
 * Base reader resources for Newland readers.
 */
internal open class NewlandReaderBase(
    private val context: Context
) :
    ReaderHardware,
    SwipeResources,
    NfcResources,
    ReaderDisplayInfo,
    AllPaymentTypesResources,
    ChipResources,
    PairingInfoProvider {

    /**
     * Reader labels; null unless the reader was created through [withConfig].
     */
    override val textValues: ReaderResources.TextValues?
        get() = null

    /**
     * Builds the pairing page from the Newland pairing animation, starting at progress 0.35f, with
     * text as its subtitle; all three AnimationConfig2 values in this class start at 0.35f.
     */
    override fun getDeviceInfo(text: String): PairingPageConfig {
        val deviceInfoAnimation = AnimationConfig2(
            animationName = "mpp_ftu_pairing_newland",
            initialProgress = 0.35f
        )
        return PairingPageConfig.Builder(deviceInfoAnimation).apply {
            pageSubTitle = text
        }.build()
    }

    override fun getClickActionLabel(): Int {
        return FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description
    }

    /**
     * This is a custom getter, so each read returns a new AnimationConfig2 rather than a shared
     * one.
     */
    override val pairingInfo: AnimationConfig2
        get() = AnimationConfig2(
            animationName = "tables_update_keyboard_device",
            initialProgress = 0.35f
        )

    override val pairingInfo2: AnimationConfig2
        get() = AnimationConfig2(
            animationName = "mpp_connect_reader_newland",
            initialProgress = 0.35f
        )

    /**
     * Resolved through context on each read, so it follows the context's current string resources.
     */
    override val model: String
        get() = context.getString(FcuStringIds.point_ME30S_subtitle)

    override val serialNumber: String
        get() = "mpp_newland_generic_error"

    // Text resources
    override val textResources = ReaderResources.TextResources(
        cardNotRecognized = FcuStringIds.point_fcu_newland_babelctx_device_name,
        startPaymentMessage = FcuStringIds.point_fcu_newland_babelctx_device_name,
        pairingTitle = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_pairing_title,
        messageToConnectReader = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_pairing_description,
    )

    // Image resources - Base configuration (NEWLAND icons)
    override val imageResources = ReaderResources.ImageResources(
        icNoBluetooth = FcuDrawableRes.ic_newland_device,
        icNoConfigurationFound = FcuDrawableRes.ic_newland_device,
        icNoSignal = FcuDrawableRes.ic_newland_device,
        icReaderDefault = FcuDrawableRes.ic_newland_device,
        connectedReadersNotSupported = DrawableRes.mp_newland_icon,
        message = "mpp_newland_generic_error",
        btReadersName = "mpp_newland_bt_readers",
        btReadersIconName = "mpp_newland_bt_readers"
    )

    // Animation configs
    override val chipAnimConfig = ChipResources.ConfigAnim("pairing_ideal_read_card_chip_pax")
    /**
     * NewlandDevice overrides this with the in-front NFC animation.
     */
    override val nfcConfigAnim = NfcResources.ConfigAnim("mpp_newland_nfc_mlb_me30s_card_reader_pi")
    override val swipeConfigAnim = SwipeResources.ConfigAnim("mpp_newland_swipe_pi")
    override val allPaymentConfigAnim =
        AllPaymentTypesResources.ConfigAnim("mpp_me30su_nfc_pi")

    override fun getMessage() = "mpp_device_generic_error"

    // NewlandDevice overrides this
    override fun withConfig(odrName: String, label: String, shortLabel: String): ReaderHardware {
        // The call dispatches virtually, so a subclass that overrides withLabelsBase controls what
        // withConfig returns. Example: withConfig("r1", "Reader", "R") here yields a
        // NewlandBaseVariant whose btReadersName and btReadersIconName are "r1", with label
        // "Reader", startPaymentMessage "R" and all other images unchanged.
        return withLabelsBase(odrName, label, shortLabel)
    }

    // NewlandDevice overrides this
    open fun withLabelsBase(odrName: String, label: String, shortLabel: String): NewlandReaderBase {
        // Passes this as device so the variant copies these images; the variant is itself a
        // NewlandReaderBase, so it can be bound again.
        return NewlandBaseVariant(
            device = this,
            odrName = odrName,
            label = label,
            shortLabel = shortLabel,
            context = context
        )
    }
}
