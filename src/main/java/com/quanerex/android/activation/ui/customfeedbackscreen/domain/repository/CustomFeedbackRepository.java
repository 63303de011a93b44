/*
 * Empty repository type that declares no methods, so an implementation has nothing to provide.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.domain.repository;

public interface CustomFeedbackRepository {
}
