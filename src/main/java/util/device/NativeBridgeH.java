/*
 * JNA interface whose LIBRARY proxy, loaded at initialization, exposes one int function taking six
 * object arguments.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeH extends Library {
    NativeBridgeH LIBRARY = Native.loadLibrary("", NativeBridgeH.class);
    int _4fymMR1CgpzrQw8tGjVjZd1pUPbmQzNdTByGh75GfXig(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
