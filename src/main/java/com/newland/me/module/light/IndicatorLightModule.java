/*
 * Drives the device's indicator lights by sending one light request per call, with a reply timeout
 * that grows with the requested order and exist values; listing the supported lights is not
 * available.
 */
package com.newland.me.module.light;

import com.newland.me.command.light.OperateLightRequest;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.light.IndicatorLight;
import com.newland.mtypex.BaseDevice;
import com.newland.mtypex.BaseModule;

import java.util.concurrent.TimeUnit;

public class IndicatorLightModule extends BaseModule implements IndicatorLight {
	public IndicatorLightModule(BaseDevice deviceAdapter) {
		super(deviceAdapter);
	}

	@Override
	public void operateLight(String lightName, int order, byte attribute1, int exist) {
		// The wait is (order + exist) * order + 3 seconds; for order 2 and exist 1 that is (2 + 1)
		// * 2 + 3 = 9 seconds.
		execute(new OperateLightRequest(order, attribute1, exist), (order + exist) * order + 3, TimeUnit.SECONDS);
	}

	@Override
	public String getExModuleType() {
		return null;
	}

	@Override
	public boolean isStandardModule() {
		return false;
	}

	@Override
	public String[] getSupportedLight() throws UnsupportedOperationException {

		throw new UnsupportedOperationException("not suppported this method yet!");
	}

	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_INDICATOR_LIGHT;
	}

}
