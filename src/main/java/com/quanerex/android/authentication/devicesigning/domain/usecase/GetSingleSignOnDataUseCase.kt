package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.interfaces.GetSingleSignOnDataCompletion
import com.quanerex.android.authentication.devicesigning.domain.repository.SingleSignOnDataRepository
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use case to get the single sign-on data from the repository
 */
internal class GetSingleSignOnDataUseCase(
    private val repository: SingleSignOnDataRepository = SingleSignOnDataRepository(),
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()
) {

    /**
     * Loads the data on the io dispatcher and delivers it to [completion] on the ui dispatcher
     */
    fun invoke(completion: GetSingleSignOnDataCompletion) {
        // A new scope on every call, tied to no lifecycle; the repository read stays off the ui
        // dispatcher.
        CoroutineScope(schedulerProvider.io()).launch {
            val singleSignOnData = repository.get()
            // The completion runs on the ui dispatcher. If repository.get throws, it is never
            // called.
            withContext(schedulerProvider.ui()) {
                completion.onLoadSingleSignOnData(singleSignOnData)
            }
        }
    }
}
