/*
 * Ignores the request and returns a new DefaultProcessor on every call.
 */
package com.calsara.libc2d;

public final class ResponseFactory implements ProcessorFactory {

	@Override
	public final Processor2 create(Request2 request) {
		return new DefaultProcessor();
	}
}
