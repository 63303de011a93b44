/*
 * Turns loosely typed section and action payloads into concrete DTOs. convert round-trips any
 * object through Gson JSON to rebuild it as the requested class, parseSection picks that class
 * from the section type string, and getActionValue pulls the one relevant field from each known
 * action kind.
 */
package com.quanerex.android.portable_widget.utils

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout
import com.quanerex.android.portable_widget.dtos.v2.actions.Push
import com.quanerex.android.portable_widget.dtos.v2.actions.Unlink
import com.quanerex.android.portable_widget.dtos.v2.sections.account_actions.AccountAction
import com.quanerex.android.portable_widget.dtos.v2.sections.divider.Divider
import com.quanerex.android.portable_widget.dtos.v2.sections.fixed_rows.FixedRows
import com.quanerex.android.portable_widget.dtos.v2.sections.header.Header
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount

object SectionParser {

    fun convert(clazz: Class<*>, jsonOutput: Any?): Any? {
        // A new Gson with default settings is built on each call.
        val gson: Gson = GsonBuilder().create()
        // Serialising and reading back lets a map-like structure be rebuilt as the target DTO; a
        // null input serialises to "null" and comes back as null.
        val jsonString: String = gson.toJson(jsonOutput)
        return gson.fromJson(jsonString, clazz)
    }

    fun getActionValue(action: ActionData): String? {
        // The type string and payload class must agree. For example, type "push" with a non-Push
        // payload throws ClassCastException, and unknown types give null.
        return when (action.type) {
            "push" -> {
                (action.actionData as Push).link
            }

            "unlink" -> {
                (action.actionData as Unlink).userId
            }

            "logout" -> {
                (action.actionData as Logout).id
            }

            else -> {
                null
            }
        }
    }

    fun parseSection(obj: Any?, sectionType: String?): Parcelable? {
        // Unknown or null section types return null. Each mapped DTO must be Parcelable, or the
        // cast throws.
        return when (sectionType) {
            "header" -> convert(Header::class.java, obj) as Parcelable?
            "simple" -> convert(Simple::class.java, obj) as Parcelable?
            "switch_accounts" -> convert(
                SwitchAccount::class.java,
                obj
            ) as Parcelable?

            "divider" -> convert(Divider::class.java, obj) as Parcelable?
            "fixed_rows" -> convert(FixedRows::class.java, obj) as Parcelable?
            "account_actions" -> convert(AccountAction::class.java, obj) as Parcelable?
            else -> null
        }
    }
}
