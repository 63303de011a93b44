/*
 * Builds Event2 tracking events. Screen helpers route through buildEvent, which forms the action
 * as BASE_PATH, then the screen name, a slash and the action: screen "home" with action "pay"
 * gives "/bill_payments/home/pay". pathEvent uses the given path unchanged. Both copy metadata
 * into a read-only map with toMap, or pass null when there is none.
 */
package com.quanerex.android.singleplayer.billpayments.tracking


object EventFactory{

    const val CLICK_CATEGORY = "click"
    const val BASE_PATH = "/bill_payments/"

    @JvmStatic
    fun screenEvent(
        screenName: String,
        action: String
    ) = buildEvent(
        screenName = screenName,
        action = action,
        category = CLICK_CATEGORY,
        metadata = mutableMapOf()
    )

    /**
     * The caller's data is copied into a fresh map, so the event does not hold the caller's
     * instance.
     */
    @JvmStatic
    fun screenEventWithData(
        screenName: String,
        action: String,
        data: Map<String, Any>
    ) = buildEvent(
        screenName = screenName,
        action = action,
        category = CLICK_CATEGORY,
        metadata = mutableMapOf<String, Any>().apply { putAll(data) }
    )

    @JvmStatic
    fun buildEvent(
        screenName: String,
        action: String,
        category: String,
        metadata: Map<String, Any>?
    ) = Event2(
        action = "$BASE_PATH$screenName/$action",
        category = category,
        data = metadata?.toMap()
    )

    @JvmStatic
    fun pathEvent(
        path: String,
        category: String,
        data: Map<String, Any>?
    ) = Event2(
        action = path,
        category = category,
        data = data?.toMap()
    )

    /**
     * Records a barcode read under category "flux", so the action becomes BASE_PATH plus
     * trackingName plus "/read".
     */
    @JvmStatic
    fun readEvent(
        trackingName: String,
        scanSessionId: String,
        flashEnable: Boolean,
        barcode: String,
        format: String,
        barcodeParceltimestamp: Long,
        barcodeLength: Int?,
        scannerFocus: Boolean,
        entityId: String?,
        productId: String?
    ) = buildEvent(
        screenName = trackingName,
        category = "flux",
        action = "read",
        metadata = mutableMapOf<String, Any>(
            "uuid" to scanSessionId,
            "timestamp" to barcodeParceltimestamp,
            "camera_flash" to flashEnable,
            "barcode" to barcode,
            "barcode_format" to format,
            "scanner_focus" to scannerFocus,
        ).apply {
            // Callers must pass a non-null barcodeLength; a null value throws NullPointerException
            // here.
            put("length", barcodeLength!!)
            // Entity and product ids are added only when non-null, so absent ids leave their keys
            // out.
            entityId?.run { put("entity_id", this ) }
            productId?.run { put("product_id", this ) }
        }
    )
}
