package com.quanerex.android.mpinappupdates.core.domain;

import java.util.Calendar;

/**
 * Store of the in-app update events: the date the last update prompt was shown.
 */
public interface AppUpdateStore {
    void saveLastUpdateDate(Calendar newDate);
}
