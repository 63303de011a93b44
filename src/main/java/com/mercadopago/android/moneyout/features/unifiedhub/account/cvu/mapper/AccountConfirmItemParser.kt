/*
 * Turns a JSON string into an AccountConfirmItem with Gson. The parsed title, profile, banner and
 * account information are copied into a new item whose track is always the fixed linked-account
 * screen track, so any track in the JSON is replaced. A null result or malformed JSON both end in
 * the same NullPointerException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.mapper

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.AccountConfirmItem

object AccountConfirmItemParser {

    @JvmStatic
    fun String.parseAccountConfirmItem(): AccountConfirmItem {
        // The naming policy maps camelCase fields to snake_case keys, e.g. accountsInformation is
        // read from accounts_information.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        return try {
            val accountConfirmItem: AccountConfirmItem? =
                gson.fromJson(this, object : TypeToken<AccountConfirmItem>() {}.type)

            accountConfirmItem?.run {
                AccountConfirmItem(
                    title = title,
                    profile = profile,
                    banner = banner,
                    accountsInformation = accountsInformation,
                    track = TrackBuilders
                        .createMoneyOutTrack("/money_out/transfers/new_account_form/recipient_account/linked_accounts/account", null)
                )
            } ?: throw NullPointerException("AccountConfirmItem data is null or has a JSON syntax error.")
        } catch (e: JsonSyntaxException) {
            // Syntax errors are rethrown as the same exception type as a null parse, so callers
            // catch one type, but the original cause is not attached.
            throw NullPointerException("AccountConfirmItem data is null or has a JSON syntax error.")
        }
    }
}
