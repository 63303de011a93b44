/*
 * Fetches the pending ticket screen from PendingTicketRepository and exposes the outcome as
 * read-only PendingTicketState LiveData. loadTicket is the only entry point, called once from init
 * and again on each retry.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.pendingTicket

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanerex.android.melicards.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.melicards.prepaid.core.schedulers.SchedulerProvider
import com.quanerex.android.melicards.prepaid.utils.ErrorUtils

class PendingTicketViewModel(
    private val schedulers: SchedulerProvider,
    private val repository: PendingTicketRepository
) : MVVMAbstractViewModel() {

    private val mutableState: MutableLiveData<PendingTicketState> = MutableLiveData()

    val state: LiveData<PendingTicketState>
        get() = mutableState

    init {
        loadTicket()
    }

    /**
     * The request runs on the io scheduler and its callbacks run on main. Loading(true) is passed
     * to mutableState.b on subscribe, and Loading(false) is passed only after Success or Error has
     * been, so each attempt ends with Loading(false) following its result. The subscription is
     * registered through addDisposable.
     */
    fun loadTicket() {
        addDisposable(repository.retrieveScreen()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnSubscribe { mutableState.b(PendingTicketState.Loading(true)) }
            .doAfterTerminate { mutableState.b(PendingTicketState.Loading(false)) }
            .subscribe({
                mutableState.b(PendingTicketState.Success(it))
            }, { error ->
                mutableState.b(PendingTicketState.Error(ErrorUtils.getErrorCode(error)))
            })
        )
    }

}
