package com.quanerex.android.pdf_viewer.pdfviewer.commands

import androidx.core.content.FileProvider

/**
 * Class for providing content provider for the application.
 */
internal class FileProviderCustom : FileProvider()
