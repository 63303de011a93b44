/*
 * JNA binding: LIBRARY proxies one native int function that takes five object arguments.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeG extends Library {
    NativeBridgeG LIBRARY = Native.loadLibrary("", NativeBridgeG.class);
    int _U5h6mxDdJ7ujKUwfDRzqSP(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
