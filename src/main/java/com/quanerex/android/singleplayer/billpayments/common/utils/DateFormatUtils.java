package com.quanerex.android.singleplayer.billpayments.common.utils;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.FastDateFormat;

public final class DateFormatUtils {
    public static final DateFormatUtils INSTANCE = new DateFormatUtils();

    private DateFormatUtils() {
    }

    /**
     * Returns null when either format is empty or the date is empty. It also returns null when the
     * date does not match the digit pattern. Parsing uses the device default locale.
     * A ParseException is not caught and is rethrown unchecked through sneakyThrow.
     */
    public static String formatDate(String date, String originalFormat, String targetFormat) {
        try {
            boolean hasDate = false;
            if (originalFormat != null && originalFormat.length() != 0) {
                if (targetFormat == null || targetFormat.length() == 0) {
                    return null;
                }
                if (date != null && date.length() != 0) {
                    hasDate = true;
                }
                if (hasDate) {
                    if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                        return null;
                    }
                    Date parsedDate = new SimpleDateFormat(originalFormat).parse(date);
                    return FastDateFormat.getInstance(targetFormat, null, null).format(parsedDate);
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike formatDate, a failed parse returns null instead of throwing. Input is parsed in
     * English, so text such as "Mar" reads the same on any device. Output uses language, or the
     * default locale when language is null or empty. date and both formats must be non-null.
     */
    public static String parseAndFormatDate(String date, String originalFormat, String targetFormat, String language) {
        if (!(date.length() == 0) && targetFormat.length() != 0 && originalFormat.length() != 0) {
            Locale locale = (language == null || language.length() == 0) ? Locale.getDefault() : Locale.forLanguageTag(language);
            Date dateObj = null;
            try {
                dateObj = new SimpleDateFormat(originalFormat, Locale.ENGLISH).parse(date);
            } catch (ParseException e) {
            }
            if (dateObj != null) {
                return new SimpleDateFormat(targetFormat, locale).format(dateObj);
            }
            return null;
        }
        return null;
    }

    // Rethrows checked exceptions (e.g. ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
