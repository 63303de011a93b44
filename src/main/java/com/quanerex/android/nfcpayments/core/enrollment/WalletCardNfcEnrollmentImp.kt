/*
 * Implements the wallet NFC enrollment contract for one Android context, holding an enrollment
 * helper built from that context.
 */
package com.quanerex.android.nfcpayments.core.enrollment

import android.content.Context
import com.quanerex.android.cardsnfcwallets.core.WalletCardNfcEnrollment
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelper
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelperImpl

class WalletCardNfcEnrollmentImp(
    val context: Context
) : WalletCardNfcEnrollment {

    /**
     * Created on first read; Kotlin's default lazy is synchronized, so only one helper instance is
     * built.
     */
    private val enrollmentHelper: EnrollmentHelper by lazy { EnrollmentHelperImpl(context) }

}
