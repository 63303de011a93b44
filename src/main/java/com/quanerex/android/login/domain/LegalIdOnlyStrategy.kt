/*
 * Returns fixed resource-name strings as this HelpOption's title and description.
 */
package com.quanerex.android.login.domain

internal class LegalIdOnlyStrategy : HelpOption {
    override fun getTitle(): String = "login_identification_legal_id_only"
    override fun getDescription(): String = "login_identification_legal_id_only_hint"
}
