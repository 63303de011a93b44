/*
 * A ServerResponse subtype whose scrub method takes a byte array.
 */
package util.provisioning;

import util.h.xy.cache.Traced;

public class Scrubber extends ServerResponse {

    public Scrubber(int status) {
        super(status);
    }

    @Traced
    public void scrub(final byte[] data) {
        data.clone();
    }
}
