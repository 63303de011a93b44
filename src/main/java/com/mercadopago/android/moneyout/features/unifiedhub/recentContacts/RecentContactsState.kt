/*
 * Sealed set of states for the recent contacts screen, each variant carrying just the data needed
 * to render it. A when over RecentContactsState can cover every case without an else branch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsConfigDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsListDto

sealed class RecentContactsState {
    data class Success(val config: RecentContactsConfigDto) : RecentContactsState()
    data class Error(val message: String) : RecentContactsState()
    data class Retry(
        val imageReference: String,
        val message: String,
        val retryButtonText: String
    ) : RecentContactsState()

    /**
     * Loading carries no data, so it is a single object instance rather than a data class.
     */
    object Loading : RecentContactsState()
    data class Redirect(val deeplink: String?) : RecentContactsState()
    /**
     * Retry title and deeplink are nullable, so consumers must handle contacts shown without a
     * retry button.
     */
    data class WithContacts(
        val data: RecentContactsListDto,
        val buttonRetryTitle: String?,
        val buttonRetryDeeplink: String?
    ) : RecentContactsState()

    data class Empty(val message: String) : RecentContactsState()
    data class ExceptionError(val exception: Exception) : RecentContactsState()
    /**
     * Filtered holds matching profiles, while FilteredEmpty carries only a title for the no-match
     * case.
     */
    data class Filtered(val list: List<Profile>) : RecentContactsState()
    data class FilteredEmpty(val title: String) : RecentContactsState()
    /**
     * The model is nullable, so observers must handle a ShowBottomSheet with nothing to display.
     */
    data class ShowBottomSheet(val bottomSheet: BottomSheetModel?) : RecentContactsState()
}
