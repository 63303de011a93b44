package com.google.common.collect;

import java.util.Map;
import java.util.function.Supplier;

public final class r implements Supplier {
    public final MultimapBuilder K;
    public final int J;

    public r(MultimapBuilder multimapBuilder, int i) {
        this.J = i;
        this.K = multimapBuilder;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.J) {
            case 0:
                q0 setBuilder = (q0) this.K;
                Map map = setBuilder.b.b();
                MultimapBuilder.LinkedHashSetSupplier linkedHashSetSupplier = new MultimapBuilder.LinkedHashSetSupplier(setBuilder.a);
                return new Multimaps$CustomSetMultimap(map, linkedHashSetSupplier);
            default:
                return ((p0) this.K).a();
        }
    }
}
