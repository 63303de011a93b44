/*
 * Answers a native request for a private app directory. It reads a name string from the first
 * pointer, resolves the directory through the shared AppContext, and writes the absolute path's
 * bytes and length back through the other two pointers.
 */
package util.h.xy.callbacks;

import android.content.Context;

import com.sun.jna.Pointer;

import util.context.AppContext;

public final class DirPathCallbackImpl implements DirPathCallback {

    //region static fields
    private static int sequence = 1;
    private static int last;
    //endregion

    @Override
    public int callback(Pointer pfTable, Pointer pBuf, Pointer pLen) {

        int num = last;

        sequence = ((num ^ 0xf) + ((num & 0xf) << 1)) % 128;
        // getDir creates the named directory under app storage with MODE_PRIVATE if it is missing.
        // AppContext.init must have run first, because getContext returns the stored context,
        // which is null until then.
        String strPath = AppContext.getInstance().getContext().getDir(pfTable.getString(0), Context.MODE_PRIVATE).getAbsolutePath();
        byte[] abyPath = strPath.getBytes();
        pLen.setInt(0, abyPath.length);
        // The path bytes use the platform default charset and carry no terminating zero byte, so
        // the caller must rely on the length written above.
        pBuf.write(0, abyPath, 0, abyPath.length);

        int seq = sequence;

        last = ((seq & 0x1b) + (seq | 0x1b)) % 128;

        return 0;

    }


}
