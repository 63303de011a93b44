/*
 * Reorders a selection callback's arguments from (isLastAccount, profileName, accountId,
 * accountName) into the order the wrapped function expects, as chosen by mode.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation

internal class ArgumentOrderAdapter(
    private val onAccountSelected: Function4<*, *, *, *, *>,
    private val mode: Int
) : (Boolean, String, String, String) -> Unit {
    /**
     * The casts check only that the target is a four-argument function. A target with other
     * parameter types fails with ClassCastException only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        isLastAccount: Boolean,
        profileName: String,
        accountId: String,
        accountName: String
    ) {
        // Example: in mode 0, (true, "p", "a1", "n") calls the target as ("a1", true, "p", "n"),
        // which is AccountSelectionHandler's shape.
        when (mode) {
            // Forwards as (accountId, isLastAccount, profileName, accountName)
            0 -> (onAccountSelected as (String, Boolean, String, String) -> Unit)(
                accountId,
                isLastAccount,
                profileName,
                accountName
            )

            // Forwards the arguments in their original order
            else -> (onAccountSelected as (Boolean, String, String, String) -> Unit)(
                isLastAccount,
                profileName,
                accountId,
                accountName
            )
        }
    }
}
