/*
 * Two-value enum marking a user as NEWBIE or LEGACY.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.model.cross

enum class UserType {
    NEWBIE, LEGACY
}
