package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The point of sale the seller charges with, and what the app needs of its store, kept as JSON by
 * PosRepositoryImpl. cashCountEnabled is the store's pos management (registers are opened and
 * closed), cashManagementEnabled its cash management.
 */
@Parcelize
data class SavedPos(
    var storeId: Long = 0,
    var storeDescription: String? = null,
    var posId: Long = 0,
    var posName: String? = null,
    var posQr: String? = null,
    var workingDayId: Long = 0,
    var isUnverifiedStore: Boolean = false,
    var cashCountEnabled: Boolean = false,
    var cashManagementEnabled: Boolean = false,
    var softwareEnabled: Boolean = false,
    var lastWorkingDayAutoClosed: Boolean = false,
    var businessHours: String? = null,
    var tags: List<String>? = null
) : Parcelable {

    constructor(store: Store, pos: PointOfSale) : this(
        storeId = store.id,
        storeDescription = store.description,
        posId = pos.id,
        posName = pos.name,
        posQr = pos.qr?.image,
        workingDayId = pos.workingDayId,
        isUnverifiedStore = store.isUnverifiedStore,
        cashCountEnabled = store.isPosManagementEnabled,
        cashManagementEnabled = store.isCashManagementEnabled,
        softwareEnabled = store.isSoftwareEnabled,
        lastWorkingDayAutoClosed = pos.isLastWorkingDayAutoClosed,
        businessHours = store.businessHours,
        tags = store.tags
    )

    /** No working day is open on this register. */
    val isClosed: Boolean
        get() = workingDayId == 0L

    val isOpen: Boolean
        get() = workingDayId != 0L

    /**
     * The register has to be opened before charging: the store counts cash by register and no
     * working day is open.
     */
    fun mustOpenPos(): Boolean = cashCountEnabled && isClosed
}
