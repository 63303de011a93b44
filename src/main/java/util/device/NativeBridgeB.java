/*
 * JNA interface; LIBRARY is loaded when the interface initializes and offers a single int function
 * of five objects.
 */
package util.device;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridgeB extends Library {
    NativeBridgeB LIBRARY = Native.loadLibrary("", NativeBridgeB.class);
    int _7jmDAo92iTyVkooYqJN7gY(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
