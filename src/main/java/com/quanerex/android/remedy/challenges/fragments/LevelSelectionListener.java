/*
 * Callback reporting which level was selected, as an int.
 */
package com.quanerex.android.remedy.challenges.fragments;

public interface LevelSelectionListener {

    void onLevelSelected(int level);
}
