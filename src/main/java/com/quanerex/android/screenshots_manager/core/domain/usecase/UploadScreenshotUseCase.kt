/*
 * Uploads a screenshot by compressing its bitmap, if there is one, into a Base64 string and
 * passing it with the DTO to the repository.
 */
package com.quanerex.android.screenshots_manager.core.domain.usecase

import com.quanerex.android.screenshots_manager.core.data.repository.Repository
import com.quanerex.android.screenshots_manager.core.domain.model.ScreenshotDTO
import com.quanerex.android.screenshots_manager.core.exception.BackendException

class UploadScreenshotUseCase(
    private val repository: Repository,
    private val compressBitmapUseCase: ScreenshotUseCases
) {
    @Throws(BackendException::class)
    suspend fun uploadScreenshot(screenshot: ScreenshotDTO) {
        // If the asset is null, the body stays null, but the repository upload still runs.
        val body = screenshot.asset?.let { bitmap ->
            compressBitmapUseCase.compress(bitmap)
        }
        repository.upload(screenshot, body)
    }
}
