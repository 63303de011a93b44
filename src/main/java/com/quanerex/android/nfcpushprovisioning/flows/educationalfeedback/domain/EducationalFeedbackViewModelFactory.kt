/*
 * Singleton factory that creates the Retrofit service and the repository once, when the object is
 * first used. It passes that same repository to every EducationalFeedbackViewModel it builds.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter.ServiceFactory
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.repository.EducationalFeedbackRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.service.EducationalFeedbackService

internal object EducationalFeedbackViewModelFactory : ViewModelProvider.Factory {
    private val apiService = ServiceFactory.createService(EducationalFeedbackService::class.java)
    private val repository = EducationalFeedbackRepositoryImpl(
        service = apiService
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call returns a new EducationalFeedbackViewModel cast to T, whatever modelClass
        // names.
        return EducationalFeedbackViewModel(repository) as T
    }
}
