/*
 * Suspends while collecting the repository's footer configuration into a collector bound to this
 * view model.
 */
package com.quanerex.android.assistant.chat.ui.imagePreview

internal suspend fun ImagePreviewViewModel.loadFooterConfigurationComponents() {
    footerUseCase.repository.fetchFooterConfiguration().collect(ImagePreviewFooterCollector(this))
}
