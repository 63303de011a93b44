/*
 * Keeps the state behind a dismiss-content button. An ItemResponse is mapped into a Dismiss, and
 * that Dismiss decides whether reasons must be shown and fills the radio-button list from its
 * details. The chosen reason and its comment are stored apart from the content. The one-argument
 * doDismiss then puts them into a copy of the content that holds only that reason, sends it
 * through the repository, and publishes the outcome in dismissResult. checkForReasons or
 * getDismissDetails must run first, because doDismiss reads the content they map.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.radiobuttongroup.RadioButtonItem
import com.quanerex.android.home.core.helper.Resource
import com.quanerex.android.home.core.helper.createResourceHolder
import com.quanerex.android.home.core.helper.launchResource
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.Dismiss
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissDetails
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissEvent
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissReason
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissableItemData
import com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissContentUseCase
import com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissEventFactory
import com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissReasonsUseCase
import com.quanerex.android.merch_realestates.dismisscontent.network.response.ItemResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class DismissContentButtonViewModel(
    private val dismissContentUseCase: DismissContentUseCase,
    private val mapItemResponseUseCase: DismissReasonsUseCase,
    private val assembleDismissEventUseCase: DismissEventFactory
) : ViewModel() {

    private val _dismissContent = MutableLiveData<Dismiss>()
    private val _shouldShowReasons = MutableLiveData<Boolean>()
    private val _dismissReasonsButtonList = MutableLiveData<ArrayList<RadioButtonItem>>()
    private val _dismissDetails = MutableLiveData<DismissDetails?>()
    /**
     * The user's selection is kept outside the mapped content and is read only by assembleEvent
     * when the event is built.
     */
    private val reasonComment = MutableLiveData<String?>()
    private val dismissReason = MutableLiveData<DismissReason?>()
    private val _dismissResult = MutableLiveData<Resource<Response<*>>>()

    val dismissResult: LiveData<Resource<Response<*>>> by createResourceHolder(_dismissResult)

    var dismissableItemData: DismissableItemData? = null

    /**
     * onDismiss is called synchronously, before the request is even launched, so the caller reacts
     * before any result arrives.
     */
    fun doDismiss(callbackDismissRequest: DismissActionHandler?) {
        callbackDismissRequest?.onDismiss()
        viewModelScope.launchResource(_dismissResult, false) {
            // If no ItemResponse has been mapped yet, the id is null and is passed to the
            // repository as null.
            val dismissId: String? = getDismissContent().value?.id
            val dismissEvent: DismissEvent = assembleEvent()

            dismissContentUseCase.repository.dismiss(
                dismissId,
                dismissEvent
            )
        }
    }

    fun captureReason(reason: DismissReason?) {
        dismissReason.value = reason
    }

    fun captureReasonComment(comment: String?) {
        reasonComment.value = comment
    }

    /**
     * Builds the event straight from the given Dismiss, with no captured reason or comment, and
     * runs the request on the IO dispatcher.
     */
    fun doDismiss(dismiss: Dismiss?, doAfter: () -> Unit ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dismissId: String? = dismiss?.id
                val dismissEvent: DismissEvent = assembleDismissEventUseCase.assemble(dismiss)
                dismissContentUseCase.repository.dismiss(
                    dismissId,
                    dismissEvent
                )
            }
        }
        // Runs as soon as the coroutine is launched, not after the request finishes, because
        // launch returns immediately.
        doAfter()
    }

    fun checkForReasons(itemResponse: ItemResponse) {
        mapDismissContent(itemResponse)
        // Only an explicit true counts, so null content, null details or a null isRequired all
        // give false.
        _shouldShowReasons.value = getDismissContent().value?.details?.isRequired == true
    }

    fun getDismissDetails(itemResponse: ItemResponse) {
        mapDismissContent(itemResponse)
        _dismissDetails.value = getDismissContent().value?.details
        buildRadioButtonList()
    }

    fun getDismissContent(): LiveData<Dismiss> = _dismissContent
    fun getDismissReasonsButtonList(): LiveData<ArrayList<RadioButtonItem>> = _dismissReasonsButtonList
    fun getShouldShowReasons() : LiveData<Boolean> = _shouldShowReasons
    fun getDismissDetails() : LiveData<DismissDetails?> = _dismissDetails

    private fun mapDismissContent(itemResponse: ItemResponse) {
        _dismissContent.value = mapItemResponseUseCase.mapper.mapDismiss(itemResponse)
    }

    private fun buildRadioButtonList() {
        // When details are null the list is null, and the LiveData is set to null rather than to
        // an empty list.
        val list = _dismissDetails.value?.fillRadioButtonList()
        _dismissReasonsButtonList.value = list
    }

    private fun DismissDetails.fillRadioButtonList(): ArrayList<RadioButtonItem> = arrayListOf<RadioButtonItem>().apply {
        // Each reason becomes one IDLE button in the same order, and a null reason or label gives
        // an empty label.
        reasons?.forEach { reason ->
            add(
                RadioButtonItem(
                    reason?.label ?: "",
                    AndesRadioButtonType.IDLE
                )
            )
        }
    }

    // Builds the event from a copy of the content whose reasons hold only the selected reason.
    private fun assembleEvent() : DismissEvent {
        // This writes into the selected reason object itself, so the comment stays on it for later
        // calls; if no reason is selected the comment is dropped.
        dismissReason.value?.comment = reasonComment.value
        val dismiss = emptyDismissDetails(getDismissContent().value)
            .apply { details?.reasons?.add(dismissReason.value) }
        return assembleDismissEventUseCase.assemble(dismiss)
    }

    fun removeItemToDismiss() {
        // Does nothing while dismissableItemData is unset.
        dismissableItemData?.let {
            it.action.remove(
                it.itemId
            )
        }
    }

    // Copies the content with the same details but an empty reasons list.
    private fun emptyDismissDetails(content: Dismiss?): Dismiss {
        val details = content?.details
        val emptyDetails = DismissDetails(
            isRequired = details?.isRequired,
            isEnabled = details?.isEnabled,
            isVisible = details?.isVisible,
            title = details?.title,
            subtitle = details?.subtitle,
            reasons = arrayListOf(),
            primaryLabel = details?.primaryLabel,
            secondaryLabel = details?.secondaryLabel,
            headerText = details?.headerText,
            footerText = details?.footerText
        )
        // copy keeps every other field of the content; with null content, a new Dismiss is built
        // from the empty details and every other argument null.
        return content?.copy(
            details = emptyDetails
        ) ?: Dismiss(null, null, null, emptyDetails, null, null)
    }
}
