/*
 * Turns content URIs into multipart parts and uploads them through the IV repository's data
 * source, together with kycData and a flow string. Both public entry points funnel into one
 * private upload, which reports failures through the inherited mErrorResponse and successes
 * through response.
 */
package com.quanerex.android.remedy.mvvm.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remedy.core.mvvm.viewmodel.BaseViewModel
import com.quanerex.android.remedy.data.Result2
import com.quanerex.android.remedy.data.repositories.IvRepository
import com.quanerex.android.remedy.models.KycData
import com.quanerex.android.remedy.utils.FileUtils
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class IVViewModel(
    private val ivRepository: IvRepository,
    private val kycData: KycData
) : BaseViewModel() {

    private var _response = MutableLiveData<Any?>()

    val response: LiveData<Any?>
        get() = _response

    // Override
    public override fun onCleared() {
        super.onCleared()
        // Clears the shared IvRepository.instance when this ViewModel is destroyed, so later
        // readers of that field find null.
        IvRepository.instance = null
    }

    fun uploadFile(
        context: Context,
        uris: List<Uri>,
        flow: String,
        id: String?
    ) {
        // A null id falls back to "files" as the name passed to uriToMultipart.
        val requestParts = FileUtils.uriToMultipart(
            context.contentResolver,
            id ?: "files",
            uris
        )
        this.upload(requestParts, flow)
    }

    fun uploadFiles(
        context: Context,
        uriMap: Map<String, List<Uri>>,
        flow: String
    ) {
        val allParts = mutableListOf<MultipartBody.Part>()
        // Parts for each key are appended in map iteration order, so a map with keys front and
        // back yields one combined list and a single upload request, not one request per key.
        for ((id, uris) in uriMap) {
            val requestParts = FileUtils.uriToMultipart(
                context.contentResolver,
                id,
                uris
            )
            allParts.addAll(requestParts)
        }
        this.upload(allParts, flow)
    }

    private fun upload(
        image: List<MultipartBody.Part>,
        flow: String
    ) {
        // Runs in viewModelScope, so an upload still in flight is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val result =
                ivRepository.dataSource.upload(kycData, image, flow)

            when (result) {
                is Result2.Failure -> {
                    mErrorResponse.postValue(result.error.errorResponse)
                }

                is Result2.Success2 -> {
                    _response.postValue(result.data)
                }
            }

        }
    }
}
