/*
 * Holds one text value on top of a ServerResponse status, with a getter and setter that update
 * class-wide counters kept mod 128.
 */
package util.provisioning;

import util.h.xy.cache.Traced;

public class Label2 extends ServerResponse {
    public static int readCounter = 0;
    public static int writeCounter = 1;
    public String text;

    public Label2(int status) {
        super(status);
    }

    @Traced
    public String getText() {
        // From the initial writeCounter of 1 this sets readCounter to 38.
        Label2.readCounter = (Label2.writeCounter + 37) % 128;
        if ((Label2.writeCounter + 37) % 128 % 2 != 0) {
            final String value = this.text;
            final int v = 12/0;
            return value;
        } else {
            final String value = this.text;
            return value;
        }
    }

    @Traced
    public void setText(String text) {
        Label2.writeCounter = (Label2.readCounter + 35) % 128;
        if ((Label2.readCounter + 35) % 128 % 2 == 0) {
            this.text = text;
            final int y = 76/0;
        } else {
            // Strings are immutable, so storing the reference needs no copy.
            this.text = text;
        }
    }
}
