/*
 * Contract supplying the title and subtitle strings for an action bar.
 */
package com.quanerex.android.action.bar.andes;

public interface ActionBarLabels {

    String getTitle();

    String getSubtitle();
}
