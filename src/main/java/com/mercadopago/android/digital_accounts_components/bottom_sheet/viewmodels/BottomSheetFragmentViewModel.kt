/*
 * Turns a bottom sheet's header, body and footer into UI states published on status. After a
 * half-second pause on the IO dispatcher, the header yields a profile or empty state. The body and
 * footer are then flattened into one list of adapter items. Each state is wrapped in a
 * ConsumableEvent and written on the main thread, so observers get two emissions per configuration
 * call, profile first and list second.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel.Body
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel.Footer
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel.Header
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetState
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.AccountItem2
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.ActionItem2
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.ButtonItem2
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.TitleAndesStyleItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.TitleItem2
import com.mercadopago.android.digital_accounts_components.commons.BadgeType
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottomSheetFragmentViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    /**
     * Backing holder for status; only setStatus writes it, always on the main dispatcher.
     */
    private val _status = MutableLiveData<ConsumableEvent<BottomSheetState>>()
    val status: LiveData<ConsumableEvent<BottomSheetState>> = _status

    /**
     * Builds the list in a fixed order: title, Andes-style title, every action, every account,
     * then one footer button. Null sections are skipped, so a body with all-null fields and a null
     * footer still publishes ListSuccess with an empty list. Most ids are fresh random UUIDs, so
     * they differ on every call.
     */
    private suspend fun Body.handleBottomSheetModelResponse(footer: Footer?) {
        val dataList = mutableListOf<AdapterItem>()
        title?.let { dataList.add(TitleItem2(id = UUID.randomUUID().toString(), title = it)) }
        titleAndesStyle?.let {
            dataList.add(
                TitleAndesStyleItem(
                    id = UUID.randomUUID().toString(),
                    title = it.title,
                    textViewStyle = it.textViewStyle
                )
            )
        }
        // An action with a null showChevron defaults to true, so the chevron shows unless the data
        // turns it off.
        actions?.forEach {
            dataList.add(
                ActionItem2(
                    id = UUID.randomUUID().toString(),
                    iconType = it.iconType,
                    iconValue = it.iconValue,
                    title = it.title,
                    track = it.track,
                    data = it.data,
                    showChevron = it.showChevron ?: true
                )
            )
        }
        // An account's accountId becomes the item id, or a random UUID when it is null. A null
        // badge type becomes WARNING. All three sub-title lines are always built, with all-null
        // fields when that sub-title is absent.
        accounts?.forEach {
            dataList.add(
                AccountItem2(
                    id = it.accountId ?: UUID.randomUUID().toString(),
                    accountIcon = it.iconValue,
                    bankId = it.bankId,
                    badgeType = it.badgeType ?: BadgeType.WARNING,
                    badgeMessage = it.badgeMessage,
                    accountNameIcon = it.iconType,
                    accountName = it.title,
                    firstLine = AccountItem2.TextConfig2(
                        iconType = it.firstSubTitle?.iconType,
                        iconValue = it.firstSubTitle?.iconValue,
                        text = it.firstSubTitle?.text,
                        textColor = it.firstSubTitle?.textColor
                    ),
                    secondLine = AccountItem2.TextConfig2(
                        iconType = it.secondSubTitle?.iconType,
                        iconValue = it.secondSubTitle?.iconValue,
                        text = it.secondSubTitle?.text,
                        textColor = it.secondSubTitle?.textColor
                    ),
                    thirdLine = AccountItem2.TextConfig2(
                        iconType = it.thirdSubTitle?.iconType,
                        iconValue = it.thirdSubTitle?.iconValue,
                        text = it.thirdSubTitle?.text,
                        textColor = it.thirdSubTitle?.textColor
                    ),
                    track = it.track,
                    data = it.data
                )
            )
        }
        // A non-null footer always adds a button, even when its button is null; the title and data
        // are then null.
        footer?.let {
            dataList.add(
                ButtonItem2(
                    id = UUID.randomUUID().toString(),
                    title = it.button?.text,
                    track = it.track,
                    data = it.button?.data
                )
            )
        }
        setStatus(BottomSheetState.ListSuccess(dataList))
    }

    /**
     * A null header still publishes Empty, so observers get a state before the list arrives.
     */
    private suspend fun handleProfileResponse(header: Header?) {
        if (header == null) {
            setStatus(BottomSheetState.Empty)
            return
        }
        setStatus(BottomSheetState.ProfileSuccess(header))
    }

    /**
     * LiveData.value may only be set on the main thread, and callers run on IO.
     */
    private suspend fun setStatus(status: BottomSheetState) {
        withContext(Dispatchers.Main) {
            _status.value = ConsumableEvent(status)
        }
    }

    /**
     * Returns at once, and the work runs in viewModelScope, so it is cancelled if the ViewModel is
     * cleared during the 500 ms delay. Each call launches its own coroutine and publishes its own
     * pair of states.
     */
    fun getBottomSheetConfiguration(header: Header?, body: Body, footer: Footer?) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(500L)
            handleProfileResponse(header)
            body.handleBottomSheetModelResponse(footer)
        }
    }
}
