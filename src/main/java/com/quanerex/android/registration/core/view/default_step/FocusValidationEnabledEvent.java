package com.quanerex.android.registration.core.view.default_step;

/**
 * Event posted before an action is submitted, to enable validations on focus changes.
 */
public class FocusValidationEnabledEvent {
}
