package com.quanerex.android.apprater;

import android.app.Application;
import android.content.Context;

import com.quanerex.android.apprater.domains.Configuration;
import com.quanerex.android.apprater.domains.Expression;
import com.quanerex.android.apprater.featureflag.FeatureFlags;
import com.quanerex.android.apprater.utils.VersionChecker;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;


import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * This class is responsible to maintain the data needed to see if a rating has to be shown when require.
 */
public class AppRater implements Serializable {

    /**
     * Serialized form covers configuration and eventTracker; the transient application and
     * preferences are not restored, so a deserialized instance has a null application and
     * getSharedPreferences() returns null.
     */
    private static final long serialVersionUID = 4625286280390223760L;

    private final Configuration configuration;

    private final EventTracker eventTracker;

    public final transient Application application;

    public transient AppRaterPreferences sharedPreferences;

    final Date currentDateUtc;

    public AppRater(final Context context, final Configuration configuration,
                    final EventTracker eventTracker) {
        final long currentTime = System.currentTimeMillis();
        // getTimezoneOffset() is in minutes, so it is scaled by 60000 to millis; an offset of 180
        // minutes adds 10,800,000 ms.
        final long timezoneOffset = (new Date().getTimezoneOffset() * 60000L);
        final long currentDateInMillis = currentTime + timezoneOffset;
        // Fixed once per instance: every stored date and elapsed-time check from this object uses
        // this same moment, so a long-lived instance never advances its clock.
        currentDateUtc = new Date(currentDateInMillis);
        this.application = (Application) context.getApplicationContext();

        this.configuration = configuration;
        this.eventTracker = eventTracker;
    }

    /**
     * Accept rate method. Messages as "Yes, I want to rate". Sets the accepted rate date and tracks the event.
     */
    public void acceptRate() {

        final AppRaterPreferences prefs = getSharedPreferences();

        // Preferences are null only when application is null; nothing is stored or tracked then.
        if (prefs == null) {
            return;
        }

        // set the latest accepted rate date to the current date
        final String currentDateStr = getFormattedDate(currentDateUtc);

        prefs.setString("latest_accepted_rate_date", currentDateStr);

        MeliDataTracker.trackEvent(new TrackingKey("APPRATER", "ACCEPT").path).send();
        VersionChecker.handleRatingInteraction(application, true);
    }

    /**
     * Method that analyzes and returns if the review can be displayed or not
     */
    public boolean canPromptForAppRating() {

        // Order matters: the remind-me window and disabler events veto first, the weight sum can
        // then approve, and the custom rule is only consulted when the sum falls short.
        if (!isPlayStoreInstalled()) {
            return false;
        }

        new FeatureFlags();
        // Runs before any veto, so the version is saved whenever the flag is on, even if the
        // prompt is refused.
        if (FeatureFlagChecker.isFeatureEnabled("version_check_enabled", false) && VersionChecker.isHigherVersion(application)) {
            VersionChecker.saveVersionApp(application);
        }

        if (isWithinRemindMeLaterTimeFrame()) {
            return false;
        }

        // Each occurrence lookup deletes rows older than eventMaxDays and opens the database
        // again, up to three times per call.
        if (hasDisablerEvents()) {
            return false;
        }

        if (isWeightSumThresholdReached()) {
            return true;
        }

        final Expression customRule = configuration.getCustomRuleExpression();

        if (customRule == null) {
            return false;
        }

        return customRule.evaluate(
                eventTracker.getAllEventOccurrences(configuration.getEventMaxDays()), configuration);
    }

    /**
     * Gets a formatted date.
     *
     * @param date date to be formatted.
     * @return formatted date
     */
    public String getFormattedDate(final Date date) {
        // Must keep the pattern parsed in isWithinRemindMeLaterTimeFrame. A new formatter per call
        // avoids sharing SimpleDateFormat, which is not thread-safe.
        final SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public AppRaterPreferences getSharedPreferences() {
        // Built lazily because the field is transient.
        if (sharedPreferences == null) {
            if (application == null) {
                return null;
            }

            sharedPreferences = new AppRaterPreferences(application);
        }

        return sharedPreferences;
    }

    /**
     * If the tracked events include any of the disabler events in the configuration, then returns {true}.
     * Otherwise returns {false}.
     *
     * @return {true} if any of the disabler events occurred, {false} if there are no disabler events
     * configured or there are but no occurrences were registered.
     */
    public boolean hasDisablerEvents() {

        if (!configuration.hasDisablerEvents()) {
            return false;
        }

        final List<String> disablerEvents = configuration.getDisablerEvents();

        for (final String eventIdentifier : eventTracker.getAllEventOccurrences(
                configuration.getEventMaxDays()).keySet()) {
            if (disablerEvents.contains(eventIdentifier)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks whether the rate was already accepted.
     *
     * @return {true} if the user already accepted the rate, {false} otherwise.
     */
    public boolean hasRateBeenAccepted() {
        final AppRaterPreferences prefs = getSharedPreferences();
        if (prefs == null) {
            return false;
        }
        // Only the presence of the key counts; any stored value means accepted.
        return getSharedPreferences().getString("latest_accepted_rate_date", null) != null;
    }

    /**
     * Validate if PlayStore is installed.
     *
     * @return {true} if the PlayStore is installed, {false} otherwise.
     */
    public Boolean isPlayStoreInstalled() {
        return VersionChecker.isPlayStoreInstalled(application);
    }

    /**
     * When using the events weights mechanism, this condition is evaluated for each event and later added to the total
     * of the summatory.<p/> For example, if event A weight is {@code 2} and there is {@code 1}
     * occurrence of event A, then the event weight sum is {@code 2 * 1 = 2.}
     *
     * @return {true} if the sum of all the weighted events is equal or greater than the value defined in the
     * configuration. {false} if that does not happen or the threshold is negative.
     */
    public boolean isWeightSumThresholdReached() {

        // A negative threshold disables this path. A threshold of 0 is always reached, even with
        // no events.
        if (configuration.getWeightSumThreshold() < 0) {
            return false;
        }

        // Get the number of occurrences of every single event that we have been tracked.
        int total = 0;
        final Map<String, Integer> eventOccurrences =
                eventTracker.getAllEventOccurrences(configuration.getEventMaxDays());

        for (final Map.Entry<String, Integer> event : eventOccurrences.entrySet()) {

            // Events not declared in the configuration add nothing.
            final Integer weight = configuration.getEventWeight(event.getKey());

            if (weight == null) {
                continue;
            }

            final int occurrences = event.getValue();

            // A weight of 2 with 3 occurrences adds 6.
            total += weight * occurrences;
        }

        return (total >= configuration.getWeightSumThreshold());
    }

    /**
     * Checks whether the remind me later time frame is still running.
     *
     * @return {true} if the elapsed time since the stored remind me date is less than the configured days, or if
     * there are no preferences or the configured days are negative; {false} otherwise.
     */
    public boolean isWithinRemindMeLaterTimeFrame() {

        final AppRaterPreferences prefs = getSharedPreferences();
        if (prefs == null) {
            // Missing preferences or negative days count as inside the window, which blocks
            // prompting.
            return true;
        }

        if (configuration.getDaysBeforeReminding() < 0) {
            return true;
        }

        final String remindMeDateStr =
                getSharedPreferences().getString("remind_me_date", null);
        if (remindMeDateStr == null || remindMeDateStr.isEmpty()) {
            // No stored date, or one that fails to parse, means the window is over and prompting
            // may proceed.
            return false;
        }

        Date remindMeDate;
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
                    Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            remindMeDate = simpleDateFormat.parse(remindMeDateStr);
        } catch (ParseException e) {
            return false;
        }

        // A null parse result is measured from epoch 0, which always falls outside the window.
        final long diffInMillis = currentDateUtc.getTime() - (remindMeDate != null ? remindMeDate.getTime() : 0);

        // 36 hours is 129,600,000 ms, or 1.5 days; with daysBeforeReminding 2 the window is still
        // running.
        final float elapsedDaysSinceReminder = diffInMillis / 1000.0f / 60.0f / 60.0f / 24.0f;

        return elapsedDaysSinceReminder < configuration.getDaysBeforeReminding();
    }

    /**
     * Stores the current date as the remind me date and tracks the event.
     */
    public void remindMeLater() {

        final AppRaterPreferences prefs = getSharedPreferences();
        if (prefs == null) {
            return;
        }

        // set the remind me date to the current date
        final String currentDateStr = getFormattedDate(currentDateUtc);
        prefs.setString("remind_me_date", currentDateStr);

        MeliDataTracker.trackEvent(new TrackingKey("APPRATER", "REMIND_ME_LATER").path).send();
        VersionChecker.handleRatingInteraction(application, true);

    }

    @Override
    public String toString() {
        return "AppRater{" + "configuration=" + configuration + ", eventTracker=" + eventTracker + ", context="
                + application + ", sharedPreferences=" + sharedPreferences + '}';
    }
}
