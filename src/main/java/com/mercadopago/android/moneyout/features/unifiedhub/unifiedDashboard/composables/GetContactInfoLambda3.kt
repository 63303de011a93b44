package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.layout.j1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import kotlin.jvm.internal.Lambda

/**
 * Restart callback for GetContactInfo. It replays the captured arguments and ignores the incoming
 * changed value. It sets bit 0 of `$$changed` before passing it through updateChangedFlags.
 */
internal class GetContactInfoLambda3(
    @JvmField val `$this_GetContactInfo`: j1,
    @JvmField val `$spannable`: androidx.compose.ui.text.f?,
    @JvmField val `$email`: String?,
    @JvmField val `$phoneNumber`: String?,
    @JvmField val `$dimens`: ComposeDimens,
    @JvmField val `$$changed`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        DashboardComposables.GetContactInfo(`$this_GetContactInfo`, `$spannable`, `$email`, `$phoneNumber`, `$dimens`, composer, updateChangedFlags(`$$changed` or 1))
    }
}
