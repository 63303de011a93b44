/*
 * Exposes a single shared instance through INSTANCE; the class declares no other members.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions;

public final class PostInitActionsUtil {

    public static final PostInitActionsUtil INSTANCE = new PostInitActionsUtil();

    private PostInitActionsUtil() {

    }
}
