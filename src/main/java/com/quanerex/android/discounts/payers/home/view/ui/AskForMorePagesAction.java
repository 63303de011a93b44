package com.quanerex.android.discounts.payers.home.view.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the view model for more pages if the given position corresponds.
 */
public final class AskForMorePagesAction implements Function0 {
	public final HomeViewModel model;
	public final int page;
	public final int position;

	/**
	 * Page and position are captured when the action is built. The view model decides on invoke
	 * whether to request another page.
	 */
	public AskForMorePagesAction(HomeViewModel model, int page, int position) {
		this.model = model;
		this.page = page;
		this.position = position;
	}

	/**
	 * Returns Unit.INSTANCE to meet the Kotlin Function0 contract.
	 */
	@Override
	public final Object invoke() {
		this.model.askForMorePagesIfCorresponds(this.page, this.position);
		return Unit.INSTANCE;
	}
}
