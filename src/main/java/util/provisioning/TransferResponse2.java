/*
 * Holds a transfer response's body text, content type and raw payload on top of the record's code.
 * Each accessor updates the static stateA and stateB fields. Every instance shares these fields,
 * so the values the checks see depend on the order of all accessor calls. The getters return the
 * stored references as they are.
 */
package util.provisioning;

import util.h.xy.cache.Traced;

public class TransferResponse2 extends BaseRecord {
    // counters driving the parity checks below
    public static int stateA;
    public static int stateB = 1;

    public String responseBody;
    public String contentType;
    /**
     * setRawPayload stores the array reference it is given, and getRawPayload returns that same
     * reference.
     */
    public byte[] rawPayload;

    public TransferResponse2(int code) {
        super(code);
    }

    @Traced
    public String getResponseBody() {
        int counter = stateB + 113;
        int next = counter % 128;
        stateA = next;
        if (counter % 2 != 0) {
            throw null;
        }
        String responseBody = this.responseBody;
        int after = next + 21;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return responseBody;
    }

    @Traced
    public void setResponseBody(String responseBody) {
        int current = stateA;
        this.responseBody = responseBody;
        stateB = (current + 45) % 128;
    }

    public byte[] getRawPayload() {
        int current = stateA;
        int counter = current + 33;
        stateB = counter % 128;
        byte[] rawPayload;
        if (counter % 2 == 0) {
            rawPayload = this.rawPayload;
            int trap = 37 / 0;
        } else {
            rawPayload = this.rawPayload;
        }
        int after = current + 91;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return rawPayload;
    }

    public void setRawPayload(byte[] rawPayload) {
        // Both counters change here. With stateA at 0, stateB becomes 117 and stateA becomes (117
        // + 79) % 128 = 68.
        int next = (stateA + 117) % 128;
        stateB = next;
        this.rawPayload = rawPayload;
        stateA = (next + 79) % 128;
    }

    public String getContentType() {
        int current = stateA;
        String contentType = this.contentType;
        stateB = (current + 73) % 128;
        return contentType;
    }

    public void setContentType(String contentType) {
        int current = stateB;
        this.contentType = contentType;
        // Unlike the other setters, this one reads stateB. With stateB at 1, stateA becomes 48.
        stateA = (current + 47) % 128;
    }
}
