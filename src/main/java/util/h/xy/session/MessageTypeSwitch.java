/*
 * Abstract class with only two static counters. Because offsetD starts at 0, the static block
 * leaves offsetD at 122 and offsetC at 85.
 */
package util.h.xy.session;

public abstract class MessageTypeSwitch {

    public static int offsetC;
    public static int offsetD;

    static {
        offsetC = 1;
        offsetC = (offsetD + 55) % 128;
        offsetD = (offsetC + 19) % 128;
        offsetD = (offsetC + 67) % 128;
        offsetC = (offsetD + 101) % 128;
        offsetC = (offsetD + 91) % 128;
    }
}
