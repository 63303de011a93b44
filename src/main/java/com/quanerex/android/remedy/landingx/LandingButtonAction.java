/*
 * Kotlin zero-argument callback that forwards a click to the activity with one of the landing's
 * buttons: kind 0 passes primary, 1 passes secondary, and any other kind passes tertiary. It
 * returns Unit because Function0 must return a value, and it reads holder.landing on each call.
 */
package com.quanerex.android.remedy.landingx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingButtonAction implements Function0 {
	public final int kind;
	public final KycLandingActivityX activity;
	public final LandingState.SimpleLanding holder;

	public LandingButtonAction(KycLandingActivityX activity, LandingState.SimpleLanding holder, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.holder = holder;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0:
				activity.handleActionClick(holder.landing.primaryButton);
				return Unit.INSTANCE;
			case 1:
				activity.handleActionClick(holder.landing.secondaryButton);
				return Unit.INSTANCE;
			default:
				activity.handleActionClick(holder.landing.tertiaryButton);
				return Unit.INSTANCE;
		}
	}
}
