/*
 * Renders MapPointClusterItems on a GoogleMap, using GoogleMap(cluster), which checks
 * clusteringEnabled and minClusterSize, to decide for each group whether it is drawn as a cluster.
 * Cluster markers get a descriptor cached by f.c(cluster) and built from clusterIconGenerator,
 * whose text view and layered background are set up once in the constructor. Item markers get
 * their map point's pin bitmap. updateMarker refreshes an existing marker: it sends title and
 * selection values to the marker delegate, sets or reveals the pin, and bounces the z-index once
 * per item. State shared across calls is iconCache, the recorded pin sizes, pendingItems and
 * animatedItems.
 */
package com.quanerex.android.maps.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.maps.l;
import com.google.android.gms.internal.mlkit_vision_common.V4;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.clustering.view.f;
import com.google.maps.android.ui.RotationLayout;
import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.DimenRes;
import com.quanerex.android.maps.MapsStyles;
import com.quanerex.android.maps.animation.BitmapRevealListener;
import com.quanerex.android.maps.animation.MarkerAnimationState;
import com.quanerex.android.maps.model.MapPointClusterItem;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Cluster renderer for {@link MapPointClusterItem}s. Clusters are drawn as a white circle with a blue border,
 * single items with the pin bitmap of their map point.
 **/


public class MapClusterRenderer extends f {
    /**
     * Items whose marker has already bounced. updateMarker adds each newly seen item once and
     * afterwards only sets its z-index to 1.
     */
    public final ArrayList animatedItems;
    /**
     * Not set in the constructor, so false by default, which makes updateMarker set the icon
     * directly without the reveal animation.
     */
    public boolean animate;
    /**
     * Reveal length in milliseconds, 250 by default; a value of 0 or less skips the reveal.
     */
    public int animationDuration;
    /**
     * Selected pin size, recorded from the first selected pin bitmap; 0 by 0 means not yet
     * recorded.
     */
    public int baseHeight;
    public int baseWidth;
    /**
     * True by default; when false, newly seen items are neither bounced nor added to
     * animatedItems.
     */
    public boolean bounce;
    public final com.google.maps.android.ui.b clusterIconGenerator;
    /**
     * Held weakly so the renderer does not keep the Context alive; get() can return null, and that
     * null is passed on to getPinBitmap.
     */
    public final WeakReference contextRef;
    /**
     * False by default, so GoogleMap(cluster) returns false for every cluster until this is set.
     */
    public boolean clusteringEnabled;
    /**
     * Maps each f.c(cluster) key to its built BitmapDescriptor, so the bitmap for a key is
     * generated only once.
     */
    public final SparseArray iconCache;
    /**
     * Items of each cluster for which GoogleMap(cluster) returned true in the latest a(...) call
     * that saw that cluster.
     */
    public final LinkedList pendingItems;
    /**
     * A cluster needs strictly more items than this: with the default of 3, a group of 4 qualifies
     * and a group of 3 does not.
     */
    public int minClusterSize;
    /**
     * Unselected pin size, recorded from the first unselected pin bitmap; 0 by 0 means not yet
     * recorded.
     */
    public int smallHeight;
    public int smallWidth;

    /**
     * Runs the full setup of the three-argument constructor, then replaces the default threshold
     * of 3.
     */
    public MapClusterRenderer(Context context, GoogleMap googleMap, com.google.maps.android.clustering.d clusterManager, int minClusterSize) {
        this(context, googleMap, clusterManager);
        this.minClusterSize = minClusterSize;
    }

    // Keeps the items of the clusters drawn as clusters in pendingItems.
    @Override
    public final void a(Set clusters) {
        // The superclass handles the set first; the loop below only keeps pendingItems in step.
        super.a(clusters);
        Iterator it = clusters.iterator();
        while (it.hasNext()) {
            com.google.maps.android.clustering.a cluster = (com.google.maps.android.clustering.a) it.next();
            LinkedList pendingItems = this.pendingItems;
            if (GoogleMap(cluster)) {
                // addAll keeps duplicates, so a cluster that qualifies in two calls adds its items
                // twice; removeAll below drops every copy.
                pendingItems.addAll(cluster.getItems());
            } else {
                pendingItems.removeAll(cluster.getItems());
            }
        }
    }

    // Sets the pin bitmap on a single item's marker options when item rendering is enabled.
    @Override
    public final void f(com.google.maps.android.clustering.ClusterItem item, MarkerOptions options) {
        MapPointClusterItem clusterItem = (MapPointClusterItem) item;
        // When the check returns false, the options are left unchanged here.
        if (FeatureFlagChecker.isFeatureEnabled("is_map_item_rendering_enabled", false)) {
            Bitmap pinBitmap = clusterItem.getPinBitmap((Context) contextRef.get());
            // A null pin bitmap falls back to the default marker icon.
            options.icon(pinBitmap == null ? com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker() : com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(pinBitmap));
        }
    }

    // Sets a cached cluster icon, created once per bucket size.
    @Override
    public final void g(com.google.maps.android.clustering.a cluster, MarkerOptions options) {
        int adjustedSize = f.c(cluster);
        com.google.android.gms.maps.model.BitmapDescriptor icon = (com.google.android.gms.maps.model.BitmapDescriptor) this.iconCache.get(adjustedSize);
        if (icon == null) {
            // On a cache miss the bitmap comes from clusterIconGenerator.a applied to
            // f.d(adjustedSize), and the descriptor is stored under the same key.
            icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(this.clusterIconGenerator.a(f.d(adjustedSize)));
            this.iconCache.put(adjustedSize, icon);
        }
        // 3.0 keeps clusters above item markers, whose z-index in updateMarker stays between 1 and
        // 2.
        options.zIndex(3.0f);
        options.icon(icon);
    }

    @Override
    public final void h(com.google.maps.android.clustering.ClusterItem item, com.google.android.gms.maps.model.Marker marker) {
        // Routes item marker updates to updateMarker, which is also public for direct calls.
        updateMarker((MapPointClusterItem) item, marker);
    }

    // Clusters are only drawn when clustering is enabled and they hold more than minClusterSize items.
    @Override
    public final boolean GoogleMap(com.google.maps.android.clustering.a cluster) {
        // Example with minClusterSize 3 and clustering enabled: size 4 returns true, size 3
        // returns false.
        return this.clusteringEnabled && cluster.getSize() > this.minClusterSize;
    }

    /**
     * Brings an existing item marker in line with the item's selection: icon, delegate values, an
     * optional reveal animation and a first-time bounce.
     */
    public final void updateMarker(MapPointClusterItem item, com.google.android.gms.maps.model.Marker marker) {
        // Fetched once and reused for both the plain icon and the animation below.
        Bitmap pinBitmap = item.getPinBitmap((Context) this.contextRef.get());
        com.google.android.gms.maps.model.BitmapDescriptor icon = pinBitmap == null ? com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker() : com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(pinBitmap);
        // The title is converted and sent only when V4.b accepts it.
        if (V4.b(item.getTitle())) {
            String title = item.getTitle().toString();
            // Passes the title to the marker's remote delegate.
            try {
                com.google.android.gms.internal.maps.a delegate = (com.google.android.gms.internal.maps.b) marker.a;
                Parcel parcel = delegate.e();
                parcel.writeString(title);
                // A RemoteException from the delegate is rethrown unchecked as
                // RuntimeRemoteException; the same pattern repeats below.
                delegate.h(5, parcel);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        // Example: a selected item sends 4.0, an unselected one 2.0.
        float f = item.isSelected() ? 4.0f : 2.0f;
        com.google.android.gms.internal.maps.d markerDelegate = marker.a;
        // Passes the selection-dependent value to the marker's remote delegate.
        try {
            com.google.android.gms.internal.maps.a delegate = (com.google.android.gms.internal.maps.b) markerDelegate;
            Parcel parcel = delegate.e();
            parcel.writeFloat(f);
            delegate.h(27, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Without animation, or without a pin bitmap, the icon is set directly; icon already holds
        // the default marker when the pin is null.
        if (!animate || pinBitmap == null) {
            marker.setIcon(icon);
        } else {
            // The value from marker.getTag() serves as the previous selection, and null counts as
            // unselected.
            boolean wasSelected = marker.getTag() != null && ((Boolean) marker.getTag()).booleanValue();
            // The tag must be null or a Boolean, since any other type makes the cast above throw
            // ClassCastException. A flip in either direction counts as a change.
            boolean selectionChanged = item.isSelected() != wasSelected;
            Boolean selected = item.isSelected();
            // Passes the wrapped selection state to the marker's remote delegate.
            try {
                com.google.android.gms.dynamic.e wrappedSelection = com.google.android.gms.dynamic.e.d1(selected);
                com.google.android.gms.internal.maps.a delegate = (com.google.android.gms.internal.maps.b) markerDelegate;
                Parcel parcel = delegate.e();
                l.d(parcel, wrappedSelection);
                delegate.h(29, parcel);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            if (item.isSelected()) {
                // Each size pair is recorded only once. For example, a first unselected pin of
                // 40x50 fixes small, and a later selected pin of 60x75 fixes base.
                if (baseHeight == 0 && baseWidth == 0) {
                    baseHeight = pinBitmap.getHeight();
                    baseWidth = pinBitmap.getWidth();
                }
            } else if (smallHeight == 0 && smallWidth == 0) {
                smallHeight = pinBitmap.getHeight();
                smallWidth = pinBitmap.getWidth();
            }
            // Until both pairs are recorded, or when the selection did not flip, the icon is
            // simply replaced.
            if (smallWidth <= 0 || smallHeight <= 0 || baseWidth <= 0 || baseHeight <= 0 || !selectionChanged) {
                marker.setIcon(icon);
            } else {
                // A new animation state is made on each call, holding the bitmap, animator and
                // icon used by the reveal.
                MarkerAnimationState animationState = new MarkerAnimationState();
                int originHeight = smallHeight;
                int originWidth = smallWidth;
                int targetHeight = baseHeight;
                int targetWidth = baseWidth;
                int duration = animationDuration;
                // The reveal runs only when the selected size exceeds the unselected one in both
                // dimensions and the duration is positive. With 40x50 small and 60x75 base, the
                // shifts are 20 wide and 25 high.
                if (originHeight < targetHeight && originWidth < targetWidth && duration > 0) {
                    int heightShift = targetHeight - originHeight;
                    int widthShift = targetWidth - originWidth;
                    if (animationState.bitmap == null) {
                        // The drawing surface is sized to the selected pin, so every frame fits
                        // the larger size.
                        animationState.bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                    }
                    Canvas bitmapCanvas = new Canvas(animationState.bitmap);
                    if (animationState.animator == null) {
                        // A pin already at the selected size animates 0 to 1, and any other size
                        // animates 1 to 0. With the example sizes, a 60x75 pin runs 0 to 1 and a
                        // 40x50 pin runs 1 to 0.
                        if (pinBitmap.getHeight() == targetHeight && pinBitmap.getWidth() == targetWidth) {
                            animationState.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        } else {
                            animationState.animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                        }
                    }
                    animationState.animator.setDuration(duration);
                    RectF tempRect = new RectF();
                    // The listener receives the shifts, target size, canvas, pin and marker it
                    // needs for each frame.
                    animationState.animator.addUpdateListener(new BitmapRevealListener(animationState, widthShift, tempRect, heightShift, targetWidth, targetHeight, bitmapCanvas, pinBitmap, marker));
                    animationState.animator.start();
                } else if (animationState.icon == null) {
                    marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(pinBitmap));
                }
            }
        }
        // Items that bounced before get z-index 1. A new item with bounce on is recorded first, so
        // the bounce plays once per item.
        if (this.animatedItems.contains(item)) {
            marker.setZIndex(1.0f);
        } else if (this.bounce) {
            this.animatedItems.add(item);
            marker.setZIndex(2.0f);
            // Runs 1 to 0 with bounce easing for 1000 ms after a 100 ms delay; MarkerScaleListener
            // adds 1, so the z-index bounces from 2 and settles at 1.
            ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
            animator.setInterpolator(new BounceInterpolator());
            animator.setDuration(1000L);
            animator.setStartDelay(100L);
            animator.addUpdateListener(new MarkerScaleListener(this, marker));
            animator.start();
        }
    }

    /**
     * Sets the defaults, then builds the text view and the layered background for
     * clusterIconGenerator.
     */
    public MapClusterRenderer(Context context, GoogleMap googleMap, com.google.maps.android.clustering.d clusterManager) {
        super(context, googleMap, clusterManager);

        minClusterSize = 3;
        iconCache = new SparseArray();
        animationDuration = 250;
        baseHeight = 0;
        baseWidth = 0;
        smallHeight = 0;
        smallWidth = 0;
        bounce = true;

        contextRef = new WeakReference(context);
        pendingItems = new LinkedList();
        // Capacity comes from the new, empty pendingItems, so the list starts at capacity 0 and
        // grows as items bounce.
        animatedItems = new ArrayList(pendingItems.size());
        clusterIconGenerator = new com.google.maps.android.ui.b(context);

        View textView = new com.google.maps.android.ui.c(context);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions, so the view sizes to its
        // content and padding.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // The id lets the lookup below find this view after it is placed in the rotation layout.
        textView.setId(com.google.maps.android.e.amu_text);

        // Same padding on all four sides, in pixels, from the maps_font_size_xxsmall dimension.
        int padding = context.getResources().getDimensionPixelSize(DimenRes.maps_font_size_xxsmall);
        textView.setPadding(padding, padding, padding, padding);

        RotationLayout rotationLayout = clusterIconGenerator.c;
        // Existing children are cleared so the new view is the only child.
        rotationLayout.removeAllViews();
        rotationLayout.addView(textView);
        View clusterTextView = rotationLayout.findViewById(com.google.maps.android.e.amu_text);
        // If the found view is not a TextView, null is stored and the text appearance step is
        // skipped.
        TextView textView2 = clusterTextView instanceof TextView ? (TextView) clusterTextView : null;
        clusterIconGenerator.d = textView2;
        int clusterTextStyle = MapsStyles.maps_cluster_text;
        if (textView2 != null) {
            textView2.setTextAppearance(clusterIconGenerator.a, clusterTextStyle);
        }

        ShapeDrawable whiteOvalShape = new ShapeDrawable(new OvalShape());
        whiteOvalShape.getPaint().setColor(ContextCompat.getColor(context, ColorRes.ui_meli_white));

        ShapeDrawable blueOvalShape = new ShapeDrawable(new OvalShape());
        blueOvalShape.getPaint().setColor(ContextCompat.getColor(context, ColorRes.ui_meli_blue));

        // Blue is layer 0 at the bottom and white is layer 1 on top. Insetting layer 1 by
        // strokeWidth on each side leaves a blue ring that wide, for example 2 px for a 2 px
        // stroke.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{blueOvalShape, whiteOvalShape});
        int strokeWidth = context.getResources().getDimensionPixelSize(DimenRes.maps_cluster_stroke);
        layerDrawable.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        // The finished drawable goes to clusterIconGenerator.b after the text view is in place.
        clusterIconGenerator.b(layerDrawable);
    }
}
