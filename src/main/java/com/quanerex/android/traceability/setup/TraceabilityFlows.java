/*
 * Defines a fixed catalogue of flows once, in a static initializer. Each FlowConfiguration is
 * built in the same order: setName, setUri, an optional setIgnoreHosts, setEvents, then build.
 * Because the setters and build throw RuntimeExceptions on invalid input, one invalid entry here
 * makes class initialization fail, and the class cannot be used afterwards.
 */
package com.quanerex.android.traceability.setup;

import com.quanerex.android.traceability.core.infrastructure.instance.configuration.FlowConfiguration;

import java.util.Arrays;
import java.util.List;

public class TraceabilityFlows {

    private TraceabilityFlows() { }

    /**
     * Comes from Arrays.asList, so its size is fixed: set works, but add and remove throw
     * UnsupportedOperationException. final only fixes the reference, not the contents.
     */
    public final static List<FlowConfiguration> flows;

    static {
        // URIs with authority "instore" match this flow. "discovery" and "campaign" are stored as
        // ignored hosts.
        FlowConfiguration.Builder scanQrBuilder = new FlowConfiguration.Builder();
        scanQrBuilder.setName("scan_qr");
        scanQrBuilder.setUri("instore");
        scanQrBuilder.setIgnoreHosts("discovery", "campaign");
        // Event paths are stored exactly as given. Many flows below share
        // "/px_checkout/result/success", so that event alone does not tell these flows apart.
        scanQrBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration scanQr = scanQrBuilder.build();

        FlowConfiguration.Builder celRechargeBuilder = new FlowConfiguration.Builder();
        // The name and the URI host are both "cellphone-recharge" here. In send-money below they
        // differ, with the host "send_money".
        celRechargeBuilder.setName("cellphone-recharge");
        celRechargeBuilder.setUri("cellphone-recharge");
        celRechargeBuilder.setIgnoreHosts("document");
        celRechargeBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration celRecharge = celRechargeBuilder.build();

        FlowConfiguration.Builder sendMoneyBuilder = new FlowConfiguration.Builder();
        sendMoneyBuilder.setName("send-money");
        sendMoneyBuilder.setUri("send_money");
        sendMoneyBuilder.setIgnoreHosts("mplayer");
        sendMoneyBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration sendMoney = sendMoneyBuilder.build();

        FlowConfiguration.Builder moneyInBuilder = new FlowConfiguration.Builder();
        moneyInBuilder.setName("money-in");
        moneyInBuilder.setUri("moneyin");
        moneyInBuilder.setIgnoreHosts("money-in", "loyalty");
        // Three success events are given, and the events field treats each of them as marking the
        // flow successful.
        moneyInBuilder.setEvents("/px_checkout/result/success", "/account_fund/unique_code", "/account_fund/cvu/main");
        FlowConfiguration moneyIn = moneyInBuilder.build();

        FlowConfiguration.Builder moneyOutBuilder = new FlowConfiguration.Builder();
        moneyOutBuilder.setName("money-out");
        moneyOutBuilder.setUri("withdraw");
        // Five ignored hosts, including "send_money", the URI host of the send-money flow, and
        // "money-out", the URI host of transfers-money-out.
        moneyOutBuilder.setIgnoreHosts("withdraw_legacy", "withdraw_confirm", "withdraw_create-account", "send_money", "money-out");
        moneyOutBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration moneyOut = moneyOutBuilder.build();

        FlowConfiguration.Builder billPaymentsBuilder = new FlowConfiguration.Builder();
        billPaymentsBuilder.setName("bill-payments");
        billPaymentsBuilder.setUri("billpayments");
        billPaymentsBuilder.setIgnoreHosts("bill-payments");
        billPaymentsBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration billPayments = billPaymentsBuilder.build();

        FlowConfiguration.Builder cardsUnlockBuilder = new FlowConfiguration.Builder();
        cardsUnlockBuilder.setName("cards-unlock");
        cardsUnlockBuilder.setUri("cards-unlock");
        // The ignored host equals this flow's own URI host "cards-unlock". The shortcuts flow does
        // the same with "shortcuts_sheet", and bill-payments ignores its own name "bill-payments".
        cardsUnlockBuilder.setIgnoreHosts("cards-unlock");
        cardsUnlockBuilder.setEvents("/cards/hybrid/unlock/success");
        FlowConfiguration cardsUnlock = cardsUnlockBuilder.build();

        FlowConfiguration.Builder shortcutsBuilder = new FlowConfiguration.Builder();
        shortcutsBuilder.setName("shortcuts");
        shortcutsBuilder.setUri("shortcuts_sheet");
        shortcutsBuilder.setIgnoreHosts("shortcuts_sheet");
        shortcutsBuilder.setEvents("/wallet_home/shortcuts_sheet/dismiss");
        FlowConfiguration shortcuts = shortcutsBuilder.build();

        FlowConfiguration.Builder creditCardPaymentBuilder = new FlowConfiguration.Builder();
        creditCardPaymentBuilder.setName("credit-card-payment");
        creditCardPaymentBuilder.setUri("credit-card-payment");
        // credit-card-payment and credit-card-disable both ignore "checkout" but differ in URI
        // host and success event.
        creditCardPaymentBuilder.setIgnoreHosts("checkout");
        creditCardPaymentBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration creditCardPayment = creditCardPaymentBuilder.build();

        FlowConfiguration.Builder creditCardDisableBuilder = new FlowConfiguration.Builder();
        creditCardDisableBuilder.setName("credit-card-disable");
        creditCardDisableBuilder.setUri("credit-card-disable");
        creditCardDisableBuilder.setIgnoreHosts("checkout");
        creditCardDisableBuilder.setEvents("/credits/credit_card/disable/congrats");
        FlowConfiguration creditCardDisable = creditCardDisableBuilder.build();

        FlowConfiguration.Builder discountCenterBuilder = new FlowConfiguration.Builder();
        // The flow is named "proximity_marketplace_delivery" but matched by host
        // "discount_center_payers". It also ignores "discovery", which scan_qr ignores too.
        discountCenterBuilder.setName("proximity_marketplace_delivery");
        discountCenterBuilder.setUri("discount_center_payers");
        discountCenterBuilder.setIgnoreHosts("proximity_marketplace", "cart", "pm_checkout", "discovery");
        discountCenterBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration discountCenter = discountCenterBuilder.build();

        FlowConfiguration.Builder dashboardBuilder = new FlowConfiguration.Builder();
        dashboardBuilder.setName("dashboard");
        dashboardBuilder.setUri("dashboard");
        // There is no setIgnoreHosts call, so ignoreHosts stays null in this configuration. The
        // same holds for cost-calculator, collaborators and bulk-payments.
        dashboardBuilder.setEvents("/tfs_dashboard/home");
        FlowConfiguration dashboard = dashboardBuilder.build();

        FlowConfiguration.Builder costCalculatorBuilder = new FlowConfiguration.Builder();
        costCalculatorBuilder.setName("cost-calculator");
        costCalculatorBuilder.setUri("cost_calculator_chooser");
        costCalculatorBuilder.setEvents("/settings/cost_calculator/detail/action_button");
        FlowConfiguration costCalculator = costCalculatorBuilder.build();

        FlowConfiguration.Builder collaboratorsBuilder = new FlowConfiguration.Builder();
        collaboratorsBuilder.setName("collaborators");
        collaboratorsBuilder.setUri("collaborators");
        // Two success events are given, one for each congrats screen path.
        collaboratorsBuilder.setEvents("/collaborators/congrats", "/collaborators/role/congrats");
        FlowConfiguration collaborators = collaboratorsBuilder.build();

        FlowConfiguration.Builder businessConfigBuilder = new FlowConfiguration.Builder();
        businessConfigBuilder.setName("business-config");
        businessConfigBuilder.setUri("business-config");
        businessConfigBuilder.setIgnoreHosts("kyc");
        businessConfigBuilder.setEvents("/business_config/landing/card/row/action");
        FlowConfiguration businessConfig = businessConfigBuilder.build();

        FlowConfiguration.Builder pricingSectionBuilder = new FlowConfiguration.Builder();
        pricingSectionBuilder.setName("pricing-section");
        pricingSectionBuilder.setUri("pricing_section");
        // Two of these ignored hosts, "cost_calculator_chooser" and "bulk-payments", are the URI
        // hosts of the cost-calculator and bulk-payments flows.
        pricingSectionBuilder.setIgnoreHosts("cost_calculator_chooser", "fees_installments", "bulk-payments");
        pricingSectionBuilder.setEvents("/fees_installments/fees_selection/success", "/fees_installments/fees_selection/update/success");
        FlowConfiguration pricingSection = pricingSectionBuilder.build();

        FlowConfiguration.Builder bulkPaymentsBuilder = new FlowConfiguration.Builder();
        bulkPaymentsBuilder.setName("bulk-payments");
        bulkPaymentsBuilder.setUri("bulk-payments");
        bulkPaymentsBuilder.setEvents("/bulk_payments/suppliers/payment_result");
        FlowConfiguration bulkPayments = bulkPaymentsBuilder.build();

        FlowConfiguration.Builder transfersDamBuilder = new FlowConfiguration.Builder();
        transfersDamBuilder.setName("transfers-dam");
        // transfers-dam and transfers-money-out each list the other's URI host as ignored
        // ("money-out" and "da_management"), together with "instore", the scan_qr host.
        transfersDamBuilder.setUri("da_management");
        transfersDamBuilder.setIgnoreHosts("money-out", "instore");
        transfersDamBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration transfersDam = transfersDamBuilder.build();

        FlowConfiguration.Builder transfersMoneyOutBuilder = new FlowConfiguration.Builder();
        transfersMoneyOutBuilder.setName("transfers-money-out");
        transfersMoneyOutBuilder.setUri("money-out");
        transfersMoneyOutBuilder.setIgnoreHosts("da_management", "instore");
        transfersMoneyOutBuilder.setEvents("/px_checkout/result/success");
        FlowConfiguration transfersMoneyOut = transfersMoneyOutBuilder.build();

        // Lists all 19 configurations in declaration order. Every URI authority is distinct across
        // entries, so a lookup by authority finds at most one flow. Example: "withdraw" finds only
        // money-out, while "money-out" finds transfers-money-out.
        flows = Arrays.asList(scanQr, celRecharge, sendMoney, moneyIn, moneyOut, billPayments, cardsUnlock,
                shortcuts, creditCardPayment, creditCardDisable, discountCenter, dashboard, costCalculator,
                collaborators, businessConfig, pricingSection, bulkPayments, transfersDam, transfersMoneyOut);
    }
}
