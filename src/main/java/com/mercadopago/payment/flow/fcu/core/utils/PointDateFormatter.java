/*
 * Formats epoch-millisecond timestamps for display. Every piece of text comes from formatDate,
 * which uses the locale of the CountryRegistry entry matching the session's site id. The range and
 * relative helpers compare calendar fields in the device's default time zone to decide which
 * pieces to format and which string template to fill.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

import android.content.Context;
import android.text.format.DateUtils;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class PointDateFormatter {

    private PointDateFormatter() {
        super();
    }

    /**
     * A new SimpleDateFormat is built on each call, so this static method shares no formatter
     * state, because SimpleDateFormat is not thread-safe. DateFormat.format reads the boxed long
     * as milliseconds since the epoch.
     */
    public static String formatDate(final long date, final String pattern) {
        final CountryRegistry.CountryInfo countryInfo = CountryRegistry.findCountry(AuthenticationFacade.getSiteId());
        final Locale formatterLocale = countryInfo == null ? null : countryInfo.locale;
        final DateFormat formatter = new SimpleDateFormat(pattern, formatterLocale);
        return formatter.format(date);
    }

    /**
     * @param activity MPPointActivity
     * @param millis   long
     * @return la fecha completa formateada.
     */
    public static String formatFullDate(final MPPointMVPBacklogActivity activity, final long millis) {
        final String day = formatDate(millis, "");
        final String month = formatDate(millis, "");
        final String dayNumber = formatDate(millis, "");
        final String time = formatDate(millis, "");
        // The four pieces fill the point_full_date_format resource in order: day, month, day
        // number, time.
        return activity.getString(FcuStringIds.point_full_date_format, day, month, dayNumber, time);
    }

    /**
     * Retorna las fechas desde para ser mostradas en la UI. Formatea segun los dias.
     *
     * @param context   PointMVPAbstractActivity
     * @param startDate long
     * @param endDate   long
     * @return string formateado de fechas.
     */
    public static String formatDateTimeRange(final PointMvpAbstractActivity context, final long startDate, final long endDate) {
        String dateTimeFormatted;

        final Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.setTimeInMillis(startDate);

        final Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.setTimeInMillis(endDate);

        // Only the day of the year is compared. When the start falls on a lower day number than
        // the end, the two formatted dates are joined; otherwise the hours template is used.
        if (startDateCalendar.get(Calendar.DAY_OF_YEAR) < endDateCalendar.get(Calendar.DAY_OF_YEAR)) {
            dateTimeFormatted = (PointDateFormatter.formatDate(startDate, "")) + "" + (PointDateFormatter
                .formatDate(endDate, ""));
        } else {
            // The date_between_hours template receives the start twice and then the end.
            dateTimeFormatted = String.format(context.getString(FcuStringIds.date_between_hours), formatDate(
                startDate, ""), formatDate(startDate, ""), formatDate(endDate, ""));
        }

        return dateTimeFormatted;
    }

    /**
     * Retorna el rango de fechas para ser mostrado en la UI.
     *
     * @param context   contexto
     * @param startDate long
     * @param endDate   long
     * @return string formateado de fechas.
     */
    public static String formatDateRange(final Context context, final long startDate, final long endDate) {
        final String startDateFormatted = formatDate(startDate, "");
        final String endDateFormatted = formatDate(endDate, "");
        final String fromToStringResource = context.getString(FcuStringIds.from_date_to_date);
        final Calendar startDateCalendar = Calendar.getInstance();
        final Calendar endDateCalendar = Calendar.getInstance();
        startDateCalendar.setTimeInMillis(startDate);
        endDateCalendar.setTimeInMillis(endDate);

        // The same-day test must come first, because a same-day range would also pass the
        // same-month test. For example, 3 March 10:00 to 3 March 18:00 returns only the start.
        if ((startDateCalendar.get(Calendar.DAY_OF_YEAR) == endDateCalendar.get(Calendar.DAY_OF_YEAR) && startDateCalendar.get(Calendar.YEAR) == endDateCalendar.get(Calendar.YEAR))) {
            return startDateFormatted;
        }
        // Within one month and year the start shrinks to its bare day-of-month, so 3 to 9 March
        // fills the template with "3" and the formatted end.
        if (startDateCalendar.get(Calendar.MONTH) == endDateCalendar.get(Calendar.MONTH) &&
            startDateCalendar.get(Calendar.YEAR) == endDateCalendar.get(Calendar.YEAR)) {
            return String.format(fromToStringResource, String.valueOf(startDateCalendar.get(
                Calendar.DAY_OF_MONTH)), endDateFormatted);
        }
        // A range that crosses a month or a year, such as 28 March to 2 April, fills the template
        // with both formatted dates.
        return String.format(fromToStringResource, startDateFormatted, endDateFormatted);
    }

    /**
     * Genera el rango de horas entre ambas fechas.
     *
     * @param context   ctx
     * @param startDate long
     * @param endDate   long
     * @return String
     */
    public static String formatHourRange(final Context context, final long startDate, final long endDate) {
        final Calendar startDateCalendar = Calendar.getInstance();
        final Calendar endDateCalendar = Calendar.getInstance();
        startDateCalendar.setTimeInMillis(startDate);
        endDateCalendar.setTimeInMillis(endDate);
        // Only these two formatted instants go into the from_hour_to_hour template.
        final String from = formatDate(startDate, "");
        final String to = formatDate(endDate, "");
        final String fromToStringResource = context.getString(FcuStringIds.from_hour_to_hour);
        return String.format(fromToStringResource, from, to);
    }

    public static String formatRelativeDate(final Context context, final long date) {
        final String dateFormatted = formatDate(date, "");
        // A date from today returns as formatted. A date that becomes today once one day
        // (86,400,000 ms) is added, such as yesterday at 15:00, returns the point_yesterday string
        // instead.
        if (DateUtils.isToday(date)) {
            return dateFormatted;
        } else if (DateUtils.isToday(date + DateUtils.DAY_IN_MILLIS)) {
            return context.getString(FcuStringIds.point_yesterday);
        }

        final Calendar oneWeekAgo = Calendar.getInstance();
        // The window runs from seven calendar days ago, at the current time of day, up to now.
        // Because today and yesterday have already returned, it covers two to seven days back.
        oneWeekAgo.add(Calendar.DATE, -7);

        final long weekAgoMillis = oneWeekAgo.getTimeInMillis();
        final long todayMillis = System.currentTimeMillis();

        if (date >= weekAgoMillis && date <= todayMillis) {
            String formattedDate = formatDate(date, "");
            // Pasa el primer caracter a title case.
            if (formattedDate != null && formattedDate.length() != 0) {
                final int firstCodePoint = formattedDate.codePointAt(0);
                final int titleCaseFirstCodePoint = Character.toTitleCase(firstCodePoint);
                if (firstCodePoint != titleCaseFirstCodePoint) {
                    // The array is sized by char count, which is never less than the number of
                    // code points. outOffset ends as the code point count, so "abc" becomes [A, b,
                    // c] with outOffset 3.
                    final int[] deltaCodePoints = new int[formattedDate.length()];
                    int outOffset = 0;

                    deltaCodePoints[outOffset++] = titleCaseFirstCodePoint;
                    // outOffset advances in the loop header, while inOffset advances by one or two
                    // chars in the body, so surrogate pairs are copied whole.
                    for (int inOffset = Character.charCount(firstCodePoint); inOffset < formattedDate.length(); ++outOffset) {
                        final int deltaCodePoint = formattedDate.codePointAt(inOffset);
                        deltaCodePoints[outOffset] = deltaCodePoint;
                        inOffset += Character.charCount(deltaCodePoint);
                    }

                    formattedDate = new String(deltaCodePoints, 0, outOffset);
                }
            }

            return formattedDate;
        } else {
            // Older dates, and dates later than today, are formatted without title-casing.
            return formatDate(date, "");
        }
    }
}
