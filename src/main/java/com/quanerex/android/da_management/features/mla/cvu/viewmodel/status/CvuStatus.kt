/*
 * Lists the states a CVU screen can be in, such as loading, data, errors, redirects, snackbars, a
 * permission modal and a certificate PDF. Because the class is sealed, a when expression over it
 * must handle every state.
 */
package com.quanerex.android.da_management.features.mla.cvu.viewmodel.status

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.da_management.features.mla.cvu.model.CvuDto
import com.quanerex.android.da_management.features.model.AccountDataCertificatePermission
import java.io.InputStream

sealed class CvuStatus {
    data class Error(
        val exception: Exception,
        val path: String,
    ) : CvuStatus()

    object Loading : CvuStatus()

    data class ModalPermissionData(val data: AccountDataCertificatePermission) : CvuStatus()

    data class Redirect(val deeplink: String) : CvuStatus()

    object Dismissed : CvuStatus()

    data class ShowSnackBar(val message: String, val type: AndesSnackbarType) : CvuStatus()

    data class Success(val cvuDto: CvuDto) : CvuStatus()

    /**
     * The stream is nullable, so anything rendering it has to handle a missing PDF.
     */
    data class SuccessCertificatePDF(val pdfResponse: InputStream?) : CvuStatus()

    data class TrackServiceRequest(
        val path: String,
    ) : CvuStatus()
}
