/*
 * One-argument function whose expected input depends on type: type 0 takes a
 * Placeable.PlacementScope and places content, while other types take a State and return
 * AsyncImagePainter.transformState of it.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("MatchingDeclarationName")
public final class SubcomposeContentHandler implements Function1 {
    public final int type;

    public SubcomposeContentHandler(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return SubcomposeCanvasAsyncImageKt$SubcomposeAsyncImageContent$2$1.placeContent((Placeable.PlacementScope) obj);
            default:
                return AsyncImagePainter.transformState((State) obj);
        }
    }
}
