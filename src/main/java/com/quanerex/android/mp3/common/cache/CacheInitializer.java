/*
 * Wraps one of two FlowConstructor calls as a Function0 so it can be passed around and run later:
 * switchId 0 calls createRequest, and any other value calls buildEndpoint.
 */
package com.quanerex.android.mp3.common.cache;

import kotlin.jvm.functions.Function0;

public final class CacheInitializer implements Function0 {
	public final int switchId;
	public final FlowConstructor flowConstructor;

	public CacheInitializer(FlowConstructor flowConstructor, int i) {
		this.switchId = i;
		this.flowConstructor = flowConstructor;
	}

	@Override
	public final Object invoke() {
		Object createRequest;
		switch (this.switchId) {
			case 0:
				createRequest = FlowConstructor.createRequest(this.flowConstructor);
				break;
			default:
				createRequest = FlowConstructor.buildEndpoint(this.flowConstructor);
				break;
		}
		return createRequest;
	}
}
