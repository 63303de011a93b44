package com.quanerex.android.mp.network.domain.retrycomponent;

/**
 * Declares an interface with no members at all, placing no demands on implementers.
 */
public interface RetryComponent {
}
