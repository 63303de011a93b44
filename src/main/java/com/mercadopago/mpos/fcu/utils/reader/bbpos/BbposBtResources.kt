/*
 * Supplies fixed display data for a Bluetooth card reader that takes swipe and chip cards:
 * drawable and string ids, animation asset names, pairing settings and fixed text keys. Most
 * members are final, so a BbposBtVariant made by withConfig differs from this base only in
 * imageResources and textValues. The swipe and chip settings are built once per instance, while
 * pairingInfo and getDeviceInfo build a new config on each access.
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
 * Reader resources for the BBPOS Bluetooth reader (swipe and chip).
 */
open class BbposBtResources : ReaderHardware,
    SwipeReaderResources,
    ChipReaderDisplay,
    ReaderDisplayInfo {

    /**
     * Returns a variant built from this instance. For example, withConfig("x", "Label", "L") gives
     * odrFaceCode and iconDirect both "x" instead of "chooser_bbpos_bt", and textValues of "Label"
     * and "L"; every other member stays as here. Calling it on a variant gives the same result,
     * because both names are replaced again.
     */
    final override fun withConfig(
        odrName: String,
        label: String,
        shortLabel: String
    ): ReaderHardware {
        return BbposBtVariant(
            resources = this,
            odrName = odrName,
            label = label,
            shortLabel = shortLabel
        )
    }

    /**
     * These three getters are final, so every variant returns the same fixed values.
     */
    final override val serialNumber: String get() = "mpp_bbpos_generic_error"

    final override val message: String get() = "mpp_bbpos_generic_error_line"

    final override val model: String? get() = null

    /**
     * Null in the base; only a variant made by withConfig fills it.
     */
    override open val textValues: TextValues? = null

    /**
     * All four transaction states use one drawable; a variant replaces only the last two names.
     */
    override val imageResources = ImageResources(
        animWaitingSwipe   = FcuDrawableRes.ic_ideal_bbpos_point_bt,
        animWaitingInsert  = FcuDrawableRes.ic_ideal_bbpos_point_bt,
        animProcessing     = FcuDrawableRes.ic_ideal_bbpos_point_bt,
        animAuthorized     = FcuDrawableRes.ic_ideal_bbpos_point_bt,
        deviceIcon         = DrawableRes.bbpos_bt_icon,
        odrDenyAnim        = "mpp_bbpos_generic_error",
        odrFaceCode        = "chooser_bbpos_bt",
        iconDirect         = "chooser_bbpos_bt"
    )

    /**
     * transactionTitle and deviceLabel share one string id.
     */
    final override val textResources: TextResources = TextResources(
        transactionTitle = FcuStringIds.point_bbposbt_babelctx_device_name,
        deviceLabel      = FcuStringIds.point_bbposbt_babelctx_device_name,
        pairingTitle     = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_pairing_title,
        pairingMessage   = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_pairing_description
    )

    final override val pairingInfo: AnimationConfig2
        get() = AnimationConfig2(
            "pairing_animation",
            SECONDS_BETWEEN_FRAMES
        )

    final override val labelResId: Int
        get() = FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description

    /**
     * Built once per instance and returned as-is by swipeConfigAnim; chipConfig works the same way
     * through chipAnimConfig.
     */
    private val swipeConfig = SwipeResources.ConfigAnim("mpp_bbpos_nfc_bt_swipe_pi")

    private val chipConfig = ChipResources.ConfigAnim("mpp_bbpos_nfc_bt_chip_pi")

    /**
     * Each call builds a new page with its own animation name and the shared frame interval, and
     * uses text as the subtitle.
     */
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

    final override val swipeConfigAnim: SwipeResources.ConfigAnim
        get() = swipeConfig

    final override val chipAnimConfig: ChipResources.ConfigAnim
        get() = chipConfig

    companion object {
        /**
         * Frame interval shared by pairingInfo and getDeviceInfo.
         */
        private const val SECONDS_BETWEEN_FRAMES = 0.35f
    }
}
