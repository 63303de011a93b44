/*
 * Pairs an index with request data. open builds an HttpResponse from that index and the data's
 * body, and openUnchecked rethrows any IOException as a WrappedException with the same message and
 * cause.
 */
package com.calsara.libc2d;

import java.io.IOException;

public final class ConnectionOpener implements Asn1Encodable, Openable {

	public final int index;
	public final RequestData2 data;

	public ConnectionOpener(final int index, final RequestData2 data) {
		this.index = index;
		this.data = data;
	}

	@Override
	public final Response2 open() throws IOException {
		return new HttpResponse(this.index, this.data.getBody());
	}

	@Override
	public final Response2 openUnchecked() {
		try {
			return open();
		} catch (IOException e) {
			throw new WrappedException(e.getMessage(), e);
		}
	}
}
