/*
 * Models each way a reauthentication attempt can end as a sealed hierarchy, so a when over it can
 * be checked for exhaustiveness. Most cases carry the nullable reauth id, and some also carry a
 * token, a verification model, a transaction response or a block response.
 */
package com.quanerex.android.security.native_reauth.data.utils

import com.quanerex.android.security.native_reauth.domain.BlockResponse
import com.quanerex.android.security.native_reauth.domain.TransactionResponse
import com.quanerex.android.security.native_reauth.shared.domain.VerificationModel

/**
 * Resultados concretos de ejecutar un intento de reautenticación.
 */
internal sealed class ReauthOutcome {
    data class Verification(val reauthId: String?, val reauthToken: String?, val verification: VerificationModel?) :
        ReauthOutcome()

    data class NoNeedReauth(val reauthId: String?, val reauthToken: String?) : ReauthOutcome()

    data class NeedReauth(val reauthId: String?, val transactionResponse: TransactionResponse?) : ReauthOutcome()

    data class RemoteTracesBlock(val blockResponse: BlockResponse?, val reauthId: String?) : ReauthOutcome()

    /**
     * Singleton case that carries no data.
     */
    object Idle : ReauthOutcome()

    /**
     * Carries only the integer code of the result.
     */
    data class OtherCode(val code: Int) : ReauthOutcome()
}
