package com.quanerex.android.da_management.features.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Model
@Keep
@Generated
data class AccountDataCertificate(
    val accDataCertificateTitle: String? = null,
    val accDataCertificateSubtitle: String? = null,
    val accDataCertificateWithBalance: String? = null,
    val accDataCertificateWithoutBalance: String? = null,
    val accDataCertificatePermission: String? = null,
    val accDataCertificatePermissionAndDownload: String? = null,
    val accDataCertificateDownload: String? = null,
    val accountDataCertificatePermission: AccountDataCertificatePermission? = null
)
