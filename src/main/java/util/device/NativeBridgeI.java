/*
 * JNA binding with one five-argument native int function, reached through the LIBRARY proxy field.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeI extends Library {
    NativeBridgeI LIBRARY = Native.loadLibrary("", NativeBridgeI.class);
    int _U5h6mxDdJ7uhxMo6JkhdDK(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
