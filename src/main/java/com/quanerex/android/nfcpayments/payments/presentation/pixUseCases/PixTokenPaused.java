/*
 * Defines a single-instance PixTokenEvent with value-style equality, hashing and a fixed string
 * form.
 */
package com.quanerex.android.nfcpayments.payments.presentation.pixUseCases;

import org.jetbrains.annotations.NotNull;

public final class PixTokenPaused implements PixTokenEvent {
	public static final PixTokenPaused INSTANCE = new PixTokenPaused();

	/**
	 * The private constructor keeps INSTANCE as the only object this class ever creates.
	 */
	private PixTokenPaused() {
	}

	public final boolean equals( Object other ) {
		if (this == other)
			return true;
		// Any PixTokenPaused counts as equal, so hashCode returns one fixed constant for every
		// instance.
		if (!(other instanceof PixTokenPaused))
			return false;
		return true;
	}

	public final int hashCode() {
		return -808283058;
	}

	public final @NotNull String toString() {
		return "PixTokenPaused";
	}
}
