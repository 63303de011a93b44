/*
 * Wraps a Structure and an integer kind as a java.util.function.Function from Class objects. apply
 * casts its input to Class and passes it with the captured structure to Structure.b when kind is
 * 0, or to Structure.c otherwise; andThen and compose delegate to the default Function
 * implementations in Function$_CC.
 */
package com.sun.jna;

import j$.util.function.Function$_CC;

public final class a implements java.util.function.Function {
    public final int kind;
    public final Structure structure;

    @Override // java.util.function.Function
    public final java.util.function.Function andThen(java.util.function.Function function) {
        int i = this.kind;
        return Function$_CC.$default$andThen(this, function);
    }

    public a(Structure structure, int i) {
        this.kind = i;
        this.structure = structure;
    }

    @Override // java.util.function.Function
    public final java.util.function.Function compose(java.util.function.Function function) {
        int i = this.kind;
        return Function$_CC.$default$compose(this, function);
    }

    // kind selects which Structure helper handles the given class
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Structure.b((Class) obj, this.structure);
            default:
                // Any kind other than 0, negatives included, reaches Structure.c.
                return Structure.c((Class) obj, this.structure);
        }
    }
}
