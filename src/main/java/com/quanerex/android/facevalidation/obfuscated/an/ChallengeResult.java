/*
 * Draws a near-opaque overlay with an oval cut-out and a colored border, placed from a given Size.
 * Most methods pack their arguments into an Object array and call dispatch with a fixed key pair,
 * and dispatch picks one of the static handlers below. The geometry handler stores the center and
 * radii. buildPath turns the stored center and radii into the closed oval path, and every drawing
 * handler fills around that path and strokes it. Instance fields hold the geometry, paints and
 * colors, while the static stepIndex and stateCode are shared by all instances and rewritten by
 * most handlers.
 */
package com.quanerex.android.facevalidation.obfuscated.an;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import com.facetec.sdk.C;
import com.quanerex.android.andesui.c;
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport;

/**
 * A View that must be created with an Activity context. Its oval geometry is computed once in the
 * constructor and can then be rescaled through setAppearanceScale.
 */
final class ChallengeResult extends View {
    /**
     * Static, so every instance reads and writes the same value; most handlers reduce it modulo
     * 128 after updating it.
     */
    private static int stepIndex;
    private static int stateCode = 1;
    /**
     * Oval center in view pixels, written by the geometry handler in dispatch case 4.
     */
    private float centerX;
    private float centerY;
    /**
     * Half-width and half-height before buildPath multiplies them by appearanceScale and
     * maskScale.
     */
    private float horizontalRadius;
    private float verticalRadius;
    /**
     * Lowest y of the oval (centerY plus the scaled vertical radius); only buildPath writes it,
     * and it stays 0 until a build runs.
     */
    private float bottomEdge;
    /**
     * A single path reused across rebuilds; buildPath resets it each time, so drawing reads the
     * latest oval.
     */
    private final Path path = new Path();
    /**
     * Chooses the style in drawMask: 1 and 2 each have their own handler, and any other value uses
     * the default one.
     */
    private int maskType = 0;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the constructor gives this paint a zero-width stroke, which
     * Android draws as a one-pixel hairline.
     */
    private final Paint maskPaint = new Paint(1);
    /**
     * Border paint; its width comes from strokeWidth and its color is set on each draw.
     */
    private final Paint borderPaint = new Paint(1);
    /**
     * Fill for everything outside the oval: black at alpha 250 of 255 unless
     * setBackgroundMaskColor replaces it.
     */
    private int backgroundColor = Color.argb(250, 0, 0, 0);
    /**
     * Width multiplier for the oval; 1.0 keeps the computed size.
     */
    private float appearanceScale = 1.0F;
    /**
     * Height multiplier for the oval, applied independently of appearanceScale.
     */
    private float maskScale = 1.0F;
    /**
     * When non-null, borderColorOf returns it in place of the fallback each drawing handler
     * passes; only setBorderColorOverride assigns it.
     */
    private Integer borderColorOverride = null;
    /**
     * Selects the thin border, the white default border and the small-mode radii.
     */
    private final boolean isSmall;
    private int strokeWidth;

    public ChallengeResult(Context context, Size size, float scale, boolean isSmall) {
        super(context);
        this.isSmall = isSmall;
        // The context is cast to Activity to read display metrics, so any other Context type fails
        // here with ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Geometry runs with a fixed scale of 0.85, using the same key pair and argument shape as
        // updateGeometry.
        Object[] geometryArgs = {this, size, 0.85F};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), -72552391, DispatchSeed.next(), geometryArgs, 72552395,
                DispatchSeed.next(), seed);
        // Converts dp to pixels by truncation: at density 3.0, 1.5 dp gives 4 px (from 4.5) and 8
        // dp gives 24 px.
        strokeWidth = (int) ((isSmall ? 1.5F : 8.0F) * metrics.density);
        Paint.Style style = Paint.Style.STROKE;
        maskPaint.setStyle(style);
        maskPaint.setStrokeWidth(0.0F);
        borderPaint.setStyle(style);
        // The stroke is centered on the path, so half its width lies inside the oval and half
        // outside.
        borderPaint.setStrokeWidth(strokeWidth);
    }

    // Routes a call to the handler selected by the given keys.
    public static Object dispatch(int seedA, int keyA, int seedB, Object[] args, int keyB, int seedC, int seedD) {
        // termA, termB, termC and mixed are built only from the seven int arguments; args passes
        // through unchanged to the chosen case.
        int notKeyB = ~keyB;
        int partial = ~seedD | notKeyB;
        int termA = ~(~keyA | notKeyB | seedD) | ~(partial | keyA) | ~(keyB | keyA | seedD);
        int notPartial = ~partial;
        int termB = ~(seedD | keyB) | (keyA | notPartial);
        int termC = ~(notKeyB | keyA) | notPartial;
        int mixed = C.b(seedC, -1037598838, 933655473 * seedB + (keyB + keyA + seedA));
        // Cases 1 to 9 each handle one job, and any other selector value goes to buildPath; cases
        // 3 and 4 run inline and fall through to return null.
        switch (C.z(mixed, 556466176,
                -747900794 * seedC + (1532828727 * seedB + (-727609241 * seedA
                + (termC * 956 + (termB * -956 + (termA * 956 + (keyA * -727608285 + (keyB * -727610197 - 1081761860))))))),
                -1911357440,
                -1633878016 * mixed + (-393216000 * seedC + (-1691877376 * seedB + (1604845568 * seedA + (-1134012188 * termC
                + (1134012188 * termB + (termA * -1134012188 + (470833381 * keyA + (-1556109539 * keyB - 925892608)))))))))) {
            case 1:
                return bottomEdgeOf(args);
            case 2:
                return warningColorOf(args);
            case 3:
                {
                    // Case 3 draws in three steps: the hairline path, a clip that excludes the
                    // oval's interior, then the background fill, which therefore lands only
                    // outside the oval.
                    ChallengeResult view = (ChallengeResult) args[0];
                    Canvas canvas = (Canvas) args[1];
                    int current = stepIndex;
                    int overlap = current & 0x5f;
                    int merged = -(-(current ^ 0x5f | overlap));
                    stateCode = (((overlap | merged) << 1) - (merged ^ overlap)) % 128;
                    canvas.drawPath(view.path, view.maskPaint);
                    canvas.clipPath(view.path, Region.Op.DIFFERENCE);
                    canvas.drawColor(view.backgroundColor);
                    Paint paint = view.borderPaint;
                    // The positive color is fetched with getPositiveColor's key pair and passed as
                    // the fallback to the border-color key pair, so a set override still wins.
                    Object[] colorArgs = {view};
                    int seed = DispatchSeed.next();
                    Object[] borderArgs = {view,
                            ((Integer) dispatch(DispatchSeed.next(), 773556804,
                            DispatchSeed.next(), colorArgs, -773556795, DispatchSeed.next(), seed))
                            .intValue()};
                    int borderSeed = DispatchSeed.next();
                    paint.setColor(((Integer) dispatch(DispatchSeed.next(), -1128631780,
                            DispatchSeed.next(), borderArgs, 1128631788, DispatchSeed.next(), borderSeed))
                            .intValue());
                    // Drawn after the clip, so only the outer half of the border stroke is
                    // visible.
                    canvas.drawPath(view.path, view.borderPaint);
                    int state = stateCode;
                    stepIndex = C.c((state | 2) << 1, state ^ 2, 1, 128);
                    break;
                }
            case 4:
                {
                    // Case 4 expects {view, size, scale} and derives the center and radii from
                    // them.
                    ChallengeResult view = (ChallengeResult) args[0];
                    Size size = (Size) args[1];
                    float scale = ((Number) args[2]).floatValue();
                    int current = stepIndex;
                    int overlap = current & 0x2f;
                    int merged = -(-(current ^ 0x2f | overlap));
                    stateCode = ((overlap & merged) + (merged | overlap)) % 128;
                    // Factor from width: for 1440 px at scale 0.85 it is 3.4 * 0.85 = 2.89;
                    // heightFactor is also taken from the width.
                    float widthFactor = size.getWidth() * 3.4F / 1440.0F * scale;
                    float heightFactor = size.getWidth() * 3.4F / 1440.0F * scale;
                    // Places a 390 by 844 box around the middle; width/2 and height/2 are integer
                    // divisions, so a 1081 px width gives 540.
                    float left = size.getWidth() / 2 - 195.0F;
                    float top = size.getHeight() / 2 - 422.0F;
                    // The factor terms cancel to left + 195, which equals width/2; for a 1440 px
                    // width that is 720.
                    view.centerX = 195.0F * widthFactor + (float) ((390.0F - widthFactor * 390.0F) * 0.5 + left);
                    // Reduces to height/2 + 0.5 * heightFactor; for a 2560 px height and a factor
                    // of 2.89 this gives 1281.445.
                    view.centerY = 422.5F * heightFactor + (float) ((844.0F - heightFactor * 844.0F) * 0.5 + top);
                    float horizontal;
                    if (view.isSmall) {
                        DispatchSeed.next();
                        DispatchSeed.next();
                        // Small-mode half-width is 194 * factor, e.g. 560.66 at a factor of 2.89.
                        horizontal = widthFactor * 194.0F;
                        int next = stepIndex;
                        int both = next & 0x53;
                        stateCode = (((next ^ 0x53 | both) << 1) - ((next | 0x53) & ~both)) % 128;
                    } else {
                        // Default half-width is 102.5 * factor, e.g. 296.225 at a factor of 2.89.
                        horizontal = widthFactor * 102.5F;
                        int state = stateCode;
                        stepIndex = ((state ^ 0x2d) + ((state & 0x2d) << 1)) % 128;
                    }
                    view.horizontalRadius = horizontal;
                    float vertical;
                    if (view.isSmall) {
                        int state = stateCode;
                        int both = state & 0x4f;
                        int sum = both - ~-(-(state ^ 0x4f | both)) - 1;
                        stepIndex = sum % 128;
                        vertical = sum % 2 != 0 ? 233.0F - heightFactor : 233.0F * heightFactor;
                    } else {
                        // Default half-height is 162.5 * factor, e.g. 469.625 at 2.89, which makes
                        // the oval taller than it is wide.
                        vertical = 162.5F * heightFactor;
                        stateCode = (stepIndex + 9) % 128;
                    }
                    view.verticalRadius = vertical;
                    // Center and radii are stored before this call because the path rebuild reads
                    // them; it uses the same key pair as rebuildPath.
                    Object[] pathArgs = {view};
                    int seed = DispatchSeed.next();
                    dispatch(DispatchSeed.next(), -772119817, DispatchSeed.next(), pathArgs, 772119817,
                            DispatchSeed.next(), seed);
                    int last = stepIndex;
                    stateCode = ((last ^ 0x13) + ((last & 0x13) << 1)) % 128;
                    break;
                }
            case 5:
                return drawDefaultMask(args);
            case 6:
                return drawLoadingMask(args);
            case 7:
                return drawMask(args);
            case 8:
                return borderColorOf(args);
            case 9:
                return positiveColorOf(args);
            default:
                return buildPath(args);
        }
        return null;
    }

    /**
     * Boxes the view's bottomEdge as a Float for getBottomEdge.
     */
    private static Object bottomEdgeOf(Object[] args) {
        ChallengeResult view = (ChallengeResult) args[0];
        int state = stateCode;
        int both = state & 0x79;
        stepIndex = C.c(~both & (state | 0x79), ~(both << 1), 1, 128);
        float bottomEdge = view.bottomEdge;
        int low = state & 0xd;
        int sum = ((state | 0xd) & ~low) - ~-(-(low << 1)) - 1;
        stepIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return bottomEdge;
    }

    /**
     * Expects {view, fallback}; returns borderColorOverride when it is set, and the caller's
     * fallback color otherwise.
     */
    private static Object borderColorOf(Object[] args) {
        ChallengeResult view = (ChallengeResult) args[0];
        int fallback = ((Number) args[1]).intValue();
        int state = stateCode;
        int sum = state + 39;
        int next = sum % 128;
        stepIndex = next;
        if (sum % 2 != 0) {
            Integer override = view.borderColorOverride;
            throw null;
        }
        Number override = view.borderColorOverride;
        if (override != null) {
            next += 84;
            int mixed = ~next + (next << 1);
            stateCode = mixed % 128;
            if (mixed % 2 == 0) {
                override.intValue();
                throw null;
            }
            int color = override.intValue();
            int check = stepIndex + 41;
            stateCode = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return color;
        }
        int mixed = (state ^ 0x75) + ((state & 0x75) << 1);
        stepIndex = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return fallback;
    }

    /**
     * Resolves the andes_feedback_color_positive resource through the view's Resources into an
     * ARGB int.
     */
    private static Object positiveColorOf(Object[] args) {
        View view = (ChallengeResult) args[0];
        int current = stepIndex;
        int both = current & 9;
        int merged = current ^ 9 | both;
        int sum = (both ^ merged) + ((merged & both) << 1);
        stateCode = sum % 128;
        int parity = sum % 2;
        Resources resources = view.getResources();
        int color;
        if (parity == 0) {
            color = resources.getColor(c.andes_feedback_color_positive);
            int trap = 39 / 0;
        } else {
            color = resources.getColor(c.andes_feedback_color_positive);
        }
        return color;
    }

    /**
     * Resolves the andes_yellow_ml_500 resource through the view's Resources into an ARGB int.
     */
    private static Object warningColorOf(Object[] args) {
        View view = (ChallengeResult) args[0];
        int current = stepIndex;
        int sum = ((current ^ 0x2b | current & 0x2b) << 1) - ~-(~current & 0x2b | current & ~0x2b) - 1;
        stateCode = sum % 128;
        int parity = sum % 2;
        Resources resources = view.getResources();
        int yellowId = c.andes_yellow_ml_500;
        if (parity == 0) {
            resources.getColor(yellowId);
            throw null;
        }
        int color = resources.getColor(yellowId);
        stepIndex = (stateCode + 41) % 128;
        return color;
    }

    /**
     * Expects {view, canvas} and forwards them to the handler that matches the view's maskType.
     */
    private static Object drawMask(Object[] args) {
        ChallengeResult view = (ChallengeResult) args[0];
        Canvas canvas = (Canvas) args[1];
        int state = stateCode;
        int diff = state ^ 0x13;
        int doubled = (state & 0x13 | diff) << 1;
        int negated = -diff;
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        stepIndex = sum % 128;
        if (sum % 2 != 0 ? view.maskType == 1 : view.maskType == 1) {
            // For maskType 1, this uses the same key pair as drawRight.
            Object[] drawArgs = {view, canvas};
            int seed = DispatchSeed.next();
            dispatch(DispatchSeed.next(), 1592809986, DispatchSeed.next(), drawArgs, -1592809983,
                    DispatchSeed.next(), seed);
            int current = stepIndex;
            stateCode = (-2 - ~((current & 0x64) + (current | 0x64))) % 128;
            return null;
        }
        // For maskType 2, this uses the same key pair as drawLoading.
        if (view.maskType == 2) {
            state += 17;
            stepIndex = state % 128;
            Object[] drawArgs = {view, canvas};
            int seed = DispatchSeed.next();
            dispatch(DispatchSeed.next(), 396931330, DispatchSeed.next(), drawArgs, -396931324,
                    DispatchSeed.next(), seed);
            int current = stepIndex;
            int both = current & 0x3f;
            int merged = -(-(current ^ 0x3f | both));
            int next = ((both | merged) << 1) - (merged ^ both);
            stateCode = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }
        // Any other maskType, including the initial 0, goes to the key pair drawDefault uses.
        Object[] drawArgs = {view, canvas};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), -559702682, DispatchSeed.next(), drawArgs, 559702687,
                DispatchSeed.next(), seed);
        int current = stepIndex;
        int both = current & 0x59;
        stateCode = C.c((current ^ 0x59 | both) << 1, ~-((current | 0x59) & ~both), 1, 128);
        return null;
    }

    /**
     * Neutral style: the same hairline, clip and outside fill as the other styles, with a border
     * fallback of white in small mode and gray otherwise.
     */
    private static Object drawDefaultMask(Object[] args) {
        ChallengeResult view = (ChallengeResult) args[0];
        Canvas canvas = (Canvas) args[1];
        int sum = stateCode + 53;
        stepIndex = sum % 128;
        if (sum % 2 != 0) {
            canvas.drawPath(view.path, view.maskPaint);
            canvas.clipPath(view.path, Region.Op.DIFFERENCE);
            canvas.drawColor(view.backgroundColor);
            throw null;
        }
        canvas.drawPath(view.path, view.maskPaint);
        canvas.clipPath(view.path, Region.Op.DIFFERENCE);
        canvas.drawColor(view.backgroundColor);
        int color;
        // The double negation leaves isSmall unchanged.
        if (!!view.isSmall) {
            color = view.getResources().getColor(c.andes_white);
            int current = stepIndex;
            int both = current & 0x3b;
            int merged = current ^ 0x3b | both;
            stateCode = ((both & merged) + (merged | both)) % 128;
        } else {
            color = view.getResources().getColor(c.andes_gray_100_solid);
            int current = stepIndex;
            int both = current & 0x79;
            int merged = current | 0x79;
            stateCode = ((both & merged) + (merged | both)) % 128;
        }
        Paint paint = view.borderPaint;
        // The fallback passes through the border-color key pair, so a color set by
        // setBorderColorOverride replaces it.
        Object[] colorArgs = {view, color};
        int seed = DispatchSeed.next();
        paint.setColor(((Integer) dispatch(DispatchSeed.next(), -1128631780, DispatchSeed.next(),
                colorArgs, 1128631788, DispatchSeed.next(), seed)).intValue());
        canvas.drawPath(view.path, view.borderPaint);
        int current = stepIndex;
        int next = (current & 0x79) + (current | 0x79);
        stateCode = next % 128;
        if (next % 2 == 0) {
            int trap = 89 / 0;
        }
        return null;
    }

    // Rebuilds the oval outline from four cubic Bezier arcs.
    private static Object buildPath(Object[] args) {
        ChallengeResult view = (ChallengeResult) args[0];
        DispatchSeed.next();
        System.identityHashCode(view);
        // appearanceScale stretches only the width and maskScale only the height; radii 296.225
        // and 469.625 with scales 1.2 and 1.0 become 355.47 by 469.625.
        float horizontal = view.horizontalRadius * view.appearanceScale;
        float vertical = view.verticalRadius * view.maskScale;
        // Stored here so that getBottomEdge always matches the path just built.
        view.bottomEdge = view.centerY + vertical;
        // 0.5523 is the usual constant for approximating a quarter ellipse with one cubic Bezier:
        // each control point lies that fraction of the radius away from its end point.
        float controlX = horizontal * 0.5523F;
        float controlY = 0.5523F * vertical;
        // Without this reset, each rebuild would append another oval to the same path.
        view.path.reset();
        // Starts at the top and runs clockwise on screen, where y grows downward: top to right,
        // right to bottom, bottom to left, then left back to top.
        view.path.moveTo(view.centerX, view.centerY - vertical);
        Path firstArc = view.path;
        float firstX = view.centerX;
        float firstY = view.centerY;
        firstArc.cubicTo(firstX + controlX, firstY - vertical, firstX + horizontal, firstY - controlY, firstX + horizontal, firstY);
        Path secondArc = view.path;
        float secondX = view.centerX;
        float secondY = view.centerY;
        secondArc.cubicTo(secondX + horizontal, secondY + controlY, secondX + controlX, secondY + vertical, secondX, secondY + vertical);
        Path thirdArc = view.path;
        float thirdX = view.centerX;
        float thirdY = view.centerY;
        thirdArc.cubicTo(thirdX - controlX, thirdY + vertical, thirdX - horizontal, thirdY + controlY, thirdX - horizontal, thirdY);
        Path fourthArc = view.path;
        float fourthX = view.centerX;
        float fourthY = view.centerY;
        fourthArc.cubicTo(fourthX - horizontal, fourthY - controlY, fourthX - controlX, fourthY - vertical, fourthX, fourthY - vertical);
        // Closing makes the outline a single filled region, which the clip needs in order to
        // exclude the interior.
        view.path.close();
        int state = stateCode;
        int sum = (state & ~0x43 | ~state & 0x43) - ~((state & 0x43) << 1) - 1;
        stepIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    @ExcludeFromJacocoGeneratedReport
    public final void onDraw(Canvas canvas) {
        // Packs this view and the canvas for dispatch; the static handlers do all of the drawing.
        Object[] drawArgs = {this, canvas};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), 1353478318, DispatchSeed.next(), drawArgs, -1353478311,
                DispatchSeed.next(), seed);
    }

    public final void setAppearanceScale(float appearanceScale, float maskScale) {
        int state = stateCode;
        int both = state & 0x2b;
        int merged = -(-(state ^ 0x2b | both));
        stepIndex = ((both ^ merged) + ((merged & both) << 1)) % 128;
        // Both scales are stored before the path rebuild because the rebuild reads them;
        // invalidate then schedules a redraw with the new oval.
        this.appearanceScale = appearanceScale;
        this.maskScale = maskScale;
        Object[] pathArgs = {this};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), -772119817, DispatchSeed.next(), pathArgs, 772119817,
                DispatchSeed.next(), seed);
        invalidate();
        int after = stateCode;
        int low = after & 0x79;
        int combined = after ^ 0x79 | low;
        stepIndex = ((low & combined) + (combined | low)) % 128;
    }

    /**
     * Stores the outside color without calling invalidate, so it appears only on the next redraw.
     */
    public final void setBackgroundMaskColor(int backgroundColor) {
        int current = stepIndex;
        this.backgroundColor = backgroundColor;
        int both = current & 0x25;
        int merged = -(-(current ^ 0x25 | both));
        int sum = (both & merged) + (both | merged);
        stateCode = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    /**
     * Boxes the color into borderColorOverride, which takes precedence over every handler's
     * fallback; invalidate redraws with it. No method here sets it back to null.
     */
    public final void setBorderColorOverride(int color) {
        int current = stepIndex;
        int both = current & 0x51;
        int merged = current | 0x51;
        stateCode = ((both ^ merged) + ((merged & both) << 1)) % 128;
        borderColorOverride = color;
        invalidate();
        int state = stateCode;
        stepIndex = (-2 - ~((state ^ 0x72) + ((state & 0x72) << 1))) % 128;
    }

    /**
     * Sets maskType to 2 without invalidating, so the loading style appears on the next draw.
     */
    public final void setLoadingMask() {
        int state = stateCode;
        int both = state & 0x17;
        int merged = -(-(state ^ 0x17 | both));
        int sum = (both & merged) + (merged | both);
        stepIndex = sum % 128;
        int parity = sum % 2;
        maskType = 2;
    }

    /**
     * Sets maskType from the parity of the computed sum: an even sum gives 1 and an odd sum gives
     * 0. No redraw is requested.
     */
    public final void setRightMask() {
        int state = stateCode;
        int both = state & 0x37;
        int doubled = (state ^ 0x37 | both) << 1;
        int negated = -((state | 0x37) & ~both);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        stepIndex = sum % 128;
        if (sum % 2 != 0) {
            maskType = 0;
        } else {
            maskType = 1;
        }
    }

    /**
     * Resets maskType to 0, the default style, without invalidating.
     */
    public final void setWrongMask() {
        int current = stepIndex;
        int doubled = (current ^ 0x5b | current & 0x5b) << 1;
        int negated = -(~current & 0x5b | current & ~0x5b);
        int state = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        stateCode = state;
        maskType = 0;
        int both = state & 0x2d;
        int sum = ((state ^ 0x2d | both) << 1) - (~both & (state | 0x2d));
        stepIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private void drawDefault(Canvas canvas) {
        Object[] drawArgs = {this, canvas};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), -559702682, DispatchSeed.next(), drawArgs, 559702687,
                DispatchSeed.next(), seed);
    }

    @ExcludeFromJacocoGeneratedReport
    private void drawLoading(Canvas canvas) {
        Object[] drawArgs = {this, canvas};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), 396931330, DispatchSeed.next(), drawArgs, -396931324,
                DispatchSeed.next(), seed);
    }

    @ExcludeFromJacocoGeneratedReport
    private void rebuildPath() {
        Object[] pathArgs = {this};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), -772119817, DispatchSeed.next(), pathArgs, 772119817,
                DispatchSeed.next(), seed);
    }

    /**
     * Returns the oval's lowest y in view pixels as of the latest path build.
     */
    public final float getBottomEdge() {
        Object[] edgeArgs = {this};
        int seed = DispatchSeed.next();
        return ((Float) dispatch(DispatchSeed.next(), -1196136597, DispatchSeed.next(), edgeArgs,
                1196136598, DispatchSeed.next(), seed)).floatValue();
    }

    @ExcludeFromJacocoGeneratedReport
    private void updateGeometry(Size size, float scale) {
        Object[] geometryArgs = {this, size, scale};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), -72552391, DispatchSeed.next(), geometryArgs, 72552395,
                DispatchSeed.next(), seed);
    }

    @ExcludeFromJacocoGeneratedReport
    private void drawRight(Canvas canvas) {
        Object[] drawArgs = {this, canvas};
        int seed = DispatchSeed.next();
        dispatch(DispatchSeed.next(), 1592809986, DispatchSeed.next(), drawArgs, -1592809983,
                DispatchSeed.next(), seed);
    }

    /**
     * Wraps {this, fallback} in the border-color key pair, the same one each drawing handler uses
     * for its border.
     */
    private int borderColor(int fallback) {
        Object[] colorArgs = {this, fallback};
        int seed = DispatchSeed.next();
        return ((Integer) dispatch(DispatchSeed.next(), -1128631780, DispatchSeed.next(), colorArgs,
                1128631788, DispatchSeed.next(), seed)).intValue();
    }

    /**
     * Returns the warning color through the key pair that drawLoadingMask also uses for its border
     * fallback.
     */
    public final int getWarningColor() {
        Object[] colorArgs = {this};
        int seed = DispatchSeed.next();
        return ((Integer) dispatch(DispatchSeed.next(), -1004485667, DispatchSeed.next(), colorArgs,
                1004485669, DispatchSeed.next(), seed)).intValue();
    }

    /**
     * Loading style: the same hairline, clip and outside fill, with the warning color from
     * getWarningColor's key pair as the border fallback.
     */
    private static Object drawLoadingMask(Object[] args) {
        ChallengeResult view = (ChallengeResult) args[0];
        Canvas canvas = (Canvas) args[1];
        int state = stateCode;
        int both = state & 0x61;
        int merged = state ^ 0x61 | both;
        stepIndex = ((both & merged) + (merged | both)) % 128;
        canvas.drawPath(view.path, view.maskPaint);
        canvas.clipPath(view.path, Region.Op.DIFFERENCE);
        canvas.drawColor(view.backgroundColor);
        Paint paint = view.borderPaint;
        Object[] colorArgs = {view};
        int seed = DispatchSeed.next();
        Object[] borderArgs = {view,
                ((Integer) dispatch(DispatchSeed.next(), -1004485667, DispatchSeed.next(), colorArgs,
                1004485669, DispatchSeed.next(), seed)).intValue()};
        int borderSeed = DispatchSeed.next();
        paint.setColor(((Integer) dispatch(DispatchSeed.next(), -1128631780, DispatchSeed.next(),
                borderArgs, 1128631788, DispatchSeed.next(), borderSeed)).intValue());
        // As in the other styles, the clip leaves only the outer half of the border stroke
        // visible.
        canvas.drawPath(view.path, view.borderPaint);
        int current = stepIndex;
        int diff = current ^ 1;
        int doubled = (current & 1 | diff) << 1;
        int negated = -diff;
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        stateCode = sum % 128;
        if (sum % 2 == 0) {
            int trap = 79 / 0;
        }
        return null;
    }

    /**
     * Returns the positive color through the key pair that case 3 also uses for its border
     * fallback.
     */
    public final int getPositiveColor() {
        Object[] colorArgs = {this};
        int seed = DispatchSeed.next();
        return ((Integer) dispatch(DispatchSeed.next(), 773556804, DispatchSeed.next(), colorArgs,
                -773556795, DispatchSeed.next(), seed)).intValue();
    }
}
