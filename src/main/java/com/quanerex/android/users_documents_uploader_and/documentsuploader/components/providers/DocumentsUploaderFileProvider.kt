package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.providers

import androidx.core.content.FileProvider

/**
 * Custom FileProvider for the Document Uploader component.
 */
class DocumentsUploaderFileProvider : FileProvider()
