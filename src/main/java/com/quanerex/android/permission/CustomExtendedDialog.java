/*
 * Declares a parcelable dialog that reports whether it is showing in an activity, decides from a
 * string whether to show, and shows with two strings.
 */
package com.quanerex.android.permission;

import android.app.Activity;
import android.os.Parcelable;

@Deprecated(since = "19", forRemoval = true)
public interface CustomExtendedDialog extends Parcelable {
    boolean isShowing(final Activity p0);
    
    boolean shouldShow(final Activity p0, final String p1);
    
    void show(final Activity p0, final String p1, final String p2);
}
