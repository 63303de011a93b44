/*
 * Declares ten operations over native handles: all but getCallback and release take a JNA Pointer
 * handle, and allocate and openSession return a new one.
 */
package util.h.xy.nativeapi;

import com.sun.jna.Pointer;

public interface NativeApi {

    int readInt(Pointer p, int a);

    Pointer openSession(Pointer p1, String s1, String s2, String s3, int i, EventCallback2 cb);

    EventCallback2 getCallback();

    int writeInt(Pointer p, int k, int v);

    void release();

    int getStatus(Pointer p, int code);

    int sendCommand(Pointer p, int cmd, String arg1, String arg2);

    Pointer allocate(Pointer p, String key);

    void configure(Pointer p, String c1, String c2, String c3, String c4, String c5);

    int execute(Pointer p, String cmd);
}
