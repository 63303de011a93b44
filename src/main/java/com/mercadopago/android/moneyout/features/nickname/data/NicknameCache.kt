/*
 * Keeps the last nickname validations in a single static field that the repository writes.
 */
package com.mercadopago.android.moneyout.features.nickname.data

import com.mercadopago.android.moneyout.features.nickname.domain.models.UserNickname

class NicknameCache {
    companion object {
        @JvmField
        var cachedNickname: UserNickname.Validation? = null
    }
}
