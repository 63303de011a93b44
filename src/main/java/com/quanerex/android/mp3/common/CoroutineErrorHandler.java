/*
 * Provides one Function1 class that serves as the completion callback for three different owners.
 * switchId picks which static completion handler receives the stored scope and the argument, cast
 * to Throwable.
 */
package com.quanerex.android.mp3.common;

import com.quanerex.android.mp3.common.cache.FujiCacheConfigurer;
import com.quanerex.android.mp3.common.tabbarprefetch.TabbarPrefetchStartupAction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Completion callback that forwards a coroutine's throwable, together with its scope,
 * to the handler selected by {@code switchId}.
 */
public final class CoroutineErrorHandler implements Function1 {
	public final int switchId;
	public final CoroutineScope scope;

	public CoroutineErrorHandler(CoroutineScope coroutineScope, int i) {
		this.switchId = i;
		this.scope = coroutineScope;
	}

	@Override
	public final Object invoke(Object obj) {
		// Any switchId other than 0 or 1, including a negative value, goes to the tabbar prefetch
		// handler.
		switch (this.switchId) {
			case 0:
				return FujiLogoutStrategy.onClearCompleted(this.scope, (Throwable) obj);
			case 1:
				return FujiCacheConfigurer.onConfigureCompleted(this.scope, (Throwable) obj);
			default:
				return TabbarPrefetchStartupAction.onPrefetchCompleted(this.scope, (Throwable) obj);
		}
	}
}
