/*
 * Asks the main thread to act on a view for a resource that is not yet in the disk cache. Nothing
 * happens once the view has been garbage collected or the resource is already cached.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable;
import com.quanerex.android.on.demand.resources.core.model.Resource;
import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction;
import com.quanerex.android.on.demand.resources.core.render.FileRenderer;
import com.quanerex.android.on.demand.resources.internal.cache.DiskResourceCache;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;

import java.lang.ref.WeakReference;

public final class RenderResourceAction implements PipelineAction {

    public final Resource resource;
    public final FileRenderer renderer;
    /**
     * Weak, so a queued action does not keep the view alive.
     */
    public final WeakReference viewRef;

    public RenderResourceAction(final Resource resource, final FileRenderer renderer, final View view) {
        super();
        this.resource = resource;
        this.renderer = renderer;
        this.viewRef = new WeakReference(view);
    }

    @Override
    public final void execute(final Pipeline pipeline) {
        View view = (View) this.viewRef.get();
        if (view != null && !((DiskResourceCache) ((ResourcePipeline) pipeline).cache).contains(resource)) {
            // Android views must be touched on the main thread, so the work is posted to its
            // looper rather than run on the thread that called execute.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new UiActionRunnable(this, view, 27));
        }
    }
}
