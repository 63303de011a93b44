/*
 * JNA callback that native code invokes with an int code, a length and three strings.
 */
package util.h.xy.nativeapi;

import com.sun.jna.Callback;

public interface EventCallback2 extends Callback {

    void callback(int code, String s1, String s2, int length, String data);
}
