/*
 * Resolves flow-engine field ids to accessors that read and write MposFlowState for the mpos
 * reader flow. A fixed table covers reservation, session, device, connection, tables, permission
 * and pairing fields, and any id missing from it falls back to a CommonFieldRegistry. The three
 * device-related accessors share one LocalRepository, so they see the same stored device data.
 */
package com.mercadopago.mpos.fcu.navigation.fields.mappers

import com.mercadopago.android.isp.point.commons.engine.field.CommonFieldRegistry
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.navigation.fields.ConnectionCompletedField
import com.mercadopago.mpos.fcu.navigation.fields.DeviceFoundField
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FtuCompletedField
import com.mercadopago.mpos.fcu.navigation.fields.HasPermissionsField
import com.mercadopago.mpos.fcu.navigation.fields.HasToCheckConnectionField
import com.mercadopago.mpos.fcu.navigation.fields.HasToUpdateTablesField
import com.mercadopago.mpos.fcu.navigation.fields.IdealPairingFlowField
import com.mercadopago.mpos.fcu.navigation.fields.PoiTypeField
import com.mercadopago.mpos.fcu.navigation.fields.PosField
import com.mercadopago.mpos.fcu.navigation.fields.ReservationField
import com.mercadopago.mpos.fcu.navigation.fields.ShowedSplashConnectionField
import com.mercadopago.mpos.fcu.navigation.fields.TablesUpdatedField
import com.mercadopago.mpos.fcu.navigation.fields.pinoncots.CapabilitiesReadyField
import com.mercadopago.mpos.fcu.navigation.fields.pinoncots.DeviceConnectedField
import com.mercadopago.mpos.fcu.navigation.fields.pinoncots.DeviceSelectedField
import com.mercadopago.mpos.fcu.navigation.fields.pinoncots.InstallmentFromField
import com.mercadopago.mpos.fcu.navigation.fields.pinoncots.IsFinishSpocField
import com.mercadopago.mpos.fcu.navigation.fields.pinoncots.SessionAppIdField
import com.mercadopago.mpos.fcu.navigation.fields.pinoncots.SessionInfoField
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

/**
 * When the default is used, the deviceRepository argument is resolved through ServiceLocator at
 * construction time, so LocalRepository must already be registered before this mapper is built. It
 * is not kept as a property and is only passed into the field table below.
 */
internal class MposFieldsMapper(
    private val commonFields: CommonFieldRegistry = CommonFieldRegistry(),
    deviceRepository: LocalRepository = ServiceLocator.resolve(LocalRepository::class.java, null)
) : FlowFieldProvider {

    /**
     * Built once per mapper. With mapOf, a repeated id would keep only the last accessor. Some ids
     * do not match their accessor names, for example CHECK_TABLES_COMPLETED maps to
     * HasToUpdateTablesField and DEVICE_CHOSEN maps to PoiTypeField, so check the pairing here
     * before renaming either side.
     */
    private val fields: Map<String, FlowFieldAccessor<MposFlowState>> = mapOf(
        FieldsMpos.IS_RESERVATION.id() to ReservationField(),
        FieldsMpos.SESSION_APP_ID.id() to SessionAppIdField(),
        FieldsMpos.IS_FINISH_SPOC.id() to IsFinishSpocField(),
        FieldsMpos.DEVICE_SELECTED.id() to DeviceSelectedField(deviceRepository),
        FieldsMpos.DEVICE_CONNECTED.id() to DeviceConnectedField(deviceRepository),
        FieldsMpos.DEVICE.id() to PosField(deviceRepository),
        FieldsMpos.INSTALLMENT_FROM.id() to InstallmentFromField(),
        FieldsMpos.SESSION_INFO.id() to SessionInfoField(),
        FieldsMpos.CAPABILITIES_READY.id() to CapabilitiesReadyField(),
        FieldsMpos.DEVICE_CHOSEN.id() to PoiTypeField(),
        FieldsMpos.DEVICE_FOUND.id() to DeviceFoundField(),
        FieldsMpos.FTU_COMPLETED.id() to FtuCompletedField(),
        FieldsMpos.CONNECTION_COMPLETED.id() to ConnectionCompletedField(),
        FieldsMpos.HAS_TO_CHECK_CONNECTION.id() to HasToCheckConnectionField(),
        FieldsMpos.SPLASH_CONNECTION.id() to ShowedSplashConnectionField(),
        FieldsMpos.CHECK_TABLES_COMPLETED.id() to HasToUpdateTablesField(),
        FieldsMpos.TABLES_UPDATED.id() to TablesUpdatedField(),
        FieldsMpos.HAS_PERMISSIONS.id() to HasPermissionsField(),
        FieldsMpos.IS_PAIRING_IDEAL_FLOW.id() to IdealPairingFlowField()
    )

    override fun findField(fieldId: String): FlowFieldAccessor<MposFlowState> {
        // The mpos table is checked first, so it overrides any common field with the same id; the
        // fallback cast is unchecked, so an accessor for another state type fails only when it is
        // used.
        return fields[fieldId] ?: commonFields.findField(fieldId) as FlowFieldAccessor<MposFlowState>
    }
}
