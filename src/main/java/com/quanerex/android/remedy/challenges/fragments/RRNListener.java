/*
 * Callback that receives the reference string the user entered.
 */
package com.quanerex.android.remedy.challenges.fragments;

public interface RRNListener {

    void onRRNEntered(String reference);
}
