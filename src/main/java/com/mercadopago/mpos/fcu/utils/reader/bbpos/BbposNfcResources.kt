/*
 * Supplies fixed display data for a card reader that takes swipe, chip and contactless cards. It
 * has the same shape as BbposBtResources, plus NFC settings. withConfig wraps this instance in
 * BbposNfcVariant, which copies imageResources with odrFaceCode and iconDirect set to the given
 * odrName and fills textValues from the labels. Every other member is final and is inherited
 * unchanged. The swipe, chip and NFC settings are built once per instance with ANIMATION_DURATION;
 * animation3 and nfcConfigAnim both read the NFC one.
 */
package com.mercadopago.mpos.fcu.utils.reader.bbpos

import com.google.android.gms.internal.mlkit_vision_face.s4
import com.google.android.gms.internal.mlkit_vision_face.v4
import com.mercadopago.mpos.fcu.FcuDrawableRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.AnimationConfig2
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.PairingPageConfig
import com.mercadopago.mpos.fcu.utils.reader.ChipReaderDisplay
import com.mercadopago.mpos.fcu.utils.reader.ChipResources
import com.mercadopago.mpos.fcu.utils.reader.NfcReaderResources
import com.mercadopago.mpos.fcu.utils.reader.NfcResources
import com.mercadopago.mpos.fcu.utils.reader.ReaderDisplayInfo
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.mpos.fcu.utils.reader.ReaderResources.ImageResources
import com.mercadopago.mpos.fcu.utils.reader.ReaderResources.TextResources
import com.mercadopago.mpos.fcu.utils.reader.ReaderResources.TextValues
import com.mercadopago.mpos.fcu.utils.reader.SwipeReaderResources
import com.mercadopago.mpos.fcu.utils.reader.SwipeResources
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.utils.animation.AnimationResource

/**
 * Reader resources for the BBPOS reader with NFC (swipe, chip and contactless).
 */
open class BbposNfcResources : ReaderHardware,
    NfcReaderResources,
    SwipeReaderResources,
    ChipReaderDisplay,
    ReaderDisplayInfo {

    /**
     * For example, withConfig("y", "Label", "L") returns a variant whose odrFaceCode and
     * iconDirect are both "y" instead of "chooser_bbpos_nfc", with textValues of "Label" and "L".
     * All other values match this instance, and calling it on a variant gives the same result.
     */
    final override fun withConfig(
        odrName: String,
        label: String,
        shortLabel: String
    ): ReaderHardware {
        return BbposNfcVariant(
            resources = this,
            odrName = odrName,
            label = label,
            shortLabel = shortLabel
        )
    }

    final override val serialNumber: String get() = "mpp_bbpos_generic_error"

    final override val message: String get() = "mpp_bbpos_generic_error_line"

    final override val model: String? get() = null

    /**
     * Null in this class; only a variant supplies labels here.
     */
    override open val textValues: TextValues? = null

    /**
     * Same layout as the Bluetooth reader, but all four states use the mini drawable, while
     * deviceIcon keeps the Bluetooth icon id.
     */
    override val imageResources = ImageResources(
        animWaitingSwipe   = FcuDrawableRes.ic_ideal_bbpos_point_mini,
        animWaitingInsert  = FcuDrawableRes.ic_ideal_bbpos_point_mini,
        animProcessing     = FcuDrawableRes.ic_ideal_bbpos_point_mini,
        animAuthorized     = FcuDrawableRes.ic_ideal_bbpos_point_mini,
        deviceIcon         = DrawableRes.bbpos_bt_icon,
        odrDenyAnim        = "mpp_bbpos_generic_error",
        odrFaceCode        = "chooser_bbpos_nfc",
        iconDirect         = "chooser_bbpos_nfc"
    )

    final override val textResources: TextResources = TextResources(
        transactionTitle = FcuStringIds.point_bbposbtnfc_babelctx_device_name,
        deviceLabel      = FcuStringIds.point_bbposbtnfc_babelctx_device_name,
        pairingTitle     = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_pairing_title,
        pairingMessage   = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_pairing_description
    )

    final override val pairingInfo: AnimationConfig2
        get() = AnimationConfig2(
            "pairing_animation",
            SECONDS_BETWEEN_FRAMES
        )

    /**
     * Unlike the swipe and chip settings in BbposBtResources, each ConfigAnim here passes
     * ANIMATION_DURATION as its second argument.
     */
    private val nfcConfig = NfcResources.ConfigAnim("mpp_bbpos_nfc_card_reader_pi", ANIMATION_DURATION)

    final override val labelResId: Int
        get() = FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description

    private val swipeConfig = SwipeResources.ConfigAnim("mpp_bbpos_nfc_bt_swipe_pi", ANIMATION_DURATION)

    /**
     * Shares its asset name with nfcConfig, so the chip and contactless prompts point to the same
     * animation; swipe keeps its own name.
     */
    private val chipConfig = ChipResources.ConfigAnim("mpp_bbpos_nfc_card_reader_pi", ANIMATION_DURATION)

    final override fun getDeviceInfo(text: String) = PairingPageConfig
        .Builder(
            AnimationConfig2(
                "bbpos_ftu_animation",
                SECONDS_BETWEEN_FRAMES
            )
        )
        .setPageSubTitle(text)
        .build()

    final override val animation: AnimationResource
        get() = s4.a(this)

    final override val animation2: AnimationResource
        get() = v4.i(this)

    /**
     * Builds a new AnimationResource on each read. It copies the path, the minimum duration and
     * the battery flag from nfcConfig, and always loads from assets under the card reader title.
     */
    final override val animation3
        get() = AnimationResource(
            titleResId = FcuStringResourceIds.mpos_fcu_point_all_payment_types_card_reader_title,
            filePath = nfcConfig.path,
            minAnimDuration = nfcConfig.minTransition,
            shouldShowBattery = nfcConfig.showBattery,
            fromAssets = true
        )

    final override val swipeConfigAnim: SwipeResources.ConfigAnim
        get() = swipeConfig

    final override val chipAnimConfig: ChipResources.ConfigAnim
        get() = chipConfig

    /**
     * Returns the same object that animation3 reads its fields from.
     */
    final override val nfcConfigAnim: NfcResources.ConfigAnim
        get() = nfcConfig

    companion object {
        /**
         * Passed to the swipe, chip and NFC ConfigAnim built above.
         */
        private const val ANIMATION_DURATION = 0.1f
        /**
         * Frame interval shared by pairingInfo and getDeviceInfo.
         */
        private const val SECONDS_BETWEEN_FRAMES = 0.35f
    }
}
