/*
 * Carries an integer code through callback failure paths so that DevicesRequestCallback can read
 * it back.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

final class RequestFailure extends RuntimeException
{
	private static final long serialVersionUID = 5410093442876468115L;

	private final int code;

	RequestFailure(int code)
	{
		this.code = code;
	}

	int getCode()
	{
		return code;
	}
}
