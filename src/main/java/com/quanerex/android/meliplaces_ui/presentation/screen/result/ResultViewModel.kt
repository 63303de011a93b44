/*
 * Publishes the state of a transaction lookup as LiveData: requestTransactionResult runs the
 * repository call in viewModelScope and emits Empty, then Success2 or Failure. Factory hands the
 * repository to each instance the provider creates.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quanerex.android.meliplaces_ui.data.repository.MeliplacesRepository
import com.quanerex.android.meliplaces_ui.data.repository.MeliplacesRepositoryImpl
import com.quanerex.android.meliplaces_ui.domain.model.Resource2
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseViewModel
import kotlinx.coroutines.launch

class ResultViewModel(
    private val repository: MeliplacesRepository
) : BaseViewModel() {

    private val _resultLiveData = MutableLiveData<Resource2>()
    override val liveData: LiveData<Resource2>
        get() = _resultLiveData

    fun requestTransactionResult(transactionId: String) {
        viewModelScope.launch {
            try {
                // Emitting Empty first replaces any earlier Success2 or Failure while the lookup
                // runs.
                _resultLiveData.value = Resource2.Empty()
                // The lookup is only available on the concrete repository implementation
                val result = (repository as MeliplacesRepositoryImpl).getTransactionResult(transactionId)
                _resultLiveData.value = Resource2.Success2(result)
            } catch (e: Exception) {
                // Any Exception ends here, including a ClassCastException when the repository is
                // not MeliplacesRepositoryImpl.
                _resultLiveData.value = Resource2.Failure(e)
            }
        }
    }

    class Factory(@JvmField val repository: MeliplacesRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so every request yields a ResultViewModel.
            return ResultViewModel(repository) as T
        }
    }
}
