/*
 * An action that asks for the gallery, limited to the listed MIME types.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import com.quanerex.android.in_app_report.core.presentation.activities.contract.MimeTypes

internal data class OpenGallery(
    val mimeTypes: List<MimeTypes>
) : ReportAction()
