/*
 * Provides a no-argument function object that opens the installments help page from the
 * InstallmentsActivity it was built with. It extends FunctionReferenceImpl for a
 * navigateToHelpPage member, so it can be passed wherever a () -> Unit is expected, such as
 * onFaqNavigation.
 */
package com.mercadopago.mpos.fcu.features.installments.restyle

import com.quanerex.android.security.security_preferences.util.IntentBuilder
import com.mercadopago.android.isp.point.commons.utils.helpers.PaymentActionsHelper
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateToHelpPageReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, InstallmentsActivity::class.java, "navigateToHelpPage", "navigateToHelpPage()V", 0),
    Function0<Unit> {
    override fun invoke() {
        // The constructor takes Any, but invoke only works when the receiver is an
        // InstallmentsActivity. With any other receiver, this cast throws ClassCastException.
        val activity = receiver as InstallmentsActivity
        // IntentBuilder turns the installments help intent into the started intent, using the
        // activity as context.
        activity.startActivity(
            IntentBuilder.build(
                activity,
                PaymentActionsHelper.helpIntent(CommonsPaymentActionsHelperIDS.INSTALLMENTS_PAGE_ID)
            )
        )
    }
}
