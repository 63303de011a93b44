package com.quanerex.android.remedy.adapters;

/**
 * Callback that accepts a string parameter.
 */
public interface StringCallback {

    /**
     * The single abstract method makes this a valid lambda target.
     */
    void onItemSelected(String text);
}
