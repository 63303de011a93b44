package com.quanerex.android.commons.core.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.core.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.ToStringHelper;

/**
 * Class to manage dates
 */
public final class DateUtils {
    /**
     * A double, so hour results keep their fraction: 5400 seconds give 1.5 hours.
     */
    private static final double SECS_HOURS_CONVERSION = 60 * 60;
    private static final int SECS_DAYS_CONVERSION = 60 * 60 * 24;
    private static final int SECS_MINUTES_CONVERSION = 60;
    private static final int MILLIS_TO_SECONDS = 1000;

    private DateUtils() {
        //Not called
    }

    /**
     * Add "days" to specific date.
     *
     * @param date the date to add days.
     * @param days number of days to add into date.
     *
     * @return date with added days.
     */
    public static Date addDaysToDate(final Date date, final int days) {
        // Calendar uses the default time zone, and adding DAY_OF_YEAR rolls over month and year
        // ends. It keeps the wall-clock time, so across a daylight-saving change a day is not
        // always 86400 seconds.
        final Calendar cal = Calendar.getInstance();

        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR, days);

        return cal.getTime();
    }

    /**
     * Add seconds to specific date.
     *
     * @param date the date to add seconds to.
     * @param seconds number of seconds to add into date.
     *
     * @return date with added seconds.
     */
    public static Date addSecondsToDate(final Date date, final int seconds) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A negative count moves the date backwards.
        cal.add(Calendar.SECOND, seconds);
        return cal.getTime();
    }

    /**
     * Get hours between two dates.
     *
     * @param oneDate first date.
     * @param otherDate second date.
     *
     * @return number of hours between the two dates.
     */
    public static double getTimeInHoursBetween(final Date oneDate, final Date otherDate) {

        final Calendar oneCalendar = Calendar.getInstance();
        oneCalendar.setTime(oneDate);

        final Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(otherDate);

        // The seconds are already truncated, so sub-second parts are lost before dividing. The
        // result is negative when otherDate is before oneDate.
        return getTimeInSecsBetween(oneCalendar, otherCalendar) / SECS_HOURS_CONVERSION;
    }

    /**
     * Get seconds between two calendars.
     *
     * @param start first calendar.
     * @param end second calendar.
     *
     * @return number of second between calendars.
     */
    public static long getTimeInSecsBetween(final Calendar start, final Calendar end) {
        final long milis1 = start.getTimeInMillis();
        final long milis2 = end.getTimeInMillis();

        // Positive when end is later. Integer division truncates toward zero, so -1500 ms gives -1
        // second.
        final long diff = milis2 - milis1;

        return diff / MILLIS_TO_SECONDS;
    }

    /**
     * Gets time interval between two calendar objects.
     *
     * @param oneCalendar  first calendar object
     * @param otherCalendar other calendar object
     *
     * @return TimeInterval object
     */
    public static TimeInterval getTimeIntervalBetween(Calendar oneCalendar, Calendar otherCalendar) {
        // Example: 90061 seconds give 1 day, leaving 3661, then 1 hour, 1 minute and 1 second. A
        // negative span gives parts that are zero or negative: -90 seconds give 0, 0, -1 and -30.
        long timeInSecs = getTimeInSecsBetween(oneCalendar, otherCalendar);

        // calculate days
        int days = (int) (timeInSecs / SECS_DAYS_CONVERSION);
        timeInSecs = timeInSecs - (days * SECS_DAYS_CONVERSION);

        // calculate hours
        int hours = (int) (timeInSecs / SECS_HOURS_CONVERSION);
        // The hour constant is a double, so this step is computed in floating point and cast back
        // to long.
        timeInSecs = (long) (timeInSecs - (hours * SECS_HOURS_CONVERSION));

        // calculate minutes
        int minutes = (int) (timeInSecs / SECS_MINUTES_CONVERSION);
        timeInSecs = (long) (timeInSecs - (minutes * SECS_MINUTES_CONVERSION));

        return new TimeInterval(days, hours, minutes, (int) timeInSecs);
    }

    /**
     * Computes if the date is today or not.
     *
     * @param date The date.
     *
     * @return true if the date is today or false in other case.
     */
    public static boolean isDateToday(final Date date) {
        final Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));


        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);


        // The time of day is ignored. Both dates are read in the device's default time zone.
        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Computes if the date is tomorrow or not.
     *
     * @param date The date.
     *
     * @return true if the date is tomorrow or false in other case.
     */
    public static boolean isDateTomorrow(final Date date) {
        final Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(new Date(System.currentTimeMillis()));
        // On the last day of the year this rolls into the next year, which is why the year is
        // compared as well as the day.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);


        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);


        return cal.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Immutable parts of a span. When built by getTimeIntervalBetween, each part is below its next
     * larger unit.
     */
    public static class TimeInterval {
        private final int days;
        private final int hours;
        private final int minutes;
        private final int seconds;

        public TimeInterval(final int days, final int hours, final int minutes, final int seconds) {
            this.days = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }

        /**
         * Returns construct stop time string, null if seconds are negative, if all
         * paramaters are zero, empty or invalid interval.
         *
         * @param resources resources object for string format.
         *
         * @return stop time string.
         */
        public String getStopTimeString(Resources resources) {
            String stopTimeStr = null;

            // Only the two largest units are shown: 2 days, 5 hours and 30 minutes show days and
            // hours only. A zero or negative interval matches no branch and returns null.
            if (this.days > 0) {
                stopTimeStr = String.format(resources.getString(R.string.commons_core_item_auction_stop_time_d_h), this.days, this.hours);
            } else if (this.hours > 0) {
                stopTimeStr = String.format(resources.getString(R.string.commons_core_item_auction_stop_time_h_m), this.hours, this.minutes);
            } else if (this.minutes > 0 || this.seconds > 0) {
                stopTimeStr = String.format(resources.getString(R.string.commons_core_item_auction_stop_time_m_s), this.minutes, this.seconds);
            }

            // Spans of 360 days or more are formatted above but still return null here.
            if (!TextUtils.isEmpty(stopTimeStr) && isValid()) {
                return String.format(resources.getString(R.string.commons_core_item_auction_stop_time), stopTimeStr);
            }

            return null;
        }

        /**
         * Returns true if this TimeInverval in valid. TimeInterval is consider invalid when days are 360 or more.
         *
         * @return valid.
         */
        public boolean isValid() {
            // Exactly 360 days is invalid. Negative day counts are valid.
            return this.days < 360;
        }

        @NonNull
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("TimeInterval{");
            sb.append("days=").append(this.days);
            sb.append(", hours=").append(this.hours);
            sb.append(", minutes=").append(this.minutes);
            sb.append(", seconds=");
            return ToStringHelper.appendLast(sb, this.seconds, '}');
        }
    }
}
