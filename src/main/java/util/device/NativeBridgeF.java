/*
 * JNA interface; LIBRARY loads the native library at initialization and maps one five-argument
 * function returning int.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeF extends Library {
    NativeBridgeF LIBRARY = Native.loadLibrary("", NativeBridgeF.class);
    int _5yVB6izTkTYrFhXFnPkGbcRMcLK2jnk2D(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
