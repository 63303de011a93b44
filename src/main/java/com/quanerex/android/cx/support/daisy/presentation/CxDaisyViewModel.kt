/*
 * A view model that loads help rows from a repository and exposes header text, icon visibility,
 * body and footer state as LiveData for a list that can be expanded and collapsed. initializeModel
 * sets the header, the icon flag and the footer labels chosen by site, then runs
 * repository.getInfo on the dispatcher. On success, handleSuccess stores the rows in the private
 * DaisyModel and posts a body limited to maxRowsCount when there are more rows than that.
 * expandCollapseEvent then flips between showing every row and showing maxRowsCount rows, reading
 * the rows and labels those two steps filled in.
 */
package com.quanerex.android.cx.support.daisy.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cx.support.daisy.core.Result2
import com.quanerex.android.cx.support.daisy.core.dto.DaisyResponse
import com.quanerex.android.cx.support.daisy.core.dto.Expandable
import com.quanerex.android.cx.support.daisy.core.dto.RequestBody
import com.quanerex.android.cx.support.daisy.domain.repositories.DaisyRepository
import com.quanerex.android.cx.support.daisy.presentation.state.CxBodyState
import com.quanerex.android.cx.support.daisy.presentation.state.CxFooterState
import com.quanerex.android.cx.support.daisy.presentation.state.DaisyModel
import com.quanerex.android.cx.support.daisy.presentation.state.ViewState2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UnusedPrivateMember")
internal class CxDaisyViewModel(
    private val repository: DaisyRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _headerState = MutableLiveData<String?>("")
    val headerState: LiveData<String?>
        get() = _headerState

    private val _iconState = MutableLiveData(true)
    val iconState: LiveData<Boolean>
        get() = _iconState

    private val _bodyState = MutableLiveData<CxBodyState>()
    val bodyState: LiveData<CxBodyState>
        get() = _bodyState

    private val _footerState = MutableLiveData(CxFooterState())
    val footerState: LiveData<CxFooterState>
        get() = _footerState

    /**
     * Shared mutable model holding the rows, labels, row limit and toggle state; handleSuccess
     * writes it on the dispatcher, other methods on the caller's thread.
     */
    private val daisyModel: DaisyModel = DaisyModel()

    /**
     * True only when rows strictly exceed the limit, e.g. 5 rows with maxRowsCount 3 gives true,
     * while 3 rows gives false.
     */
    private fun calculateShowMoreHelp(daisyModel: DaisyModel): Boolean {
        return daisyModel.rows.size > daisyModel.maxRowsCount
    }

    private fun calculateItemsToDisplay(daisyModel: DaisyModel, showMoreHelp: Boolean): Int {
        return when {
            showMoreHelp -> {
                daisyModel.maxRowsCount
            }

            else -> {
                daisyModel.rows.size
            }
        }
    }

    private fun changeComponentState() {
        // Initial shows every row with the expanded label and moves to Expanded; Expanded shows
        // maxRowsCount rows with the collapsed label and returns to Initial, so each call flips
        // the view.
        when (daisyModel.state) {
            is ViewState2.Initial -> {
                _bodyState.value = CxBodyState(
                    daisyModel.rows.size,
                    daisyModel.rows
                )
                _footerState.value =
                    CxFooterState(
                        daisyModel.expandable.expandedText,
                        calculateShowMoreHelp(
                            daisyModel
                        )
                    )
                daisyModel.state = ViewState2.Expanded
            }
            is ViewState2.Expanded -> {
                _bodyState.value = CxBodyState(
                    daisyModel.maxRowsCount,
                    daisyModel.rows
                )
                _footerState.value =
                    CxFooterState(
                        daisyModel.expandable.collapsedText,
                        calculateShowMoreHelp(daisyModel)
                    )
                daisyModel.state = ViewState2.Initial
            }
        }
    }

    /**
     * Falls back to 0 when there is no body state yet or it has no sourceId.
     */
    fun getSourceId(): Int = _bodyState.value?.sourceId ?: SOURCE_ID

    fun getTeamContext(): String = _bodyState.value?.teamContext ?: UNKNOWN

    /**
     * Runs on the dispatcher, so LiveData is updated with postValue; e.g. 5 rows with limit 3
     * posts itemsToDisplay 3 and the collapsed label.
     */
    private fun handleSuccess(response: Result2.Success2) {
        daisyModel.rows = (response.data as DaisyResponse).contents
        val showMoreHelp: Boolean = calculateShowMoreHelp(daisyModel)
        val itemsToDisplay = calculateItemsToDisplay(daisyModel, showMoreHelp)
        _bodyState.postValue(
            CxBodyState(
                itemsToDisplay,
                (response.data as DaisyResponse).contents,
                sourceId = getSourceId(),
                teamContext = getTeamContext()
            )
        )
        // The footer is only posted when rows exceed the limit; otherwise it keeps its previous
        // value.
        if (showMoreHelp) {
            _footerState.postValue(
                CxFooterState(
                    daisyModel.expandable.collapsedText,
                    showMoreHelp
                )
            )
        }
    }

    /**
     * Returns null when the position is out of range or no body state exists.
     */
    fun getItemOrNull(position: Int) = bodyState.value?.list?.getOrNull(position)

    fun getTitleOrEmptyAt(position: Int) = getItemOrNull(position)?.title ?: ""

    fun getDisplayItemsOrZero() = bodyState.value?.itemsDisplayed ?: 0

    fun expandCollapseEvent() {
        footerState.value?.let {
            // Toggling is ignored while the footer reports nothing more to reveal.
            if (it.showMoreHelp)
                changeComponentState()
        }
    }

    fun initializeModel(newDaisyRequestBody: RequestBody) {
        daisyModel.header = newDaisyRequestBody.title

        _iconState.value = newDaisyRequestBody.showIcon ?: true

        // Only the first entity is read, and an empty entities list throws
        // IndexOutOfBoundsException.
        val site = newDaisyRequestBody.entities[0]
        // Site id MLB gets Portuguese labels; every other site gets Spanish ones.
        val siteToCompare = site.problem.siteId == "MLB"

        daisyModel.expandable =
            if (siteToCompare) {
                Expandable("Mais op\u00e7\u00f5es", "Menos op\u00e7\u00f5es")
            } else {
                Expandable("Mostrar m\u00e1s", "Mostrar menos")
            }

        viewModelScope.launch(dispatcher) {
            val result = repository.getInfo(newDaisyRequestBody)
            // Loading posts an empty body with zero items; any other result leaves the state
            // unchanged.
            when (result) {
                is Result2.Success2 -> handleSuccess(result)
                is Result2.Loading2 -> _bodyState.postValue(
                    CxBodyState(
                        0,
                        list = emptyList()
                    )
                )
                else -> {
                }
            }
        }

        // The header is set right after the launch, without waiting for the request.
        _headerState.value = daisyModel.header

    }

    companion object {
        private const val SOURCE_ID = 0
        private const val UNKNOWN = "UNKNOWN"
    }
}
