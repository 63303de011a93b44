/*
 * JNA binding whose LIBRARY proxy exposes one int-returning native function of five object
 * arguments.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeE extends Library {
    NativeBridgeE LIBRARY = Native.loadLibrary("", NativeBridgeE.class);
    int _7jmDAo92iTygYrBKq1KKWV(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
