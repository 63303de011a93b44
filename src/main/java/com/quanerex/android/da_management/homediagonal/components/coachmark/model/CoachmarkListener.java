/*
 * A single-method callback; implementers react to a coachmark dismissal in onDismiss.
 */
package com.quanerex.android.da_management.homediagonal.components.coachmark.model;

public interface CoachmarkListener {
    void onDismiss();
}
