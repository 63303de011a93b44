/*
 * Single-method contract through which callers hand a Track to whatever implementation records it.
 */
package com.quanerex.android.transferscheckout.commons.tracking;

public interface Tracker2 {

    void track(Track track);
}
