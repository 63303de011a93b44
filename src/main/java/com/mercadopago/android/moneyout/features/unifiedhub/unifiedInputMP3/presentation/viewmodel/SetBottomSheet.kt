/*
 * Maps a profile item's options, together with its id, favorite flag, extra data and origin, into
 * a bottom sheet model through BottomSheetMapper, then publishes it as a ShowBottomSheet status
 * and as the _bottomSheetModel value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.mappers.BottomSheetMapper
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

internal suspend fun MP3TransferSharedDashboardViewModel.setBottomSheet(options: ProfileItem.Options, id: String?, isFavorite: Boolean, extraData: HashMap<String, String>?, origin: OriginAction?) {
    val bottomModel = BottomSheetMapper.toBottomSheetModel(id, options, extraData, origin, isFavorite)
    // Both updates run on the main dispatcher, with the status set first and then the stored
    // model.
    withContext(Dispatchers.Main) {
        setStatus(ShowBottomSheet(bottomModel))
        _bottomSheetModel.value = bottomModel
    }
}
