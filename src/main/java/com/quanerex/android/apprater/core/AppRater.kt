/*
 * Decides whether to show an app-rating prompt and records the user's accept or remind-me-later
 * answer as a timestamp string in RatingPreferences. canPromptForAppRating checks the Play Store,
 * then applies a fixed veto order: the remind-me-later window, then disabler events, then the
 * weighted event threshold, and finally the optional custom rule. Event counts come from
 * eventTracker, limited to configuration.eventMaxDays. The context and preferences fields are
 * transient, so Java serialization skips them.
 */
package com.quanerex.android.apprater.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.quanerex.android.apprater.core.domain.Configuration
import com.quanerex.android.apprater.featureflag.AppRaterFeatureFlags
import com.quanerex.android.apprater.utils.VersionChecker
import com.quanerex.android.commons.logging.Log
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AppRater(
    context: Context,
    private val configuration: Configuration,
    private val eventTracker: EventTracker
) : Serializable {

    @Transient
    private val application: Application = context.applicationContext as Application

    /**
     * Stays null until getSharedPreferences creates it, and is reused after that.
     */
    @Transient
    private var sharedPreferences: RatingPreferences? = null

    /**
     * Saves the formatted current time as the accepted date, logs an APPRATER/ACCEPT event, then
     * reports the interaction to VersionChecker.
     */
    fun acceptRate() {
        if (getSharedPreferences() == null) {
            return
        }
        val date = getFormattedDate(getCurrentUtcDate())
        getSharedPreferences()?.saveAcceptedDate(date)
        EventLogger(
            "APPRATER",
            "ACCEPT"
        )
            .log()
        VersionChecker.handleRatingInteraction(application, true)
    }

    fun canPromptForAppRating(): Boolean {
        if (!isPlayStoreInstalled) {
            return false
        }

        // The version is saved before the rules run, so this happens even when the method returns
        // false.
        if (AppRaterFeatureFlags().isEnabled && (VersionChecker.isHigherVersion(application))) {
            VersionChecker.saveVersionApp(application)
        }

        return when {
            isWithinRemindMeLaterTimeFrame -> false
            hasDisablerEvents() -> false
            // A reached threshold returns true without consulting the custom rule; a missing rule
            // yields false.
            isWeightSumThresholdReached -> true
            else -> configuration.customRuleExpression?.evaluate(eventTracker.getAllEventOccurrences(configuration.eventMaxDays), configuration) ?: false
        }
    }

    /**
     * A new formatter per call means no SimpleDateFormat instance is shared across threads; it
     * prints in the device's default time zone with millisecond precision.
     */
    fun getFormattedDate(date: Date): String {
        @SuppressLint("SimpleDateFormat")
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        return formatter.format(date)
    }

    fun getSharedPreferences(): RatingPreferences? {
        if (sharedPreferences == null) {
            sharedPreferences = RatingPreferences(application)
        }
        return sharedPreferences
    }

    /**
     * The "== true" guard treats null disablerEvents as matching nothing.
     */
    fun hasDisablerEvents(): Boolean {
        if (!configuration.hasDisablerEvents()) {
            return false
        }

        val disablerEvents = configuration.disablerEvents
        return eventTracker.getAllEventOccurrences(configuration.eventMaxDays).keys
            .any { disablerEvents?.contains(it) == true }
    }

    fun hasRateBeenAccepted(): Boolean = getSharedPreferences()?.acceptedDate() != null

    val isPlayStoreInstalled: Boolean
        get() = VersionChecker.isPlayStoreInstalled(application)
    /**
     * Events without a configured weight are ignored. Example: weights A=2 and B=3 with 4 A and 1
     * B occurrences give 11, which meets a threshold of 10. A threshold of 0 is always met, and a
     * negative one disables this check.
     */
    val isWeightSumThresholdReached: Boolean
        get() {
            if (configuration.weightSumThreshold < 0) {
                return false
            }
            var eventsWeight = 0
            for ((key, value) in eventTracker.getAllEventOccurrences(configuration.eventMaxDays)) {
                val eventWeight = configuration.getEventWeight(key)
                if (eventWeight != null) {
                    eventsWeight += eventWeight * value
                }
            }
            return eventsWeight >= configuration.weightSumThreshold
        }
    /**
     * A negative daysBeforeReminding suppresses the prompt permanently. No stored date, or an
     * unparseable one, counts as outside the window.
     */
    val isWithinRemindMeLaterTimeFrame: Boolean
        get() {
            if (getSharedPreferences() == null) {
                return true
            }
            if (configuration.daysBeforeReminding < 0) {
                return true
            }
            val tempRemindMeLaterDate: String? = getSharedPreferences()?.remindMeLaterDate()
            if (tempRemindMeLaterDate != null && tempRemindMeLaterDate.isNotEmpty()) {
                val remindMeLaterDateBeforeMs: Date?
                @SuppressLint("SimpleDateFormat")
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }

                remindMeLaterDateBeforeMs = try {
                    dateFormat.parse(tempRemindMeLaterDate)
                } catch (e: ParseException) {
                    Log.e(this, "Failed to parse remind me date: $tempRemindMeLaterDate", e)
                    return false
                }
                // A null parse result falls back to epoch 0, which makes the difference large
                // enough to fall outside the window.
                val remindMeLaterDateMs = remindMeLaterDateBeforeMs?.time ?: 0L
                val currentTimestampMs = getCurrentUtcDate().time

                val differenceMs = currentTimestampMs - remindMeLaterDateMs
                // Float division keeps fractional days, so 129,600,000 ms gives 1.5, which is
                // inside a 2-day window.
                val timeSinceLastReminderDays = differenceMs / (1000f * 60 * 60 * 24)
                return timeSinceLastReminderDays < configuration.daysBeforeReminding
            }
            return false
        }

    /**
     * The saved date starts the window that isWithinRemindMeLaterTimeFrame measures.
     */
    fun remindMeLater() {
        if (getSharedPreferences() == null) {
            return
        }
        val date = getFormattedDate(getCurrentUtcDate())
        getSharedPreferences()?.saveRemindMeLaterDate(date)
        EventLogger(
            "APPRATER",
            "REMIND_ME_LATER"
        )
            .log()
        VersionChecker.handleRatingInteraction(application, true)
    }

    override fun toString(): String {
        return "AppRater{" +
            "configuration=" + configuration +
            ", eventTracker=" + eventTracker +
            ", context=" + application +
            ", sharedPreferences=" + sharedPreferences +
            '}'
    }

    companion object {
        /**
         * A fixed ID keeps the serialization compatibility check stable.
         */
        private const val serialVersionUID = 4625286280390223760L

        /**
         * The Date holds the current instant; the Calendar's UTC zone does not carry over into it,
         * so the zone comes from whichever formatter prints or parses it.
         */
        fun getCurrentUtcDate(): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            return calendar.time
        }
    }
}
