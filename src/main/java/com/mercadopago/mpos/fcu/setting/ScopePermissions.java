/*
 * Builds the permission tags for the current session as a String array. A non-operator session
 * gets only "user". An operator session gets "operator" when the new-operator and scopes flags are
 * both off. Otherwise it gets "operator_new" followed by one entry per session scope, each
 * prefixed with "operator_".
 */
package com.mercadopago.mpos.fcu.setting;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.collaborators.CollaboratorScopes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ScopePermissions {
    @NotNull
    public static final ScopePermissions INSTANCE = new ScopePermissions();

    @NotNull
    private static final String TYPE_NEW_OPERATOR = "operator_new";

    @NotNull
    private static final String TYPE_OPERATOR = "operator";

    @NotNull
    private static final String TYPE_USER = "user";
    @NotNull
    private static final String OPERATOR_PREFIX = "operator_";

    private ScopePermissions() {
    }

    @JvmStatic
    @NotNull
    public static final String[] getScopePermissions() {
        ArrayList arrayList = new ArrayList();
        List mpScopes = CollaboratorScopes.mpScopes;
        if (!AuthenticationInstance.INSTANCE.isOperatorSession()) {
            arrayList.add("user");
        } else if (!CollaboratorScopes.isNewOperatorEnabled() && !CollaboratorScopes.isScopesEnabled()) {
            arrayList.add("operator");
        } else {
            arrayList.add("operator_new");
            Set<String> sessionScopes = CollaboratorScopes.getSessionScopes();
            // Null scopes leave only "operator_new", and an empty set gives the same array through
            // the loop.
            if (sessionScopes == null) {
                return (String[]) arrayList.toArray(new String[0]);
            }

            for (String str : sessionScopes) {
                // Entries follow the set's iteration order. Example: scope "payments" becomes
                // "operator_payments".
                arrayList.add("operator_" + str);
            }
        }

        return (String[]) arrayList.toArray(new String[0]);
    }
}
