/*
 * Loads the CLABE screen through ClabeService on the IO dispatcher and publishes the outcome as
 * ClabeViewState values on a LiveData, with every write to that LiveData made on the main
 * dispatcher. getClabeViewData and unlinkDimo follow the same sequence: post Idle, call the
 * service, post data, a Redirect or an Error, then post Loading last. Callers also append to
 * section and coach mark lists that are republished as snapshots. A one-shot event asks the screen
 * to show coach marks. setFlowId has to run before getClabeViewData, or the request carries the
 * default id.
 */
package com.quanerex.android.da_management.features.mlm.clabe.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeDto
import com.quanerex.android.da_management.features.mlm.clabe.model.DimoUnlinkModalDto
import com.quanerex.android.da_management.features.mlm.clabe.network.ClabeService
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClabeViewModel(
    private val clabeService: ClabeService,
    private val dispatcher: ViewStateHolder,
) : ViewModel() {

    private val _status: MutableLiveData<ClabeViewState> = MutableLiveData()
    private var dimoUnlinkModalDto: DimoUnlinkModalDto? = null
    val dimoUnlinkModal: DimoUnlinkModalDto?
        get() = dimoUnlinkModalDto

    val status: LiveData<ClabeViewState>
        get() = _status

    /**
     * LiveData.value may only be set on the main thread, so each status is written from its own
     * Main coroutine. This lets callers running on IO post states directly.
     */
    private fun setStatus(status: ClabeViewState) {
        viewModelScope.launch(Dispatchers.Main) {
            _status.value = status
        }
    }

    /**
     * Sent to getClabeViewData as is when setFlowId was never called.
     */
    private var flowId: String = "unknown"
    var coachMarksConfigs: CoachMarkDto? = null
    var walkthroughCoachmarkSteps: ArrayList<AndesWalkthroughCoachmarkStep> = ArrayList()
    /**
     * Once set, it stays true for the life of the view model, so the coach mark event fires at
     * most once per instance.
     */
    private var isCoachMarksShown = false
    private val _coachMarks: MutableLiveData<ConsumableEvent<Boolean>> = MutableLiveData()
    val coachMarks: LiveData<ConsumableEvent<Boolean>>
        get() = _coachMarks

    val tabsTracks: MutableList<TrackDto> = ArrayList()
    val mapSteps = HashMap<Int, AndesWalkthroughCoachmarkStep>()

    private val _sectionDtoData: MutableLiveData<List<List<SectionDto>?>> =
        MutableLiveData<List<List<SectionDto>?>>().apply { value = emptyList() }
    /**
     * The view model mutates this backing list and publishes a toList copy, so observers never
     * hold the live list.
     */
    private val _sectionDataArray: MutableList<List<SectionDto>?> = arrayListOf()
    val sectionDtoData: LiveData<List<List<SectionDto>?>> get() = _sectionDtoData

    private val _coachMarkDtoData: MutableLiveData<List<CoachMarkDto?>> =
        MutableLiveData<List<CoachMarkDto?>>().apply { value = arrayListOf() }
    /**
     * Same snapshot scheme as the section list, for coach mark configs.
     */
    private val _coachMarkDataArray: MutableList<CoachMarkDto?> = arrayListOf()
    val coachMarkDtoData: LiveData<List<CoachMarkDto?>> = _coachMarkDtoData

    fun setFlowId(flowId: String) {
        this.flowId = flowId
    }

    /**
     * Clears the steps and both accumulators, then publishes empty snapshots. It is launched on
     * Main before sendViewData posts ViewData, so a reload starts with empty lists.
     */
    private fun resetData() {
        viewModelScope.launch(Dispatchers.Main) {
            walkthroughCoachmarkSteps.clear()
            _sectionDataArray.clear()
            _coachMarkDataArray.clear()
            _sectionDtoData.value = _sectionDataArray.toList()
            _coachMarkDtoData.value = _coachMarkDataArray.toList()
        }
    }

    private fun sendViewData(clabeDto: ClabeDto) {
        // Stored before ViewData is posted, so dimoUnlinkModal is already readable when observers
        // react.
        dimoUnlinkModalDto = clabeDto.dimoUnlinkModal
        setStatus(ClabeViewState.ViewData(clabeDto))
        // A Redirect follows ViewData only for a non-null, non-empty link. Otherwise the screen
        // keeps the ViewData state.
        clabeDto.redirectLink?.takeIf { it.isNotEmpty() }?.let {
            setStatus(ClabeViewState.Redirect(it))
        }
    }

    fun addCoachMarkDtoData(data: CoachMarkDto?) {
        viewModelScope.launch(Dispatchers.Main) {
            _coachMarkDataArray.add(data)
            _coachMarkDtoData.value = _coachMarkDataArray.toList()
        }
    }

    fun addSectionDtoData(data: List<SectionDto>?) {
        viewModelScope.launch(Dispatchers.Main) {
            _sectionDataArray.add(data)
            _sectionDtoData.value = _sectionDataArray.toList()
        }
    }

    fun configCoachmark(
        steps: ArrayList<AndesWalkthroughCoachmarkStep>,
        coachMarks: CoachMarkDto?
    ): Job =
        viewModelScope.launch(Dispatchers.Main) {
            // With non-empty steps and a non-null config, the first call emits true and later
            // calls do nothing. An empty steps list leaves the flag false, so a later call with
            // steps can still fire.
            if (steps.isNotEmpty() && coachMarks != null && !isCoachMarksShown) {
                _coachMarks.value = ConsumableEvent(true)
                isCoachMarksShown = true
            }
        }

    fun getClabeViewData(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Observers see Idle, then the result or error, then Loading, the last state set at
            // the end of this coroutine.
            setStatus(ClabeViewState.Idle)
            when (val clabeData = clabeService.getClabeViewData(flowId)) {
                is NetworkResult.Success -> {
                    // Any exception thrown while resetting or posting the data is mapped to a
                    // generic error code. It is wrapped in TraceableError and reported through
                    // sendError.
                    try {
                        resetData()
                        sendViewData(clabeData.value)
                    } catch (e: Exception) {
                        val logError = DaManagementErrorCodes.toGenericError(e).errorCode
                        val error = TraceableError(e, errorCode = logError)
                        sendError(
                            errorCode = error.serviceError,
                            exception = error
                        )
                    }
                }

                is NetworkResult.Failure -> sendError(
                    errorCode = clabeData.error.serviceError,
                    exception = clabeData.error
                )
            }
            setStatus(ClabeViewState.Loading)
        }

    fun sendError(errorCode: DaManagementErrorCodes, exception: Exception) {
        // The error code's enum name becomes the log tag, so logs group by code.
        logError(tag = errorCode.name, exception)
        setStatus(ClabeViewState.Error(errorCode, exception))
    }

    fun unlinkDimo() {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(ClabeViewState.Idle)
            when (val response = clabeService.unlinkDimo()) {
                is NetworkResult.Success -> {
                    try {
                        // The let branch ends in setStatus, which returns Unit, so the elvis
                        // branch runs only when the link is null or empty.
                        response.value.redirectLink?.takeIf { it.isNotEmpty() }?.let {
                            setStatus(ClabeViewState.Redirect(response.value.redirectLink!!))
                            setStatus(ClabeViewState.Loading)
                        } ?: run {
                            // A missing link counts as a failed unlink and is reported with the
                            // dedicated DIMO error code.
                            sendError(
                                DaManagementErrorCodes.DIMO_UNLINK_SERVICE_ERROR,
                                NullPointerException("Redirect link is null")
                            )
                            setStatus(ClabeViewState.Loading)
                        }
                    } catch (e: Exception) {
                        val logError = DaManagementErrorCodes.toGenericError(e).errorCode
                        val error = TraceableError(e, errorCode = logError)
                        sendError(
                            errorCode = error.serviceError,
                            exception = error
                        )
                        // Every branch of the unlink flow ends by posting Loading, matching the
                        // order used in getClabeViewData.
                        setStatus(ClabeViewState.Loading)
                    }
                }

                is NetworkResult.Failure -> {
                    sendError(response.error.serviceError, response.error)
                    setStatus(ClabeViewState.Loading)
                }
            }
        }
    }
}
