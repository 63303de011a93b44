/*
 * Holds six lazily computed sections, each built by a ReviewArgumentsProvider that is given this
 * delegate and its section index from 0 to 5, plus a public activity field.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate;

import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.ReviewAndConfirmActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReviewDelegate {
	public final Lazy section0;
	public final Lazy section1;
	public final Lazy section2;
	public final Lazy section3;
	public final Lazy section4;
	public final Lazy section5;
	/**
	 * Not set here, so it stays null until a caller assigns it.
	 */
	public ReviewAndConfirmActivity activity;

	public ReviewDelegate() {
		super();
		// Nothing runs yet; each provider is invoked on the first access of its Lazy's value.
		this.section0 = LazyKt.lazy(new ReviewArgumentsProvider(this, 0));
		this.section1 = LazyKt.lazy(new ReviewArgumentsProvider(this, 1));
		this.section2 = LazyKt.lazy(new ReviewArgumentsProvider(this, 2));
		this.section3 = LazyKt.lazy(new ReviewArgumentsProvider(this, 3));
		this.section4 = LazyKt.lazy(new ReviewArgumentsProvider(this, 4));
		this.section5 = LazyKt.lazy(new ReviewArgumentsProvider(this, 5));
	}
}
