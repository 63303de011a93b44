/*
 * Packs two unrelated one-argument functions into one class, picked by the variant each
 * constructor sets: 0 for the DAO constructor, 1 for the shape constructor. The four value fields
 * are reused with different meanings per variant, and invoke casts both them and its argument to
 * match, so passing a ContentDrawScope to variant 0 or a Continuation to variant 1 throws
 * ClassCastException.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus;
import com.quanerex.android.mp3.components.skeleton.FujiSkeletonKt;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/* Shared function: variant 0 queries traces by status, any other variant draws a skeleton outline. */
public final class TraceQueryFunction implements Function1 {
    public final int variant;
    public final long longValue;
    public final Object receiver;
    public final Enum enumValue;
    public final Object argument;

    public TraceQueryFunction(ErrorTraceDao_Impl errorTraceDao_Impl, TraceStatus traceStatus, long timestamp, Date date) {
        this.variant = 0;
        this.receiver = errorTraceDao_Impl;
        this.enumValue = traceStatus;
        this.longValue = timestamp;
        this.argument = date;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) input;
                ErrorTraceDao_Impl errorTraceDao_Impl = (ErrorTraceDao_Impl) this.receiver;
                errorTraceDao_Impl.getClass();
                // Passes 10 as a fixed argument along with the stored status, timestamp and date,
                // and returns whatever findByStatus returns for the given continuation.
                return TraceStatusQueries.findByStatus(errorTraceDao_Impl, (TraceStatus) this.enumValue, 10, this.longValue, (Date) this.argument, continuation);
            default:
                ContentDrawScope contentDrawScope = (ContentDrawScope) input;
                // Draws with the stored long, shape, layout direction and state into the scope
                // passed to invoke.
                return FujiSkeletonKt.drawShimmerOutline(this.longValue, (Shape) this.receiver, (LayoutDirection) this.enumValue, (State) this.argument, contentDrawScope);
        }
    }

    public TraceQueryFunction(long value, Shape shape, LayoutDirection layoutDirection, State state) {
        this.variant = 1;
        this.longValue = value;
        this.receiver = shape;
        this.enumValue = layoutDirection;
        this.argument = state;
    }
}
