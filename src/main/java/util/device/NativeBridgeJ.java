/*
 * JNA interface: LIBRARY loads a native library when the interface initializes and maps one int
 * function of six objects.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeJ extends Library {
    NativeBridgeJ LIBRARY = Native.loadLibrary("", NativeBridgeJ.class);
    int _Fm5ejyR57Mr2NDdMv2Am8ekMQXQxJzyjSj1eidc4JBeW(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
