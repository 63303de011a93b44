/*
 * Bundles several one-argument actions into one Consumer chosen by index a. Index 0 null-checks
 * its item, and 1 and 2 empty a map or a list. Indexes 3 and 4 only cast the item to an HTTP
 * instrumenter type. Any other index sets field e of a metrics state object to null. andThen uses
 * the default composition for every index.
 */
package com.google.common.collect;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class u implements Consumer {
    public final int a;

    public u(int i) {
        this.a = i;
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.a) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override // java.util.function.Consumer
    public final void accept(Object item) {
        switch (this.a) {
            case 0:
                // getClass() on a null item throws NullPointerException. As the peek action in o,
                // this checks each stream element.
                item.getClass();
                return;
            case 1:
                ((Map) item).clear();
                return;
            case 2:
                ((List) item).clear();
                return;
            case 3:
                // The cast alone rejects items of another type with ClassCastException, and
                // nothing else happens in cases 3 and 4.
                io.opentelemetry.instrumentation.api.instrumenter.http.e httpAttributes = (io.opentelemetry.instrumentation.api.instrumenter.http.e) item;
                return;
            case 4:
                io.opentelemetry.instrumentation.api.instrumenter.http.p httpGetter = (io.opentelemetry.instrumentation.api.instrumenter.http.p) item;
                return;
            // Only field e is reset; the rest of the object is left as it was.
            default:
                ((io.opentelemetry.sdk.metrics.internal.state.w) item).e = null;
                return;
        }
    }
}
