/*
 * JNA interface: its LIBRARY field loads a native library and exposes one int function taking five
 * objects.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeD extends Library {
    NativeBridgeD LIBRARY = Native.loadLibrary("", NativeBridgeD.class);
    int _LzawW7AHbNUz3Sznz9Sxmy3KkyryVfFmb(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
