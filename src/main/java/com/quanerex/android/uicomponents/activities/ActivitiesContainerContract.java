/*
 * Declares no members, so implementers take on no obligations.
 */
package com.quanerex.android.uicomponents.activities;

public interface ActivitiesContainerContract {
}
