/*
 * JNA binding whose LIBRARY proxy, loaded at interface initialization, exposes one five-argument
 * int function.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeA extends Library {
    NativeBridgeA LIBRARY = Native.loadLibrary("", NativeBridgeA.class);
    int _U5h6mxDdJ7uVeL8upLwSZ5(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
