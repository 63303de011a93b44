/*
 * Wraps an image upload for one conversation as a callable object that sends only the first
 * multipart attachment with a fixed "conv" argument.
 */
package com.quanerex.android.assistant.chat.data.remote.impl

import com.quanerex.android.assistant.chat.data.remote.dto.ImageUploadDTO
import okhttp3.MultipartBody.Part

class UploadImageRequest(
    private val dataSource: ChatRemoteDataSourceImpl,
    private val conversationId: String,
    private val attachments: List<Part>
) {
    /**
     * An empty attachments list makes first() throw NoSuchElementException before any request is
     * made.
     */
    suspend operator fun invoke(): ImageUploadDTO = dataSource.api.uploadImage("conv", conversationId, attachments.first())
}
