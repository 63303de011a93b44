/*
 * Wraps a reference to the activity's onSearchTextChanged as a one-argument Unit function, so it
 * can be passed wherever a text-change callback is expected. On each call, invoke casts the bound
 * receiver back to the activity and forwards the text.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import kotlin.jvm.internal.AdaptedFunctionReference

internal class UnifiedContactListSearchTextChangedListener(receiverObject: UnifiedContactListActivity) :
        AdaptedFunctionReference(1, receiverObject, UnifiedContactListActivity::class.java,
                "onSearchTextChanged",
                "onSearchTextChanged(Ljava/lang/CharSequence;)Lcom/mercadopago/android/multiplayer/fundsmovements/databinding/FundsMovementsActivityUnifiedContactListBinding;",
                8),
        Function1<CharSequence, Unit> {
    /**
     * The binding returned by onSearchTextChanged is discarded to match the Unit return type.
     */
    override fun invoke(p0: CharSequence) {
        (receiver as UnifiedContactListActivity).onSearchTextChanged(p0)
    }
}
