/*
 * Wraps a payment listener so that a successful result is converted and handed to
 * PaymentDispatcher before it reaches the wrapped listener, while errors and start events pass
 * straight through. The three callbacks share the static offset and state counters: each derives
 * state from offset, and onStart also moves offset.
 */
package util.googlepay;

import android.content.Context;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;

import util.common.scheme.SchemeFormatter;

public final class PaymentListenerWrapper implements com.galtador.tpcsdk.manager.listener.b {
    public static int state;

    public static int offset = 0x1;

    public final PaymentDispatcher dispatcher;

    public final com.galtador.tpcsdk.manager.listener.b listener;

    public final Context context;

    public final com.galtador.tpcsdk.model.c request;

    public PaymentListenerWrapper(PaymentDispatcher dispatcher, com.galtador.tpcsdk.manager.listener.b listener,
            Context context, com.galtador.tpcsdk.model.c request) {
        super();
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.context = context;
        this.request = request;
    }

    @Override
    public final void b(com.galtador.tpcsdk.model.k provider) {
        int current = offset;
        // The bit expression equals current + 1 (XOR with 1 plus the carried low bit); with offset
        // 1, next is 2, state is 2 and parity is even, which takes the returning branch.
        int next = (current & ~1 | ~current & 1) + ((current & 1) << 1);
        state = next % 128;
        int parity = next % 2;
        com.galtador.tpcsdk.model.c req = request;

        if (parity == 0) {
            String description = req.b();
            // The request's scheme is normalized before dispatch, and the provider's result is
            // cast to a byte array.
            String scheme = SchemeFormatter.normalize(req.getScheme());
            byte[] result = (byte[]) provider.getResult();
            com.galtador.tpcsdk.manager.listener.b callback = this.listener;
            PaymentDispatcher.dispatch(dispatcher, context, description, scheme, result, callback);
            return;
        }
        String description = req.b();
        String scheme = SchemeFormatter.normalize(req.getScheme());
        byte[] result = (byte[]) provider.getResult();
        com.galtador.tpcsdk.manager.listener.b callback = this.listener;
        PaymentDispatcher.dispatch(dispatcher, context, description, scheme, result, callback);
        throw null;
    }

    @Override
    public final void c(TPCSDKException exception) {
        int current = offset;
        // The expression reduces to current + 79; with offset 1, next is 80 and parity is even, so
        // the exception is forwarded and the method returns normally.
        int next = ((current | 0x4f) << 1) - ~-(current ^ 0x4f) - 1;
        state = next % 128;
        int parity = next % 2;

        listener.c(exception);

        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public final void onStart() {
        state = (offset + 109) % 128;

        listener.onStart();

        // With offset 1, state becomes 110 and offset becomes 103, which later gives b a next of
        // 104 and c a next of 182.
        offset = (state + 121) % 128;
    }
}
