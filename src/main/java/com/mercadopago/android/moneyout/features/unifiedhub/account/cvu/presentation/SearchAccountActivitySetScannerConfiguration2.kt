package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountConfiguration

/** Block that loads the icon of [formScanner] through the remote resource provider. */
internal fun scannerIconLoader(
    activity: SearchAccountActivity,
    formScanner: CvuAccountConfiguration.Field.FormScanner,
): suspend () -> Drawable? = {
    val provider = ResourceProvider.from(activity)
    provider.resourceName = formScanner.icon?.url
    val builder = provider.newRequest()
    builder.providerType(ProviderType.REMOTE)
    F.c(builder)
}
