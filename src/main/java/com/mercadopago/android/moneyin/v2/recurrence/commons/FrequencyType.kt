/*
 * Lists how often a recurrence repeats; values come from JSON through SerializedName or from
 * stored strings through findByType.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons

import com.google.gson.annotations.SerializedName

enum class FrequencyType(val type: String?) {
    @SerializedName("unique")
    UNIQUE("unique"),

    @SerializedName("monthly")
    MONTHLY("monthly"),

    @SerializedName("weekly")
    WEEKLY("weekly"),

    @SerializedName("fortnight")
    FORTNIGHT("fortnight");

    companion object {
        /**
         * The match ignores case, so the enum name "MONTHLY" finds MONTHLY; since every type is
         * non-null, a null or unknown value yields null.
         */
        fun findByType(value: String?): FrequencyType? = values().firstOrNull { it.type?.lowercase() == value?.lowercase() }
    }
}
