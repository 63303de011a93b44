package com.quanerex.android.commons.core.utils;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils2 {

    /**
     * Creates a util class.
     */
    private DateUtils2() {
    }

    /**
     * Returns the hours between both dates, with the difference truncated to whole seconds.
     */
    public static double hoursBetween(final Date startDate, final Date finishDate) {
        final Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        final Calendar end = Calendar.getInstance();
        end.setTime(finishDate);
        // A finish date before the start date gives a negative result.
        final long timeDifferenceMilliseconds = end.getTimeInMillis() - start.getTimeInMillis();
        // Long division truncates toward zero. For example, 5,400,999 ms becomes 5,400 s, which is
        // 1.5 hours, and -1,500 ms becomes -1 s.
        final long hoursSeconds = timeDifferenceMilliseconds / 1000;
        return hoursSeconds / 3600.0d;
    }
}
