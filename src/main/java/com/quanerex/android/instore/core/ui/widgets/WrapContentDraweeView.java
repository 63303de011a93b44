/*
 * SimpleDraweeView subclass that sends every image loaded by URI through one
 * WrapContentControllerListener. setImageURI sets that listener and the caller context on the
 * view's controller builder. It builds a controller for the URI after giving the builder the
 * view's current controller, then installs the result. The constructors only forward to the
 * matching superclass constructors.
 */
package com.quanerex.android.instore.core.ui.widgets;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.f;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class WrapContentDraweeView extends SimpleDraweeView {
    /**
     * Created once per view with the view itself, and reused by every setImageURI call.
     */
    public final WrapContentControllerListener resizeListener = new WrapContentControllerListener(this);

    public WrapContentDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    @Override // com.facebook.drawee.view.SimpleDraweeView, com.facebook.drawee.view.DraweeView
    public void setImageURI(Uri uri, Object callerContext) {
        // The cast expects the view's builder to be a PipelineDraweeControllerBuilder; any other
        // builder type throws ClassCastException here.
        PipelineDraweeControllerBuilder controllerBuilder = (PipelineDraweeControllerBuilder) getControllerBuilder();
        // Set again on each call, so every controller built for a new URI reports through this
        // same listener.
        controllerBuilder.e_2 = this.resizeListener;
        controllerBuilder.c = callerContext;
        f builder = controllerBuilder.d(uri);
        // The current controller has to be read before setController replaces it, so this
        // assignment must come before the build and install on the next line.
        builder.h = getController();
        setController(builder.a());
    }

    public WrapContentDraweeView(Context context) {
        super(context);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
