/*
 * Builds the "billpayments" action handler by registering one factory per path when the object is
 * constructed. Eleven actions are mapped, each to its own path constant in the companion object:
 * checkout, payment, barcode, adhesion, product, vehicle-debt and automatic Pix operations. The
 * handler does no work itself; ActionHandler2 receives the name and the registrations, and how
 * paths are matched at run time is left to it. Adding an action means adding both a path constant
 * and a registerAction call here.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.StartAutomaticPixPxCheckoutAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.service.UpdateMaxAmountAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.deleteadhesion.DeleteAdhesionAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.InitCheckoutAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.productdebtsfetcher.StartProductDebtsFetcherAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.resolvebarcode.ResolveBarcodeAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.StartPaymentAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.startproductforpayment.StartProductByEntitiesForPaymentAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.startproducts.StartProductsByEntitiesAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.validatebarcode.ValidateBarcodeAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.vehicledebts.StartPaymentVehicleDebtsAction

@StabilityInferred(parameters = 1)
class BillpaymentsActionHandler : ActionHandler2(HANDLER_NAME) {

    /**
     * Each call pairs a factory that takes two arguments (a uri and a bundle, as the lambda below
     * shows) with a path. All of these run in the constructor, so every route exists as soon as
     * the handler is created.
     */
    init {
        registerAction(::DeleteAdhesionAction, DELETE_ADHESION_PATH)
        registerAction(::StartProductsByEntitiesAction, START_PRODUCTS_BY_ENTITIES_PATH)
        registerAction(::StartPaymentAction, START_PAYMENT_PATH)
        registerAction(::ResolveBarcodeAction, RESOLVE_BARCODE_PATH)
        registerAction(::ValidateBarcodeAction, VALIDATE_BARCODE_PATH)
        registerAction(::StartPaymentVehicleDebtsAction, START_PAYMENT_VEHICLE_DEBTS_PATH)
        registerAction(::StartProductByEntitiesForPaymentAction, START_PRODUCTS_BY_ENTITIES_FOR_PAYMENT_PATH)
        registerAction(::StartProductDebtsFetcherAction, START_PRODUCT_DEBTS_FETCHER_PATH)
        // Written as an explicit lambda rather than a constructor reference, but it builds the
        // action from the same two arguments that the references around it receive.
        registerAction({ uri, bundle -> StartAutomaticPixPxCheckoutAction(uri, bundle) }, AUTHORIZE_AND_PAY_AUTOMATIC_PIX_CHECKOUT_PATH)
        registerAction(::UpdateMaxAmountAction, AUTOMATIC_PIX_UPDATE_MAX_AMOUNT_PATH)
        registerAction(::InitCheckoutAction, INIT_CHECKOUT_PATH)
    }

    companion object {
        /**
         * Passed to ActionHandler2. Every path below is registered under this name, so changing
         * it moves all of them.
         */
        private const val HANDLER_NAME = "billpayments"
        /**
         * Every path value is distinct, so no two actions compete for a route. Renaming a value
         * changes the path callers must use, while the constant names themselves are only used
         * inside this class.
         */
        private const val START_PAYMENT_PATH = "/start_payment"
        private const val START_PRODUCTS_BY_ENTITIES_PATH = "/products_by_entity"
        private const val START_PRODUCT_DEBTS_FETCHER_PATH = "/product_debts_fetcher"
        private const val RESOLVE_BARCODE_PATH = "/resolve_barcode"
        private const val DELETE_ADHESION_PATH = "/delete_adhesion"
        private const val VALIDATE_BARCODE_PATH = "/validate_barcode"
        private const val START_PAYMENT_VEHICLE_DEBTS_PATH = "/start_payment_vehicle_debts"
        /**
         * Differs from START_PRODUCTS_BY_ENTITIES_PATH only by its suffix, and routes to a
         * separate action.
         */
        private const val START_PRODUCTS_BY_ENTITIES_FOR_PAYMENT_PATH = "/products_by_entity_for_payment"
        private const val AUTHORIZE_AND_PAY_AUTOMATIC_PIX_CHECKOUT_PATH = "/authorize_and_pay_automatic_pix_checkout"
        private const val AUTOMATIC_PIX_UPDATE_MAX_AMOUNT_PATH = "/automatic_pix_update_max_amount"
        private const val INIT_CHECKOUT_PATH = "/init_checkout"
    }
}
