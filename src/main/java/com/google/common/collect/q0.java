/*
 * Holds the key-map builder b and the expected value count a for set multimaps. The r supplier
 * reads both fields to create each multimap.
 */
package com.google.common.collect;

public class q0 extends MultimapBuilder.c {
    public final MultimapBuilder.b b;
    public final int a;

    public q0(MultimapBuilder.b keysBuilder, int i) {
        this.b = keysBuilder;
        this.a = i;
    }
}
