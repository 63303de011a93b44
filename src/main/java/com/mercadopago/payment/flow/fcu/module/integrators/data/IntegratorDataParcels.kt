/*
 * Writes and reads the base IntegratorData fields in one fixed order, and every subclass's parcel
 * starts with them. readBase consumes them before the subclass fields and returns a function that
 * sets them on the object built afterwards.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data

import android.os.Parcel
import java.math.BigDecimal

/** Writes the fields every integrator data has, in the order [readBase] reads them. */
internal fun writeBase(data: IntegratorData, dest: Parcel) {
    // The amount goes as a plain decimal string, for example 12.50 as "12.50". A null amount reads
    // back as zero.
    dest.writeString(data.amount?.toPlainString())
    dest.writeString(data.description)
    dest.writeString(data.type)
    dest.writeString(data.urlFail)
    dest.writeString(data.urlSuccess)
    dest.writeValue(data.installments)
    // writeInt cannot hold null, so a null source is written as EMPTY_SOURCE's value.
    dest.writeInt(data.source?.value ?: IntegratorSource.EMPTY_SOURCE.value)
    dest.writeInt(if (data.disableBackEvent) 1 else 0)
}

/** Reads what [writeBase] wrote; the returned function sets it on the rebuilt data. */
internal fun readBase(parcel: Parcel): (IntegratorData) -> Unit {
    val amount = parcel.readString()?.let { BigDecimal(it) } ?: BigDecimal.ZERO
    val description = parcel.readString()
    val type = parcel.readString()
    val urlFail = parcel.readString()
    val urlSuccess = parcel.readString()
    val installments = parcel.readValue(Long::class.java.classLoader) as Long?
    val source = IntegratorSource.fromInt(parcel.readInt())
    val disableBackEvent = parcel.readInt() != 0
    return { data ->
        data.amount = amount
        data.description = description
        data.type = type
        data.urlFail = urlFail
        data.urlSuccess = urlSuccess
        data.installments = installments
        // EMPTY_SOURCE turns back into null, so a source that was null stays null. Any unknown
        // number, which fromInt maps to EMPTY_SOURCE, also reads as null.
        data.source = source.takeIf { it != IntegratorSource.EMPTY_SOURCE }
        data.disableBackEvent = disableBackEvent
    }
}
