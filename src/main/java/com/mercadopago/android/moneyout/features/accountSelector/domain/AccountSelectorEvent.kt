/*
 * Events the account selector accepts: SetDefault carries no data, and GetProfile carries an
 * optional Uri.
 */
package com.mercadopago.android.moneyout.features.accountSelector.domain

import android.net.Uri
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

sealed class AccountSelectorEvent : BaseBlocMarker {
    data object SetDefault : AccountSelectorEvent()
    data class GetProfile(val uri: Uri?) : AccountSelectorEvent()
}
