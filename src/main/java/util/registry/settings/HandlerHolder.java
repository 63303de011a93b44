/*
 * A mutable holder for one handler reference, set and read with no checks or locking.
 */
package util.registry.settings;

public final class HandlerHolder {
    public com.welrotec.mfs.mwsdk.payment.engine.h handler;

    public void setHandler(com.welrotec.mfs.mwsdk.payment.engine.h handler) {
        this.handler = handler;
    }

    public com.welrotec.mfs.mwsdk.payment.engine.h getHandler() {
        return this.handler;
    }
}
