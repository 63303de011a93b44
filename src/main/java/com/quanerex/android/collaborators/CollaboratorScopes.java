/*
 * Answers scope questions about the current authentication session by reading its scope set from
 * AuthenticationInstance on each call, with nothing cached. Three fixed name lists group the
 * scopes. hasMissingScope uses hasMoneyScope and hasAnyCollaboratorScope to decide which list a
 * requested scope must belong to before it can count as missing. Admin and operator status are
 * read from AuthenticationInstance at call time.
 */
package com.quanerex.android.collaborators;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.authentication.Session;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CollaboratorScopes {
    /**
     * Consulted only by hasMissingScope, and only when the session holds none of the money scopes.
     */
    public static final List mpScopes = Arrays.asList("mp_request_money", "mp_tools", "mp_pay", "mp_pay_to_ml", "mp_listings", "mp_refund", "mp_odr", "mp_balance");
    /**
     * Holds the same 22 names that hasMoneyScope tests one by one.
     */
    public static final List moneyScopes = Arrays.asList("balance", "withdraw", "fund", "money_advance", "activities", "chargebacks", "mediations", "refund", "movements", "reports", "mgm", "charts", "credits", "investments", "collect", "pay", "account", "business", "operators", "applications", "developers", "show_all_activities");
    public static final List collaboratorScopes = Arrays.asList("pay_suppliers", "pay_transport", "pay_service", "pay_cellphone", "pay_antenna", "pay_antenna", "pay_starbucks", "pay_qr", "pay_fuel", "pay_digital_goods", "pay_online_credit", "pay_send_money", "collect_on_site", "collect_link", "collect_subscription", "collect_money_request", "collect_telesales", "catalogue", "refund_all", "refund_store", "refund_collaborator", "accounting_reports", "operations_reports", "withholding_reports", "settings_discount", "settings_installment", "settings_rates", "settings_shipping", "settings_info", "settings_credit_card", "collaborator_activities", "activities_collect", "stores_activities", "manual_review", "filter_lists", "credits_read", "credits_write", "manage_suppliers", "gateway_self_onboarding", "mlpl_general", "mp-antenna-rechange-offer-seller", "mp-transport-card-recharge", "mp-payments-billing-point", "mp-pay-parking-service", "mp-configure-point-password", "mp-point-logout", "mlpl_service_cashin", "mp-express-pix-withdraw", "mp-express-cellphone-recharge", "mlpl_performance", "mp-express-service-cashout", "mp-pay-services");

    private CollaboratorScopes() {
    }

    /**
     * Returns null rather than an empty set when there is no session or the session has no scope
     * set, so every caller here checks for null.
     */
    public static Set getSessionScopes() {
        Session session = AuthenticationInstance.INSTANCE.getSession();
        if (session == null || session.getScopes() == null) {
            return null;
        }
        return session.getScopes();
    }

    /**
     * An admin session passes for any scope, even null. Otherwise the session must be an operator
     * session and hold the exact name. For example, a non-admin, non-operator session holding
     * "mp_pay" still gets false for "mp_pay".
     */
    public static boolean hasScope(String scope) {
        if (AuthenticationInstance.INSTANCE.isAdminSession()) {
            return true;
        }
        Set scopes = getSessionScopes();
        return scopes != null && AuthenticationInstance.INSTANCE.isOperatorSession() && scopes.contains(scope);
    }

    /**
     * Walks collaboratorScopes and stops at the first name the session holds; gives false when
     * there is no scope set.
     */
    public static boolean hasAnyCollaboratorScope() {
        Set scopes = getSessionScopes();
        if (scopes == null) {
            return false;
        }
        Iterator iter = collaboratorScopes.iterator();
        while (iter.hasNext()) {
            if (scopes.contains(iter.next())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMoneyScope() {
        Set session = getSessionScopes();
        if (session == null) {
            return false;
        }
        else {
            // Tests the same names as moneyScopes in a different order and is true as soon as one
            // of them is present.
            return session.contains("balance") || session.contains("withdraw") || session.contains("fund") || session.contains("money_advance") || session.contains("activities") || session.contains("chargebacks") || session.contains("reports") || session.contains("mgm") || session.contains("charts") || session.contains("credits") || session.contains("investments") || session.contains("collect") || session.contains("pay") || session.contains("account") || session.contains("business") || session.contains("operators") || session.contains("applications") || session.contains("developers") || session.contains("show_all_activities") || session.contains("mediations") || session.contains("refund") || session.contains("movements");
        }
    }

    /**
     * Only operator sessions can report a missing scope; no session, no scope set, a non-operator
     * session or an empty argument list all give false. A requested name counts only if it falls
     * in a group that applies: mpScopes when the session has no money scope, moneyScopes when it
     * has one, and collaboratorScopes when it holds any collaborator scope. Example: an operator
     * holding only "balance" who asks for "withdraw" gets true, but asking for "mp_pay" gives
     * false because mpScopes is skipped once a money scope exists.
     */
    public static boolean hasMissingScope(String... scopes) {
        Session session = AuthenticationInstance.INSTANCE.getSession();
        if (session == null || session.getScopes() == null) {
            return false;
        }
        Set sessionScopes = session.getScopes();
        if (AuthenticationInstance.INSTANCE.isOperatorSession()) {
            boolean hasMoneyScope = hasMoneyScope();
            for (String scope : scopes) {
                boolean isMpScope = !hasMoneyScope && mpScopes.contains(scope);
                boolean isMoneyScope = hasMoneyScope && moneyScopes.contains(scope);
                // Recomputed for every requested name, walking collaboratorScopes each time.
                boolean isCollaboratorScope = hasAnyCollaboratorScope() && collaboratorScopes.contains(scope);
                if ((isMpScope || isMoneyScope || isCollaboratorScope) && !sessionScopes.contains(scope)) {
                    return true;
                }
            }
        }
        return false;
    }

}
