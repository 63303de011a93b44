/*
 * Overlay view that fills everything outside an egg-shaped outline with a near-opaque color and
 * strokes the outline. The stroke uses a gray resource by default and the resource
 * andes_feedback_color_positive after setRightMask. The outline is one static Path built from a
 * Size and a scale. The constructor, updatePath and onDraw all route their work through dispatch,
 * which computes a selector with Y2 and runs one of four static routines on an Object[] argument
 * array. drawMask reads the rightMask flag, set by setRightMask and cleared by setWrongMask, to
 * choose which of the two outline-drawing routines to dispatch to.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.andesui.c;
import com.quanerex.android.facevalidation.obfuscated.noise.OpaqueValues;

final class FaceMaskView extends View {
    // Counters driven by the control-flow obfuscation; they carry no drawing state.
    private static int counter = 1;
    private static int mirror;
    private static int baseValue = 1;
    /**
     * Static, so every FaceMaskView draws the same outline, and rebuilding it for one view changes
     * it for all of them.
     */
    private static Path maskPath = new Path();
    private static int derivedValue = (FaceMaskView.baseValue + 49) % 128;
    private Paint paint;
    /**
     * Starts false, so drawMask takes its default, gray-outline branch until setRightMask is
     * called.
     */
    private boolean rightMask = false;
    /**
     * Alpha 250 of 255 leaves the area outside the outline almost fully black.
     */
    private int maskColor = Color.argb(250, 0, 0, 0);
    private int strokeWidth;

    /**
     * The context is cast to Activity to read display metrics, so any other Context type throws
     * ClassCastException.
     */
    public FaceMaskView(Context context, Size size, float scale) {
        super(context);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The mask path is built at a fixed scale of 0.85.
        Object[] objArr = {size, 0.85F};
        int marker = OpaqueValues.ChallengeResult();
        int depth = OpaqueValues.ChallengeResult();
        int seedValue = OpaqueValues.ChallengeResult();
        // Passes [size, scale], the argument layout buildPath reads, with the same tag and code
        // pair that updatePath uses.
        dispatch(OpaqueValues.ChallengeResult(), marker, 312580256, objArr, -312580253, depth, seedValue);
        // Converts 8 dp to pixels, truncating: a density of 2.625 gives 21 px.
        this.strokeWidth = (int) (displayMetrics.density * 8.0f);
    }

    /**
     * Rebuilds the shared outline for a new size or scale. It does not invalidate the view, so the
     * new shape appears on the next draw.
     */
    private static void updatePath(Size size, float scale) {
        Object[] objArr = {size, scale};
        int marker = OpaqueValues.ChallengeResult();
        int depth = OpaqueValues.ChallengeResult();
        int seedValue = OpaqueValues.ChallengeResult();
        dispatch(OpaqueValues.ChallengeResult(), marker, 312580256, objArr, -312580253, depth, seedValue);
    }

    private static Object drawDefaultMask(Object[] objArr) {
        FaceMaskView faceMaskView = (FaceMaskView) objArr[0];
        Canvas canvas = (Canvas) objArr[1];
        (faceMaskView.paint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStrokeWidth(0.0f);
        Paint paint = faceMaskView.paint;
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        canvas.drawPath(maskPath, faceMaskView.paint);
        // DIFFERENCE removes the outline's interior from the clip, so drawColor tints only the
        // outside. The clip stays in force for the rest of this call, so only the outer half of
        // the thick stroke below is visible.
        canvas.clipPath(maskPath, Region.Op.DIFFERENCE);
        canvas.drawColor(faceMaskView.maskColor);
        (faceMaskView.paint = new Paint(Paint.ANTI_ALIAS_FLAG))
                .setColor(faceMaskView.getResources().getColor(c.andes_gray_100_solid));
        faceMaskView.paint.setStrokeWidth(faceMaskView.strokeWidth);
        faceMaskView.paint.setStyle(style);
        canvas.drawPath(maskPath, faceMaskView.paint);
        int current = counter;
        int shared = current & 0x29;
        int next = ((current | 0x29) & ~shared) + (shared << 1);
        mirror = next % 128;
        if (next % 2 != 0) {
            int trap = 10 / 0;
        }
        return null;
    }

    // Runs the routine selected by the encoded arguments.
    public static Object dispatch(int delta, int marker, int currentTag, Object[] args, int callCode, int depth,
            int seedValue) {
        // The bit masks and Y2.c feed, together with all seven arguments, into the selector from
        // Y2.e. Every call site fills delta, marker, depth and seedValue from
        // OpaqueValues.ChallengeResult() and passes a fixed currentTag and callCode pair.
        int combined = callCode | marker;
        int inverted = ~callCode;
        int lowMask = ~(~marker | callCode) | ~(inverted | currentTag | marker);
        int highMask = ~(marker | inverted) | currentTag;
        int shifted = Y2.c(delta, 1026174006, 2127773517 * seedValue + (callCode + currentTag + depth));
        int method = Y2.e(shifted, 287244288,
                delta * 664464834 + (seedValue * 1708896471 + (depth * 21309107
                + (highMask * 947 + (lowMask * -947 + (combined * 947 + (currentTag * 21308160
                + (callCode * 21308160 + 1622758390))))))), 966983680,
                1105526784 * shifted + (-1434976256 * delta + (367263744 * seedValue + (-2089549824 * depth
                + (-1605095679 * highMask + (1605095679 * lowMask + (combined * -1605095679
                + (-484454144 * currentTag + (callCode * -484454144 + 743702528)))))))));
        // A selector of 1 runs drawDefaultMask, 2 runs drawRightMask and 3 runs buildPath; any
        // other value runs drawMask. args is handed over unchanged, and every routine returns
        // null.
        return method != 1 ? method != 2 ? method != 3 ? drawMask(args) : buildPath(args) : drawRightMask(args)
                : drawDefaultMask(args);
    }

    /**
     * Same steps as drawDefaultMask, but the thick outline uses andes_feedback_color_positive.
     */
    private static Object drawRightMask(Object[] objArr) {
        FaceMaskView faceMaskView = (FaceMaskView) objArr[0];
        Canvas canvas = (Canvas) objArr[1];
        (faceMaskView.paint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStrokeWidth(0.0f);
        Paint paint = faceMaskView.paint;
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        canvas.drawPath(maskPath, faceMaskView.paint);
        canvas.clipPath(maskPath, Region.Op.DIFFERENCE);
        canvas.drawColor(faceMaskView.maskColor);
        (faceMaskView.paint = new Paint(Paint.ANTI_ALIAS_FLAG))
                .setColor(faceMaskView.getResources().getColor(c.andes_feedback_color_positive));
        faceMaskView.paint.setStrokeWidth(faceMaskView.strokeWidth);
        faceMaskView.paint.setStyle(style);
        canvas.drawPath(maskPath, faceMaskView.paint);
        int current = counter;
        int shared = current & 0x43;
        int merged = current ^ 0x43 | shared;
        int next = ((shared | merged) << 1) - (merged ^ shared);
        mirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object buildPath(Object[] objArr) {
        Size size = (Size) objArr[0];
        // Any Number is accepted for the scale, such as the boxed 0.85F from the constructor.
        float scale = ((Number) objArr[1]).floatValue();
        int current = mirror;
        counter = (((current | 0x55) << 1) - (current ^ 0x55)) % 128;
        // Both factors come from the width, so the outline keeps its proportions whatever the
        // height. For a width of 1440 and scale 0.85: 1440 × 3.4 / 1440 × 0.85 = 2.89.
        float scaleX = size.getWidth() * 3.4F / 1440.0F * scale;
        float scaleY = size.getWidth() * 3.4F / 1440.0F * scale;
        // The template outline is a 390 × 844 box centred in the size; width / 2 is integer
        // division, so odd sizes truncate.
        float left = size.getWidth() / 2 - 195.0F;
        float top = size.getHeight() / 2 - 422.0F;
        // The offsets scale the box about its centre. For width 1440 and scale 0.85, offsetX =
        // (390 − 1127.1) × 0.5 + 525 = 156.45, and centerX = 195 × 2.89 + 156.45 = 720, which is
        // width / 2. The same algebra gives width / 2 for any scale.
        float offsetX = (float) ((390.0F - scaleX * 390.0F) * 0.5 + left);
        float offsetY = (float) ((844.0F - scaleY * 844.0F) * 0.5 + top);
        maskPath.reset();
        float centerX = 195.0F * scaleX + offsetX;
        // Vertically the outline spans from height/2 − 162·scaleY to height/2 + 163·scaleY: with
        // scaleY 2.89 that is 468.18 px above centre and 471.07 px below.
        float topY = 260.0F * scaleY + offsetY;
        maskPath.moveTo(centerX, topY);
        float rightX = 297.0F * scaleX + offsetX;
        float upperY = 355.0F * scaleY + offsetY;
        float middleY = 364.0F * scaleY + offsetY;
        // Four cubic curves trace top centre, then the right side widest at middleY, then bottom
        // centre, then the left side, and back to the top. The right edge (297) and left edge (92)
        // sit 102 and 103 template units from the centre (195).
        maskPath.cubicTo(295.0F * scaleX + offsetX, 261.0F * scaleY + offsetY, rightX, upperY, rightX, middleY);
        float lowerY = 449.0F * scaleY + offsetY;
        float bottomY = 585.0F * scaleY + offsetY;
        maskPath.cubicTo(rightX, lowerY, 271.0F * scaleX + offsetX, bottomY, centerX, bottomY);
        float leftX = 92.0F * scaleX + offsetX;
        maskPath.cubicTo(119.0F * scaleX + offsetX, bottomY, 93.0F * scaleX + offsetX, lowerY, leftX, middleY);
        maskPath.cubicTo(leftX, upperY, scaleX * 95.0F + offsetX, scaleY * 259.0F + offsetY, centerX, topY);
        maskPath.close();
        int latest = mirror;
        int next = ((latest ^ 0x39 | latest & 0x39) << 1) - (~latest & 0x39 | latest & ~0x39);
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Hands [this, canvas] to dispatch, the layout every drawing routine reads, with a tag and
        // code pair distinct from those in drawDefault and drawRight.
        Object[] objArr = {this, canvas};
        int marker = OpaqueValues.ChallengeResult();
        int depth = OpaqueValues.ChallengeResult();
        int seedValue = OpaqueValues.ChallengeResult();
        dispatch(OpaqueValues.ChallengeResult(), marker, -1715743923, objArr, 1715743923, depth, seedValue);
    }

    /**
     * Takes effect on the next draw; the view is not invalidated here.
     */
    public final void setBackgroundMaskColor(int color) {
        int current = counter;
        this.maskColor = color;
        int next = (current ^ 0x35) + ((current & 0x35) << 1);
        mirror = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    /**
     * After this, drawMask dispatches with the pair drawRight uses; no redraw is requested.
     */
    public final void setRightMask() {
        int current = mirror;
        int shared = current & 0x17;
        int next = Y2.C(shared, ~-(-(current ^ 0x17 | shared)), 1, 128);
        counter = next;
        this.rightMask = true;
        int after = ((next | 0x2f) << 1) - (~next & 0x2f | next & ~0x2f);
        mirror = after % 128;
        if (after % 2 != 0) {
            int trap = 43 / 0;
        }
    }

    /**
     * Clears the flag so drawMask goes back to its default branch on the next draw.
     */
    public final void setWrongMask() {
        int current = counter;
        int merged = current | 0x3f;
        int doubled = merged << 1;
        int negated = -(~(current & 0x3f) & merged);
        int next = ((doubled & negated) + (negated | doubled)) % 128;
        mirror = next;
        this.rightMask = false;
        int xored = next ^ 7;
        int carried = (next & 7) << 1;
        counter = ((xored & carried) + (xored | carried)) % 128;
    }

    /**
     * Chooses the outline style from rightMask and hands the view and canvas on through dispatch.
     */
    private static Object drawMask(Object[] objArr) {
        FaceMaskView faceMaskView = (FaceMaskView) objArr[0];
        Canvas canvas = (Canvas) objArr[1];
        int current = mirror;
        int xored = current ^ 0x23;
        int carried = (current & 0x23) << 1;
        counter = ((xored ^ carried) + ((xored & carried) << 1)) % 128;
        // Both inner branches dispatch with drawRight's tag and code pair.
        if (faceMaskView.rightMask) {
            int shared = current & 0x4b;
            int merged = -(-(current ^ 0x4b | shared));
            int next = (shared ^ merged) + ((merged & shared) << 1);
            counter = next % 128;
            if (next % 2 == 0) {
                Object[] drawArgs = {faceMaskView, canvas};
                int marker = OpaqueValues.ChallengeResult();
                int depth = OpaqueValues.ChallengeResult();
                int seedValue = OpaqueValues.ChallengeResult();
                dispatch(OpaqueValues.ChallengeResult(), marker, -140392035, drawArgs, 140392037, depth, seedValue);
                int trap = 16 / 0;
            } else {
                Object[] drawArgs = {faceMaskView, canvas};
                int marker = OpaqueValues.ChallengeResult();
                int depth = OpaqueValues.ChallengeResult();
                int seedValue = OpaqueValues.ChallengeResult();
                dispatch(OpaqueValues.ChallengeResult(), marker, -140392035, drawArgs, 140392037, depth, seedValue);
            }
            mirror = (counter + 33) % 128;
            return null;
        }
        Object[] drawArgs = {faceMaskView, canvas};
        int marker = OpaqueValues.ChallengeResult();
        int depth = OpaqueValues.ChallengeResult();
        int seedValue = OpaqueValues.ChallengeResult();
        // Otherwise dispatches with the pair drawDefault uses.
        dispatch(OpaqueValues.ChallengeResult(), marker, 477863088, drawArgs, -477863087, depth, seedValue);
        int latest = counter;
        mirror = Y2.d(latest & 0x48, latest | 0x48, 1, 128);
        return null;
    }

    /**
     * Passes [this, canvas] with the pair drawMask uses when rightMask is false.
     */
    private void drawDefault(Canvas canvas) {
        Object[] objArr = {this, canvas};
        int marker = OpaqueValues.ChallengeResult();
        int depth = OpaqueValues.ChallengeResult();
        int seedValue = OpaqueValues.ChallengeResult();
        dispatch(OpaqueValues.ChallengeResult(), marker, 477863088, objArr, -477863087, depth, seedValue);
    }

    /**
     * Passes [this, canvas] with the pair drawMask uses when rightMask is true.
     */
    private void drawRight(Canvas canvas) {
        Object[] objArr = {this, canvas};
        int marker = OpaqueValues.ChallengeResult();
        int depth = OpaqueValues.ChallengeResult();
        int seedValue = OpaqueValues.ChallengeResult();
        dispatch(OpaqueValues.ChallengeResult(), marker, -140392035, objArr, 140392037, depth, seedValue);
    }
}
