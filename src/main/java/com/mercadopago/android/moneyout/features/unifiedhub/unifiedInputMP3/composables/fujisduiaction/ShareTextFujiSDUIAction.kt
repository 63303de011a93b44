/*
 * Handles "share_pix_key", reusing the copy DTO and reading only pixKey. A non-null pixKey, even
 * an empty one, is passed with the context to g0.b. After that performSuccess runs and success is
 * returned either way.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.CopyTextFujiSDUIAction.CopyTextFujiDto

class ShareTextFujiSDUIAction(
    val performSuccess: (() -> Unit)
) : FujiSDUIAction<CopyTextFujiDto> {

    override val type: String
        get() = "share_pix_key"

    override suspend fun perform(context: Context, params: CopyTextFujiDto): Result<Any> {
        params.pixKey?.let {
            g0.b(context, it)
        }

        performSuccess()
        return Result.success(Unit)
    }
}
