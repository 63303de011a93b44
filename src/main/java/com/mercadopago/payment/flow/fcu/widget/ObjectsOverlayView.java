/*
 * Abstract View whose subclasses expose shapes, each a list of Points, through getObjects. The
 * three constructors only forward to View's matching constructors, for creation from code and from
 * XML.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mercadopago.payment.flow.fcu.core.vo.Point;

import java.util.List;

public abstract class ObjectsOverlayView extends View {

    public abstract List<List<Point>> getObjects();

    public ObjectsOverlayView(final Context context) {
        super(context);
    }

    public ObjectsOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ObjectsOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
