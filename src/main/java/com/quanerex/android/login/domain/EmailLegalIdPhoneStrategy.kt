/*
 * Returns fixed resource-name strings as this HelpOption's title and description.
 */
package com.quanerex.android.login.domain

internal class EmailLegalIdPhoneStrategy : HelpOption {
    override fun getTitle(): String = "login_identification_email_legal_id_phone"
    override fun getDescription(): String = "login_identification_email_legal_id_phone_hint"
}
