/*
 * Runs the portable widget bottom sheet's screen state, exposed as a read-only flow of UISection
 * values. getWidgetV2Data first shows the cached widget data, or clears it when it is rejected,
 * and then collects the remote flow through WidgetFlowCollector. That collector shares this
 * class's _state, repository and the cached-data holder, and writes the remote results back
 * through them. saveLocalWidgetData and deleteLocalWidgetData only change the repository cache.
 * postAccountUnlinked only forwards an unlink request; neither it nor the save methods publish any
 * state.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.internal.mlkit_vision_face.Y4
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepository
import com.quanerex.android.portable_widget.data.repositories.RemoteWidgetDataFlows
import com.quanerex.android.portable_widget.dtos.post.UnlinkPost
import com.quanerex.android.portable_widget.dtos.v2.SectionData
import com.quanerex.android.portable_widget.dtos.v2.SwitchAccountData
import com.quanerex.android.portable_widget.dtos.v2.responses.WidgetV2Response
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.ui_v2.state.UISection
import com.quanerex.android.portable_widget.utils.Result2
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PortableWidgetBottomSheetViewModel(
    internal val repository: PortableWidgetRepository,
    internal val portableWidgetData: PortableWidgetData
) :
    ViewModel() {

    /**
     * Starts as Loading2 until getWidgetV2Data publishes cached, empty or error state; it is
     * internal so WidgetFlowCollector can update it directly.
     */
    internal val _state = MutableStateFlow(UISection(Result2.Loading2))
    val state = _state.asStateFlow()

    fun deleteLocalWidgetData() {
        viewModelScope.launch {
            repository.clearLocalWidgetData()
        }
    }

    /**
     * Each call launches a new coroutine in viewModelScope, so repeated calls run separate loads
     * that all write to the same _state.
     */
    public fun getWidgetV2Data() {
        viewModelScope.launch {
            // A mutable holder shared with WidgetFlowCollector; a null element means no usable
            // cache, which later decides whether empty results are shown.
            val localData = Ref.ObjectRef<WidgetV2Response?>()
            localData.element = repository.loadWidgetV2Data()

            // Cached sections are shown only when Y4.b accepts the cached userId; associateBy keys
            // sections by id, so with duplicate ids the last section wins.
            if (Y4.b(localData.element?.userId)) {
                _state.update {
                    UISection.create(
                        Result2.Success(localData.element?.sections?.associateBy { item -> item.id }),
                        null
                    )
                }
            } else { // Invalid data, delete the local data and collect the data from backend.
                // Clearing the holder makes onStart and the collector's EmptyResult branch treat
                // this load as having no cache.
                localData.element = null
                repository.clearLocalWidgetData()
                _state.update { UISection.create(Result2.Empty, null) }
            }

            PortableWidgetTracker.instance.tracker.setView(portableWidgetData.presenter, false)

            val responseFlow =
                RemoteWidgetDataFlows.loadRemoteWidgetV2Data(
                    MobileDeviceProfileSession.getFSUUID(
                        repository.getConnectionState()
                    ),
                    repository
                )

            // onStart runs before the first emission; catch handles only exceptions thrown
            // upstream of it, so failures inside WidgetFlowCollector are not turned into error
            // state here.
            responseFlow
                .onStart {
                    // Skipped when cached sections are already shown, so they are not replaced by
                    // an empty state.
                    if (localData.element == null) {
                        _state.update { UISection.create(Result2.Empty, it.error) }
                    }
                }
                .catch { exception ->
                    _state.update {
                        // On failure the data part goes back to Loading2 while the error part
                        // carries the exception.
                        UISection.create(
                            Result2.Loading2,
                            Result2.Error(ErrorResponse.fromThrowable(exception))
                        )
                    }
                }
                .collect(WidgetFlowCollector(localData, this@PortableWidgetBottomSheetViewModel))
        }
    }

    /**
     * Fire-and-forget: the result of unlinkAccount is neither observed nor published to state.
     */
    fun postAccountUnlinked(
        context: Context,
        requestData: Pair<String, String>,
        unlinkedAccount: UnlinkPost?
    ) {
        viewModelScope.launch {
            val connectionState = WorkManagerImpl.getInstance(context)
            repository.unlinkAccount(
                connectionState,
                requestData,
                unlinkedAccount,
            )
        }
    }

    /**
     * Replaces the account list inside every SwitchAccount section of the cached data and saves it
     * back; with a null listAccount the sections are saved unchanged.
     */
    fun saveLocalWidgetData(listAccount: List<SwitchAccountData>? = null) {
        viewModelScope.launch {
            val localData = repository.loadWidgetV2Data()
            val response = localData?.sections?.map {
                // Example: cached sections [banner, SwitchAccount with 3 accounts] and a
                // listAccount of 1 entry are saved as [banner, SwitchAccount with that 1 entry].
                // Title, icon and showRows are kept.
                when (it.sectionData) {
                    is com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount -> {
                        listAccount?.let { account ->
                            val dataAccount = it.sectionData as SwitchAccount
                            SectionData(
                                it.id,
                                it.type,
                                com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount(
                                    dataAccount.title,
                                    dataAccount.icon,
                                    dataAccount.showRows,
                                    account
                                )
                            )
                        } ?: it
                    }

                    else -> it
                }
            }
            // With no cached data, copyData is null and nothing is saved.
            val copyData = localData?.copy(sections = response)
            copyData?.let {
                repository.saveWidgetV2Data(it)
            }
        }

    }

    companion object {
        private const val POST_RETRY_DEFAULT = 2
        private const val BOTTOM_SHEET_TYPE = "bottom_sheet"
        private const val KEY_SWITCH_ACCOUNT = "switch_accounts"
    }
}
