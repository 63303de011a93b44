/*
 * Memberless interface that places no requirements on implementing classes.
 */
package com.quanerex.android.cardscomponents.components.activities;

public interface ActivitiesElement {
}
