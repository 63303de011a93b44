/*
 * Keeps the last loaded nickname validation rules in a companion variable that
 * UserNicknameRepositoryImp replaces on every load.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.data

import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname

class NicknameValidationsHolder {
    companion object {
        @JvmField
        var validations: UserNickname.Validation? = null
    }
}
