package com.quanerex.android.singleplayer.billpayments.mobileactions

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.mobile_actions.core.handler.BaseActionHandler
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

/**
 * Routes mobile actions under the "billpayments" handler name to the action registered for each
 * path.
 */
@StabilityInferred(parameters = 1)
class BillpaymentsActionHandler : BaseActionHandler(HANDLER_NAME) {

    /**
     * Providers are constructor references, so the handler holds factories, not action instances.
     * Adding an action needs both a path constant below and a registerAction call here. Every
     * constant is used exactly once.
     */
    init {
        registerAction(path = DELETE_ADHESION_PATH, actionProvider = ::DeleteAdhesionAction)
        registerAction(path = START_PRODUCTS_BY_ENTITIES_PATH, actionProvider = ::StartProductsByEntitiesAction)
        registerAction(path = START_PAYMENT_PATH, actionProvider = ::StartPaymentAction)
        registerAction(path = RESOLVE_BARCODE_PATH, actionProvider = ::ResolveBarcodeAction)
        registerAction(path = VALIDATE_BARCODE_PATH, actionProvider = ::ValidateBarcodeAction)
        registerAction(path = START_PAYMENT_VEHICLE_DEBTS_PATH, actionProvider = ::StartPaymentVehicleDebtsAction)
        registerAction(path = START_PRODUCTS_BY_ENTITIES_FOR_PAYMENT_PATH, actionProvider = ::StartProductByEntitiesForPaymentAction)
        registerAction(path = START_PRODUCT_DEBTS_FETCHER_PATH, actionProvider = ::StartProductDebtsFetcherAction)
        registerAction(path = AUTHORIZE_AND_PAY_AUTOMATIC_PIX_CHECKOUT_PATH, actionProvider = ::StartAutomaticPixPxCheckoutAction)
        registerAction(path = AUTOMATIC_PIX_UPDATE_MAX_AMOUNT_PATH, actionProvider = ::UpdateMaxAmountAction)
        registerAction(path = INIT_CHECKOUT_PATH, actionProvider = ::InitCheckoutAction)
    }

    /**
     * These paths are the routes callers address. Renaming one breaks callers still using the old
     * string.
     */
    companion object {
        /**
         * Passed to BaseActionHandler. Every path below is registered under this name, so changing
         * it moves all of them.
         */
        private const val HANDLER_NAME = "billpayments"
        private const val START_PAYMENT_PATH = "/start_payment"
        private const val START_PRODUCTS_BY_ENTITIES_PATH = "/products_by_entity"
        private const val START_PRODUCT_DEBTS_FETCHER_PATH = "/product_debts_fetcher"
        private const val RESOLVE_BARCODE_PATH = "/resolve_barcode"
        private const val DELETE_ADHESION_PATH = "/delete_adhesion"
        private const val VALIDATE_BARCODE_PATH = "/validate_barcode"
        private const val START_PAYMENT_VEHICLE_DEBTS_PATH = "/start_payment_vehicle_debts"
        /**
         * This is a separate route from "/products_by_entity" despite the shared prefix, and it
         * maps to a different action.
         */
        private const val START_PRODUCTS_BY_ENTITIES_FOR_PAYMENT_PATH = "/products_by_entity_for_payment"
        private const val AUTHORIZE_AND_PAY_AUTOMATIC_PIX_CHECKOUT_PATH = "/authorize_and_pay_automatic_pix_checkout"
        private const val AUTOMATIC_PIX_UPDATE_MAX_AMOUNT_PATH = "/automatic_pix_update_max_amount"
        private const val INIT_CHECKOUT_PATH = "/init_checkout"
    }
}
