package com.mercadopago.mpos.fcu.navigation.flowState

import com.mercadopago.android.isp.point.commons.engine.field.CommonFlowState
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType

/**
 * The flow state of the card-reader (mpos) payment flow: the common fields plus the reader's
 * connection, pairing and tables steps. Each property is read and written by its field accessor in
 * navigation/fields (FieldsMpos ids); as in CommonFlowState, null means "not set".
 */
class MposFlowState(
    var pos: Pos? = null,
    var poiType: PoiType? = null,
    var deviceFound: BluetoothReader? = null,
    var deviceFoundNewReaders: DeviceModel? = null,
    var ftuCompleted: Boolean? = null,
    var connectionCompleted: Boolean? = null,
    var hasToCheckConnection: Boolean? = null,
    var showedSplashConnection: Boolean? = null,
    var hasToUpdateTables: Boolean? = null,
    var tablesUpdated: Boolean? = null,
    var hasPermissions: Boolean? = null,
    var isIdealPairingFlow: Boolean = false,
    var serviceCash: Boolean? = null,
    var reservation: Reservation = Reservation()
) : CommonFlowState() {

    /** Whether the payment is a reservation (ReservationField, IS_RESERVATION). */
    data class Reservation(var isReservation: Boolean = false)

    /**
     * Copies the mpos fields one level deep (the reservation gets its own copy) together with the
     * common ones.
     */
    override fun copy(): MposFlowState {
        return MposFlowState(
            pos,
            poiType,
            deviceFound,
            deviceFoundNewReaders,
            ftuCompleted,
            connectionCompleted,
            hasToCheckConnection,
            showedSplashConnection,
            hasToUpdateTables,
            tablesUpdated,
            hasPermissions,
            isIdealPairingFlow,
            serviceCash,
            reservation.copy()
        ).also {
            it.isNewFlow = isNewFlow
            it.isLegacy = isLegacy
            it.shouldShowTipFTU = shouldShowTipFTU
            it.isSfActive = isSfActive
            it.isSellingFramework = isSellingFramework
            it.currency = currency
            it.isBimoEnabled = isBimoEnabled
        }
    }
}
