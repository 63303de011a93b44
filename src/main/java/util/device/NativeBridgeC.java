/*
 * JNA binding with one five-argument native function returning int, reached through the LIBRARY
 * proxy.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeC extends Library {
    NativeBridgeC LIBRARY = Native.loadLibrary("", NativeBridgeC.class);
    int _7jmDAo92iTybiQiSZVSgTp(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
