/*
 * Resolves an original URL into a deeplink by calling TargetURLApi and wrapping the outcome in
 * DeeplinksResult. retrieveTargetURL runs the request on the IO dispatcher and turns any thrown
 * exception into Failure.Error instead of letting it reach the caller.
 */
package com.quanerex.android.mlwebkit.deeplinks.viewmodel

import androidx.lifecycle.ViewModel
import com.quanerex.android.mlwebkit.deeplinks.api.TargetURLApi
import com.quanerex.android.mlwebkit.utils.DeeplinksResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.IOException

class DeeplinksCatcherViewModel(private val deeplinksCatcherRepository: TargetURLApi) : ViewModel() {
    suspend fun retrieveTargetURL(originalURL: String): DeeplinksResult = coroutineScope {
        withContext(Dispatchers.IO) {

                try {
                    // A null response body is still wrapped in Success, so callers must handle a
                    // null payload.
                    DeeplinksResult.Success(deeplinksCatcherRepository.fetchTargetURL(originalURL))
                } catch (ex: IOException) {
                    DeeplinksResult.Failure.Error(ex)
                } catch (ex: Exception) {
                    DeeplinksResult.Failure.Error(ex)
                }

        }
    }

    companion object {
        private const val TARGET_URL_ERROR_MESSAGE = "Could not retrieve the cached deeplink from the provided url: "
    }
}
