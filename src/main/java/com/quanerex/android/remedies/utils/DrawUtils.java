/*
 * Builds Android views from Asset descriptions and adds them to a RelativeLayout, picking the view
 * kind from the asset type: remote image, cropped rectangle or oval overlay, static text, text
 * with a progress bar, or an outlined rectangle or oval shape. Sizes and margins are converted
 * from dp to pixels, and when no fixed width is given the width is a percentage of the shorter
 * screen side. The last cropped oval built is kept in a static field so a later dynamic text asset
 * can update its border, so the oval asset has to be built first.
 */
package com.quanerex.android.remedies.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.p;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.remedies.R;
import com.quanerex.android.remedies.animation.ProgressBarAnimation;
import com.quanerex.android.remedies.components.ui.CroppedOvalView;
import com.quanerex.android.remedies.components.ui.CroppedRectangleView;
import com.quanerex.android.remedies.models.dto.Asset;

public class DrawUtils
{
    /**
     * Shared across calls: written by each cropped oval build and read by dynamic text builds, so
     * it always points at the last oval created.
     */
    private static CroppedOvalView ovalView;

    /**
     * Appends the view at the end of the layout and sets any progress directly instead of
     * animating it.
     */
    public static View createView(final Asset asset, final RelativeLayout rootLayout,
                  final int viewId, final Activity activity)
    {
        return DrawUtils.createView(asset, rootLayout, viewId, activity, -1, false);
    }

    /**
     * Returns the created view already added to rootLayout at position, or null without touching
     * the layout when asset is null.
     */
    public static View createView(final Asset asset, final RelativeLayout rootLayout,
                  final int viewId, final Activity activity, final int position, final boolean showTransition)
    {
        if (asset == null) {
            return null;
        }

        final Context context = activity.getApplicationContext();
        // Shorter screen side in pixels, the base for percentage widths.
        final int size = getDisplaySize(activity, Side.MIN);
        // Width 0 means use the percentage: widthPercentage 80 on a 1080 px short side gives 864
        // px; a fixed width in dp is converted instead.
        final int assetWidth = (asset.getWidth() == 0) ? (int) (asset.getWidthPercentage() * size / 100f) : dpToPx(asset.getWidth(), context);
        // Height 0 derives it from the width, so 864 px at aspect ratio 1.5 gives 576 px.
        final int assetHeight = (asset.getHeight() == 0 ) ? (int) (assetWidth / asset.getAspectRatio()) : dpToPx(asset.getHeight(), context);
        final RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(assetWidth, assetHeight);
        int assetTopMargin = dpToPx(asset.getTopMargin(), context);

        // In landscape the landscape top margin replaces the normal one; the other margins have no
        // landscape variant.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            assetTopMargin = dpToPx(asset.getLandscapeTopMargin(), context);
        final int assetBottomMargin = dpToPx(asset.getBottomMargin(), context);
        final int assetRightMargin = dpToPx(asset.getRightMargin(), context);
        final int assetLeftMargin = dpToPx(asset.getLeftMargin(), context);
        // topMargin and leftMargin only position the crop rectangles below, while the layout
        // params keep the asset margins. Centering replaces them with the screen-centered offset
        // so the crop area lines up with where a centered view appears.
        int topMargin = assetTopMargin;
        int leftMargin = assetLeftMargin;
        layoutParams.setMargins(assetLeftMargin, assetTopMargin, assetRightMargin, assetBottomMargin);
        if (asset.isAlignParentBottom()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        if (asset.isAlignParentTop()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        if (asset.isAlignParentLeft()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        if (asset.isAlignParentRight()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        if (asset.isCenterHorizontal()) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // On a 1080 px wide screen with an 864 px asset this gives (1080 - 864) / 2 = 108 px.
            leftMargin = (getDisplaySize(activity, Side.X) - assetWidth) / 2;
        }
        if (asset.isCenterVertical()) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            topMargin = (getDisplaySize(activity, Side.Y) - assetHeight) / 2;
        }
        if ("image".equals(asset.getType())) {
            final SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
            simpleDraweeView.setImageURI(asset.getValue());
            simpleDraweeView.getHierarchy().a(p.b_2.c);
            simpleDraweeView.setLayoutParams(layoutParams);
            simpleDraweeView.setId(viewId);
            addViewAt(simpleDraweeView, rootLayout, position);
            return simpleDraweeView;

        } else if ("cropped_rectangle".equals(asset.getType())){
            final CroppedRectangleView croppedRectangleView = new CroppedRectangleView(context);
            final RectF oval = new RectF();
            // The crop rectangle is in screen coordinates, spanning from the computed left and top
            // offsets to those offsets plus the asset size.
            oval.set(leftMargin, topMargin, leftMargin + assetWidth, topMargin + assetHeight);
            croppedRectangleView.setCropArea(oval, 50, asset.getColor(), asset.getCropBorderWidth(), asset.getCropCornerRadius());
            croppedRectangleView.setId(viewId);
            addViewAt(croppedRectangleView, rootLayout, position);
            return croppedRectangleView;
        } else if ("cropped_oval".equals(asset.getType())) {
            // Stored in the static field so a later dynamic text asset can change its border.
            ovalView = new CroppedOvalView(context);
            final RectF oval = new RectF();
            oval.set(leftMargin, topMargin, leftMargin + assetWidth, topMargin + assetHeight);
            ovalView.setBorder(asset.getBorderColor(), asset.getBorderWidth());
            ovalView.setCropArea(asset.getBackgroundColor(), asset.getColor(), oval);
            ovalView.setId(viewId);
            addViewAt(ovalView, rootLayout, position);
            return ovalView;
        } else if ("text".equals(asset.getType()) || "dinamic_text".equals(asset.getType())) {
            // This container holds the progress bar and its label used by dynamic text.
            final RelativeLayout container = (RelativeLayout) activity.getLayoutInflater()
                    .inflate(R.layout.iv_camera_frame_processor_view, null);

            TextView textView = null;

            if ("text".equals(asset.getType())) {
                // Only plain text picks between a small and a regular text layout; dynamic text
                // uses the label inside the container.
                if ("small".equals(asset.getTextSize())) {
                    textView = (TextView) activity.getLayoutInflater().inflate(R.layout.iv_camera_confirmation_text_view, null);
                } else {
                    textView = (TextView) activity.getLayoutInflater().inflate(R.layout.iv_camera_text_view, null);
                }
            } else {
                textView = (TextView) container.findViewById(R.id.iv_progress_bar_text);
            }

            textView.setText(asset.getValue());
            textView.setRotation(asset.getRotation());
            if ("left".equals(asset.getAlignment())) {
                textView.setGravity(Gravity.LEFT);
            } else if ("right".equals(asset.getAlignment())) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.CENTER);
            }
            // A missing or empty color falls back to white; otherwise the string must be a color
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            textView.setTextColor(asset.getColor() != null && !asset.getColor().isEmpty() ? Color.parseColor(asset.getColor()) : context.getResources().getColor(R.color.ui_meli_white));
            // A zero width (no fixed width and no percentage) lets the text wrap its content; the
            // height always wraps.
            final RelativeLayout.LayoutParams textLayoutParams =
                    new RelativeLayout.LayoutParams(assetWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : assetWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            textLayoutParams.setMargins(assetLeftMargin, assetTopMargin, assetRightMargin, assetBottomMargin);

            // Copy every rule that is set (RelativeLayout.TRUE == -1) onto the text layout params
            for (int i = 0; i < layoutParams.getRules().length; i++) {
                if (layoutParams.getRules()[i] == -1) {
                    textLayoutParams.addRule(i);
                }
            }

            // The layout params must be set before applyAssetLayout, which reads and casts them;
            // it then recomputes the margins for rotated text, replacing the ones set above.
            if ("text".equals(asset.getType())) {
                textView.setId(viewId);
                textView.setLayoutParams(textLayoutParams);
                applyAssetLayout(textView, asset, context);
                addViewAt(textView, rootLayout, position);
                return textView;
            }

            // Everything from here on applies only to dynamic text.
            final ProgressBar mProgressBar = (ProgressBar) container.findViewById(R.id.iv_progress_bar);
            final LayerDrawable layerDrawable = (LayerDrawable) mProgressBar.getProgressDrawable();
            final Drawable backgroundDrawable = layerDrawable.getDrawable(0);
            final Drawable progressDrawable = layerDrawable.getDrawable(1);

            // Takes effect only if a cropped oval was built by an earlier call; otherwise the
            // border update is ignored.
            if (ovalView != null && asset.hasBorderUpdate()) {
                ovalView.setBorder(asset.getUpdatedBorderColor(), asset.getUpdatedBorderWidth());
                ovalView.invalidate();
            }

            // Both progress colors are parsed without an empty check, so they must be valid color
            // strings.
            progressDrawable.setColorFilter(Color.parseColor(asset.getProgressColor()), PorterDuff.Mode.SRC_OVER);
            backgroundDrawable.setColorFilter(Color.parseColor(asset.getProgressBackgroundColor()), PorterDuff.Mode.SRC_OVER);

            // Layer 1 is replaced by a ClipDrawable clipped from the left, so the drawn width
            // follows the progress level.
            layerDrawable.setDrawableByLayerId(layerDrawable.getId(1), new ClipDrawable(progressDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL));
            mProgressBar.setProgressDrawable(layerDrawable);

            // Without a transition the bar is set straight to getProgress; with one, an animation
            // built from getProgress and getAnimationProgress runs for the asset's animation
            // duration.
            if (!showTransition) {
                mProgressBar.setProgress(asset.getProgress());
            } else {
                final ProgressBarAnimation anim = new ProgressBarAnimation(mProgressBar, asset.getProgress(), asset.getAnimationProgress());
                anim.setDuration(asset.getAnimationDuration());
                mProgressBar.startAnimation(anim);
            }

            // The container, not the text view, gets the id and the shared layout params.
            container.setId(viewId);
            container.setLayoutParams(layoutParams);
            addViewAt(container, rootLayout, position);

            return container;

        } else {
            // Any other type becomes a shape: "rectangle" uses the rectangle drawable and every
            // other value the oval.
            final ImageView customShapeImageView = new ImageView(context);
            final GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(context,
                    "rectangle".equals(asset.getType()) ? R.drawable.iv_rectangle : R.drawable.iv_oval);

            // Without a color the shape keeps the drawable's own stroke; with one, a 6 dp stroke
            // of that color is set.
            if (asset.getColor() != null && !asset.getColor().isEmpty()) {
                shape.setStroke(dpToPx(6f, context), Color.parseColor(asset.getColor()));
            }

            customShapeImageView.setBackground(shape);
            customShapeImageView.setLayoutParams(layoutParams);
            customShapeImageView.setId(viewId);
            addViewAt(customShapeImageView, rootLayout, position);

            return customShapeImageView;
        }
    }

    /**
     * Scales by the display density, so 6 dp is 6 px at density 1 and 18 px at density 3; any
     * fraction is truncated.
     */
    public static int dpToPx(final float dp, final Context context){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Requires updateView to already carry RelativeLayout.LayoutParams. Rules are only ever added,
     * never cleared, so rules from earlier calls stay in place.
     */
    public static void applyAssetLayout(final View updateView, final Asset asset, final Context context)
    {
        updateView.setRotation(asset.getRotation());

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) updateView.getLayoutParams();
        final int topMargin = dpToPx(asset.getTopMargin(), context);
        final int bottomMargin = dpToPx(asset.getBottomMargin(), context);
        final int rightMargin = dpToPx(asset.getRightMargin(), context);
        final int leftMargin = dpToPx(asset.getLeftMargin(), context);
        // Negative angles count the same as positive ones, so -90 is handled like 90.
        int angle = Math.abs(asset.getRotation());
        int difference;

        // A view turned a quarter turn keeps its unrotated layout box, so the margins shift by
        // half the size difference: a measured 300 x 100 px view gives 100, moving it 100 px left
        // and 100 px down.
        if (angle == 90 || angle == 270) {
            // Zero specs are MeasureSpec.UNSPECIFIED, giving the view's natural size before
            // layout.
            updateView.measure(0,0);
            difference = Math.abs(updateView.getMeasuredHeight()
                        - updateView.getMeasuredWidth()) / 2;
            layoutParams.setMargins(leftMargin - difference,
                    topMargin + difference, rightMargin - difference,
                    bottomMargin + difference);
        } else {
            layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        }

        if (asset.isAlignParentBottom()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (asset.isAlignParentTop()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        if (asset.isAlignParentLeft()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        if (asset.isAlignParentRight()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (asset.isCenterHorizontal()) layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (asset.isCenterVertical()) layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        updateView.setLayoutParams(layoutParams);
    }

    /**
     * Position -1 appends, which draws the view above the existing children; any other value
     * inserts it at that child index.
     */
    private static void addViewAt(final View view, final RelativeLayout layout, final int position)
    {
        if (position == -1) {
            layout.addView(view);
        } else {
            layout.addView(view, position);
        }
    }

    /**
     * Reads the default display's size in pixels; MIN returns the shorter of width and height.
     */
    private static int getDisplaySize(final Activity activity, final Side side)
    {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        if (side == Side.X) {
            return point.x;
        } else if (side == Side.Y) {
            return point.y;
        } else {
            return Math.min(point.x, point.y);
        }
    }
    public enum Side {X, Y, MIN}
}
