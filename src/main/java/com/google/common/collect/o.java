/*
 * Wraps another Function b and post-processes its result according to index a. Indexes 0 and 2
 * return b's result after forcing a NullPointerException if that result is null. Index 1 and every
 * other value treat the result as a Stream and attach a peek with u(0), which from u's code
 * null-checks each element. andThen and compose give the default composition for every index.
 */
package com.google.common.collect;

import j$.util.function.Function$_CC;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.util.function.Function;

public final class o implements Function {
    public final int a;
    /**
     * The wrapped function. Every branch applies it to the input before its own step.
     */
    public final Function b;

    public o(Function function, int i) {
        this.a = i;
        this.b = function;
    }

    @Override
    public final Function andThen(Function function) {
        // Each branch is the same default composition, so the index has no effect on the result
        // here.
        switch (this.a) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        Function function = this.b;
        switch (this.a) {
            case 0:
                Collector collector = w.a;
                Object result = function.apply(input);
                // getClass() makes a null result fail here rather than further downstream.
                result.getClass();
                return result;
            case 1:
                Collector collector2 = w.a;
                // peek is lazy, so the per-element null check runs only when a terminal operation
                // consumes the returned stream.
                return ((Stream) function.apply(input)).peek(new u(0));
            case 2:
                Collector collector3 = w.a;
                Object result2 = function.apply(input);
                result2.getClass();
                return result2;
            default:
                Collector collector4 = w.a;
                return ((Stream) function.apply(input)).peek(new u(0));
        }
    }

    public final Function compose(Function function) {
        switch (this.a) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
