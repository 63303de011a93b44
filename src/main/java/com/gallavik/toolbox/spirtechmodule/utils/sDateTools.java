/*
 * Parses, shifts and formats Date values with SimpleDateFormat and Calendar. Parsing and
 * formatting use the default time zone, and parsing follows French locale rules. Shifting uses a
 * GMT calendar.
 */
package com.gallavik.toolbox.spirtechmodule.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class sDateTools {
    public static Date parseDate(String date, String pattern)
    {
        // The French locale governs month and day names matched by the pattern, so text names must
        // be French.
        Locale loc = Locale.FRANCE;
        TimeZone timeZone = TimeZone.getDefault();
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, loc);
        dateFormat.setTimeZone(timeZone);

        // Try our best to parse the date; if it's not parsable,
        // continue with null value for the date (don't throw an exception).
        Date parsedDate = null;
        try
        {
            parsedDate = dateFormat.parse(date);
        }
        catch(Exception ex)
        {
            ErrorLogger.logError("stringToDate", sDateTools.class, ex,"");
        }
        return parsedDate;
    }



    public static enum AddedTime {SECONDS, MINUTES, DAYS, WEEKS, MONTHS, YEARS}

    public static Date addTime(Date date, int additionalValue, AddedTime timeToAdd) {

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTime(date);
        int field;

        // Each unit maps to a Calendar field; WEEKS uses WEEK_OF_MONTH, which Calendar.add moves
        // by whole weeks. A null unit throws NullPointerException at the switch.
        switch(timeToAdd) {
            case MINUTES:
                field = Calendar.MINUTE;
                break;

            case SECONDS:
                field = Calendar.SECOND;
                break;

            case DAYS:
                field = Calendar.DAY_OF_MONTH;
                break;

            case MONTHS:
                field = Calendar.MONTH;
                break;

            case WEEKS:
                field = Calendar.WEEK_OF_MONTH;
                break;

            case YEARS:
                field = Calendar.YEAR;
                break;

            // This branch is unreachable for the six constants but lets the compiler see field as
            // always assigned.
            default :
                field = Calendar.DAY_OF_MONTH;
                break;

        }

        // add carries into larger fields and clamps the day, so 31 January plus 1 MONTHS gives the
        // last day of February.
        cal.add(field, additionalValue);
        Date adjustedDate = cal.getTime();
        return adjustedDate;
    }

    public static String formatDate(Date date, String pattern, Locale loc)
    {
        TimeZone timeZone = TimeZone.getDefault();

        String formatDate;
        // A null date yields null rather than an exception.
        if (date == null)
            formatDate = null;
        else
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, loc);
            dateFormat.setTimeZone(timeZone);

            formatDate = dateFormat.format(date);
        }
        return formatDate;
    }

}
