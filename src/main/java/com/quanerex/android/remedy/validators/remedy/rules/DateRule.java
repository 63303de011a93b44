/*
 * Parses a dd/MM/yyyy birth date and accepts it only for an age from 18 to 120 years. Each
 * rejection is tracked with RemedyTracker and stores a localized error. On success the date is
 * kept as yyyy-MM-dd and returned by getText, so getText is null until a validation has passed.
 */
package com.quanerex.android.remedy.validators.remedy.rules;

import android.content.Context;

import com.quanerex.android.remedy.RemedyResources;
import com.quanerex.android.remedy.core.tracking.RemedyTracker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateRule implements ValidationRule {
    public String errorMessage;
    public String formattedDate;

    @Override
    public final boolean validate(Context context, String str) {
        Locale locale = Locale.getDefault();
        Date date;
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
            // Non-lenient parsing rejects impossible dates such as "31/02/2000" with a
            // ParseException instead of rolling them into March.
            dateFormat.setLenient(false);
            date = dateFormat.parse(str);
            // Years elapsed since the given date
            float years = (System.currentTimeMillis() - date.getTime()) / 1000.0f / 60.0f / 60.0f / 24.0f / 365.0f;
            // A future date gives negative years and is reported as an invalid date, not as under
            // age.
            if (years < 0.0f) {
                RemedyTracker.INSTANCE.trackEvent("ERROR", "DATE_VALIDATION_INVALID", null);
                this.errorMessage = context.getString(RemedyResources.remedy_error_manual_input_invalid_date);
                return false;
            }
            // Years are counted as 365 days each, so exactly 18 calendar years, which span four or
            // five leap days, come out near 18.01; the limit is therefore passed a few days before
            // the actual birthday.
            if (years < 18.0f) {
                RemedyTracker.INSTANCE.trackEvent("ERROR", "DATE_VALIDATION_UNDER_AGE", null);
                this.errorMessage = context.getString(RemedyResources.remedy_error_manual_input_under_age);
                return false;
            }
            // Over 120 years is also reported as an invalid date; from 18 to 120 inclusive falls
            // through to success.
            if (years > 120.0f) {
                RemedyTracker.INSTANCE.trackEvent("ERROR", "DATE_VALIDATION_INVALID", null);
                this.errorMessage = context.getString(RemedyResources.remedy_error_manual_input_invalid_date);
                return false;
            }
        } catch (ParseException e) {
            RemedyTracker.INSTANCE.trackEvent("ERROR", "DATE_VALIDATION_INVALID", null);
            this.errorMessage = context.getString(RemedyResources.remedy_error_manual_input_invalid_date);
            return false;
        }
        // Formats with the same default locale used for parsing.
        this.formattedDate = new SimpleDateFormat("yyyy-MM-dd", locale).format(date);
        return true;
    }

    @Override
    public final boolean validatePartial(Context context, String str) {
        return false;
    }

    @Override
    public final String getError() {
        return this.errorMessage;
    }

    @Override
    public final String getText() {
        return this.formattedDate;
    }
}
