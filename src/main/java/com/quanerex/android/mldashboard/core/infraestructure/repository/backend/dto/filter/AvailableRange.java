/*
 * Holds a date range as two strings that Gson reads from and writes to the "from" and "to" keys,
 * and exposes them as Date objects by converting in the accessors. Setters format a Date as
 * four-digit year, month and day joined by hyphens, and getters parse that text back. A null Date
 * clears the field, and an empty or null string reads back as null.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class AvailableRange implements Serializable {

    @SerializedName("from")
    private String from;

    @SerializedName("to")
    private String to;

    /**
     * Only the day is formatted, so any time of day on the given Date is lost when it is read back
     * through getFrom.
     */
    public void setFrom(final Date date) {
        if (date == null) {
            from = null;
        } else {
            from = dateToString(date);
        }
    }

    public Date getFrom() {
        if (StringUtils.isEmpty((CharSequence) from)) {
            return null;
        }
        return stringToDate(from);
    }

    public void setTo(final Date date) {
        if (date == null) {
            to = null;
        } else {
            to = dateToString(date);
        }
    }

    public Date getTo() {
        if (StringUtils.isEmpty((CharSequence) to)) {
            return null;
        } else {
            return stringToDate(to);
        }
    }

    @Override
    public String toString() {
        return "AvailableRange{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                '}';
    }

    /**
     * A new formatter with the device's default locale is built on each call. On a parse failure
     * the stack trace is printed and null is returned, so getFrom and getTo give null both for
     * unparsable text and for empty text.
     */
    private Date stringToDate(final String stringDate) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date;
        try {
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }

        return date;
    }

    private String dateToString(final Date date) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(date);
    }
}
