package com.mercadopago.android.mpcontacts.core.network.dto

/**
 * Where a contact comes from: typed in by hand, a Mercado Pago contact, or the phone's agenda. Its
 * constant name travels in parcels (User writes name and reads it back with valueOf).
 */
enum class ContactType {
    MANUAL,
    MP_CONTACT,
    LOCAL_CONTACT
}
