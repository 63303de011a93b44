package com.mercadopago.payment.flow.fcu.module.seller.utils;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.collaborators.e;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builds the scope permissions of the current logged user from its session type and the
 * scopes provided by the collaborators library.
 */
public final class SellerScopePermissions {

    private SellerScopePermissions() {
    }

    private static final String OPERATOR_PREFIX = "operator_";
    private static final String TYPE_USER = "user";
    private static final String TYPE_OPERATOR = "operator";
    private static final String TYPE_NEW_OPERATOR = "operator_new";

    /**
     * If the current session is not an operator session the scopes are ['user'].<br>
     * Otherwise, if none of the collaborator checks pass the scopes are ['operator'];
     * in other case they are ['operator_new'] followed by every session scope with the prefix 'operator_'.
     *
     * @return a String array of scopes
     */
    public static String[] getScopePermissions() {
        // Non-operator sessions always get exactly ['user'].
        List<String> permissions = new ArrayList<>();

        final List<String> mpScopes = e.a;

        if (!AuthenticationInstance.INSTANCE.isOperatorSession()) {
            permissions.add(TYPE_USER);
        } else {
            if (e.d() || e.c()) {
                permissions.add(TYPE_NEW_OPERATOR);
                Set<String> scopes = e.a();
                // A null scope set returns just ['operator_new'], and an empty set gives the same
                // result.
                if (scopes == null) {
                    return permissions.toArray(new String[0]);
                }
                // Each scope gets the prefix in the set's iteration order. For example, {refunds,
                // charges} gives ['operator_new', 'operator_refunds', 'operator_charges'].
                for (String operatorScope : scopes) {
                    permissions.add(OPERATOR_PREFIX + operatorScope);
                }
            } else {
                permissions.add(TYPE_OPERATOR);
            }
        }

        return permissions.toArray(new String[0]);
    }
}
