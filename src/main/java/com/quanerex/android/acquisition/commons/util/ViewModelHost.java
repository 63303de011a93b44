/*
 * Contract for an object that exposes its AbstractViewModel and accepts a Marker through
 * attachListener.
 */
package com.quanerex.android.acquisition.commons.util;

public interface ViewModelHost {
    AbstractViewModel getViewModel();

    void attachListener(Marker newValue);
}
