/*
 * Keeps the state of a recurrence setup in one process-wide object, holding each value in memory
 * and mirroring it as a string in a private SharedPreferences file. Each getter reads lazily: when
 * its cached field is null it reads its key and converts the string back to the field's type.
 * Setters write to storage first and then to the cache. Until init runs, and again after
 * clear(true), no storage exists, so reads return null and writes change only memory.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons

import android.content.Context
import android.content.SharedPreferences

import java.lang.ref.WeakReference

object RecurrencePreferences {

    /**
     * Null before init and after clear(true); every storage helper checks it with safe calls.
     */
    private var prefs: SharedPreferences? = null
    internal var frequencyType: FrequencyType? = null
    internal var selectedDate: String? = null
    internal var selectedHour: String? = null
    internal var amount: Double? = null
    internal var accountId: String? = null
    internal var preselectedAccountId: String? = null
    internal var externalAccountId: String? = null
    internal var preselectedExternalAccountId: String? = null
    internal var bankName: String? = null
    internal var accountType: String? = null
    /**
     * A null cache means not loaded yet. Because clear sets this to false rather than null, the
     * getter then returns false without reading storage.
     */
    internal var isEndOfMonth: Boolean? = null
    internal var workDay: Int? = null

    fun getAccountId(): String? {
        if (accountId == null) {
            accountId = readPreference("account_id")
        }
        return accountId
    }

    fun getAmount(): Double? {
        if (amount == null) {
            amount = readPreference("amount")?.toDouble()
        }
        return amount
    }

    fun getExternalAccountId(): String? {
        if (externalAccountId == null) {
            externalAccountId = readPreference("external_account_id")
        }
        return externalAccountId
    }

    fun getFrequencyType(): FrequencyType? {
        if (frequencyType == null) {
            // The raw stored string, or null when the key is absent, is passed to
            // FrequencyType.findByType.
            frequencyType = FrequencyType.findByType(readPreference("frequency_type"))
        }
        return frequencyType
    }

    fun getPreselectedAccountId(): String? {
        if (preselectedAccountId == null) {
            preselectedAccountId = readPreference("preselected_account_id")
        }
        return preselectedAccountId
    }

    fun getPreselectedExternalAccountId(): String? {
        if (preselectedExternalAccountId == null) {
            preselectedExternalAccountId = readPreference("preselected_external_account_id")
        }
        return preselectedExternalAccountId
    }

    fun getSelectedDate(): String? {
        if (selectedDate == null) {
            selectedDate = readPreference("selected_date")
        }
        return selectedDate
    }

    fun getSelectedHour(): String? {
        if (selectedHour == null) {
            selectedHour = readPreference("selected_hour")
        }
        return selectedHour
    }

    fun getWorkDay(): Int? {
        if (workDay == null) {
            // The work day is stored as text, so 5 comes back from "5". Non-numeric text makes
            // toInt throw.
            workDay = readPreference("work_day")?.toInt()
        }
        return workDay
    }

    fun isEndOfMonth(): Boolean? {
        if (isEndOfMonth == null) {
            isEndOfMonth = readPreference("is_end_of_month")?.toBoolean()
        }
        return isEndOfMonth
    }

    /**
     * Resets the cached fields and their keys. The two preselected ids stay in memory, and with
     * clearPreferences false their stored keys also stay.
     */
    fun clear(clearPreferences: Boolean) {
        setFrequencyType(null)
        setSelectedDate(null)
        setSelectedHour(null)
        putPreference(null, "amount")
        amount = null
        setAccountId(null)
        setExternalAccountId(null)
        putPreference(null, "bank_name")
        bankName = null
        putPreference(null, "account_type")
        accountType = null
        // Writes "false" here. In the false branch below, the later remove call deletes the key
        // again, while the in-memory value stays false.
        putPreference(false, "is_end_of_month")
        isEndOfMonth = false
        setWorkDay(null)
        // True wipes the whole file and drops the handle, so later writes touch only memory until
        // init is called again.
        if (clearPreferences) {
            prefs?.edit()?.clear()?.apply()
            prefs = null
        } else {
            prefs?.edit()?.apply {
                remove("frequency_type")
                remove("selected_date")
                remove("selected_hour")
                remove("amount")
                remove("account_id")
                remove("external_account_id")
                remove("bank_name")
                remove("account_type")
                remove("is_end_of_month")
                remove("work_day")
                apply()
            }
        }
    }

    fun init(context: Context) {
        prefs = WeakReference(context).get()?.getSharedPreferences("moneyinv2_recurrence", Context.MODE_PRIVATE)
    }

    fun setAccountId(accountId: String?) {
        // Storage is written before the field, and the setters below follow the same order.
        putPreference(accountId, "account_id")
        this.accountId = accountId
    }

    fun setExternalAccountId(externalAccountId: String?) {
        putPreference(externalAccountId, "external_account_id")
        this.externalAccountId = externalAccountId
    }

    fun setFrequencyType(frequencyType: FrequencyType?) {
        putPreference(frequencyType, "frequency_type")
        this.frequencyType = frequencyType
    }

    fun setSelectedDate(selectedDate: String?) {
        putPreference(selectedDate, "selected_date")
        this.selectedDate = selectedDate
    }

    fun setSelectedHour(selectedHour: String?) {
        putPreference(selectedHour, "selected_hour")
        this.selectedHour = selectedHour
    }

    fun setWorkDay(workDay: Int?) {
        putPreference(workDay, "work_day")
        this.workDay = workDay
    }

    /**
     * Any non-null value is stored through toString, while null removes the key. apply writes
     * asynchronously, so the call returns before the data reaches disk.
     */
    internal fun putPreference(value: Any?, key: String) {
        prefs?.edit()?.apply {
            if (value == null) {
                remove(key)
            } else {
                putString(key, value.toString())
            }
            apply()
        }
    }

    internal fun readPreference(key: String): String? {
        return prefs?.getString(key, null)
    }
}
