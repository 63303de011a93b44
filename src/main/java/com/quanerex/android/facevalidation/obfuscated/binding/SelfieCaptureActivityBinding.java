/*
 * Holds the views of the selfie capture layout and builds them either by inflating that layout or
 * by binding a view the caller already has. Every entry point puts its argument into a one-element
 * Object array and calls dispatch with one fixed pair of key values plus three values from
 * FaceModelHelper.opaqueKey. dispatch combines these keys through Y2 into a selector and then runs
 * getRootView, bindViews, inflateRoot, an inflate-then-dispatch step or a root-layout step. Two
 * static counters, sequence and previous, are rewritten at most steps and read by later ones, so
 * their state is shared by every instance and every call.
 */
package com.quanerex.android.facevalidation.obfuscated.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.facevalidation.R;
import com.quanerex.android.facevalidation.obfuscated.facemodel.FaceModelHelper;

/**
 * Implements ViewBinding, so getRoot is the view a caller puts on screen; when bindViews builds an
 * instance, the rootView and rootLayout fields hold the same RelativeLayout.
 */
public final class SelfieCaptureActivityBinding implements ViewBinding {
    /**
     * Returned by getRootView and reached from outside only through getRoot and dispatch, because
     * the field is private.
     */
    private final RelativeLayout rootView;
    public final PreviewView cameraPreview;
    public final CanvasAnimationView checkAnimationView;
    public final ConstraintLayout headerLayout;
    public final CanvasAnimationView externalOvalAnimationView;
    public final RelativeLayout mainView;
    public final ImageButton selfieCaptureBack;
    public final AndesProgressIndicatorIndeterminate selfieCaptureSpinner;
    public final ConstraintLayout withBackgroundFeedbackBackground;
    public final AndesTextView withBackgroundFeedbackText;
    public final AndesTextView withoutBackgroundFeedbackText;
    /**
     * When bindViews builds the binding, this holds the same object as rootView, since the
     * inflated root is passed for both.
     */
    public final RelativeLayout rootLayout;
    /**
     * Starts at 1. Each update sets one counter to the other counter plus a constant, written as a
     * bitwise identity and reduced modulo 128, so from these non-negative starts the values stay
     * in 0 to 127.
     */
    private static int sequence = 1;
    /**
     * Starts at 0 and is updated in turn with sequence.
     */
    private static int previous;

    private SelfieCaptureActivityBinding(RelativeLayout rootView,
            PreviewView cameraPreview,
            CanvasAnimationView checkAnimationView,
            ConstraintLayout headerLayout,
            CanvasAnimationView externalOvalAnimationView,
            RelativeLayout mainView,
            ImageButton selfieCaptureBack,
            AndesProgressIndicatorIndeterminate selfieCaptureSpinner,
            ConstraintLayout withBackgroundFeedbackBackground,
            AndesTextView withBackgroundFeedbackText,
            AndesTextView withoutBackgroundFeedbackText,
            RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.checkAnimationView = checkAnimationView;
        this.headerLayout = headerLayout;
        this.externalOvalAnimationView = externalOvalAnimationView;
        this.mainView = mainView;
        this.selfieCaptureBack = selfieCaptureBack;
        this.selfieCaptureSpinner = selfieCaptureSpinner;
        this.withBackgroundFeedbackBackground = withBackgroundFeedbackBackground;
        this.withBackgroundFeedbackText = withBackgroundFeedbackText;
        this.withoutBackgroundFeedbackText = withoutBackgroundFeedbackText;
        this.rootLayout = rootLayout;
    }

    /**
     * Looks up each required child of the given view in a fixed order, from the camera preview to
     * the text view without background, and builds the binding only when every lookup succeeds. id
     * always holds the ID of the latest lookup, so the failure message at the end names the first
     * view that was missing. The given view is cast to RelativeLayout, so it must be one.
     */
    private static Object bindViews(Object[] objArr) {
        View view = (View) objArr[0];
        int prev = previous;
        // (a & b) + (a | b) equals a + b, so sequence becomes (previous + 11) % 128; from the
        // starting previous of 0 it becomes 11.
        sequence = ((prev & 0xb) + (prev | 0xb)) % 128;
        int id = R.id.fv_camera_preview;
        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, id);
        if (previewView != null) {
            int seq = sequence;
            // By the same identity, previous becomes (sequence + 113) % 128, so 11 turns into 124.
            previous = ((seq & 0x71) + (seq | 0x71)) % 128;
            id = R.id.fv_check_animation_view;
            CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
            if (canvasAnimationView != null) {
                int prev2 = previous;
                int i = prev2 & ~0x77 | ~prev2 & 0x77;
                int i1 = -(-((prev2 & 0x77) << 1));
                // The XOR part plus twice the AND part equals prev2 + 0x77, so sequence becomes
                // (previous + 119) % 128; for example, 124 gives 243 % 128 = 115.
                sequence = ((i & i1) + (i1 | i)) % 128;
                id = R.id.fv_cl_header;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    int seq2 = sequence;
                    // The XOR plus twice the AND equals seq2 + 79, and the unreduced sum is kept
                    // so its parity can choose the branch.
                    int i2 = (seq2 ^ 0x4f) + ((seq2 & 0x4f) << 1);
                    previous = i2 % 128;
                    if (i2 % 2 != 0) {
                        CanvasAnimationView canvasAnimationView2 = (CanvasAnimationView) ViewBindings.findChildViewById(view, R.id.fv_external_oval_animation_view);
                        throw null;
                    }
                    id = R.id.fv_external_oval_animation_view;
                    CanvasAnimationView canvasAnimationView2 = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                    if (canvasAnimationView2 != null) {
                        // Since -~x equals x + 1, this evaluates to previous + 83 before it is
                        // reduced.
                        int i3 = -2 - ~(previous + 84);
                        sequence = i3 % 128;
                        if (i3 % 2 == 0) {
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.fv_main_view);
                            throw null;
                        }
                        id = R.id.fv_main_view;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            id = R.id.fv_selfie_capture_activity_back;
                            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                            if (imageButton != null) {
                                int prev3 = previous;
                                // Twice the OR minus the XOR equals prev3 + 33.
                                sequence = (((prev3 | 0x21) << 1) - (prev3 ^ 0x21)) % 128;
                                id = R.id.fv_selfie_capture_spinner;
                                AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                if (andesProgressIndicatorIndeterminate != null) {
                                    int seq3 = sequence;
                                    int i4 = seq3 | 0xf;
                                    int i5 = i4 << 1;
                                    int i6 = -(~(seq3 & 0xf) & i4);
                                    // i5 plus i6 is twice (seq3 | 15) minus (seq3 ^ 15), which
                                    // equals seq3 + 15.
                                    int i7 = (i5 & i6) + (i6 | i5);
                                    previous = i7 % 128;
                                    if (i7 % 2 != 0) {
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fv_with_background_feedback_background);
                                        throw null;
                                    }
                                    id = R.id.fv_with_background_feedback_background;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout2 != null) {
                                        int seq4 = sequence;
                                        int i8 = seq4 ^ 0x19;
                                        int i9 = (seq4 & 0x19 | i8) << 1;
                                        int i10 = -i8;
                                        // i9 + i10 is twice the OR minus the XOR of seq4 and 0x19,
                                        // so previous becomes (sequence + 25) % 128.
                                        previous = (((i9 | i10) << 1) - (i9 ^ i10)) % 128;
                                        id = R.id.fv_with_background_feedback_text_view;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView != null) {
                                            int seq5 = sequence;
                                            int i11 = (seq5 ^ 0x49 | seq5 & 0x49) << 1;
                                            int i12 = -(~seq5 & 0x49 | seq5 & ~0x49);
                                            // The same OR-and-XOR identity gives (sequence + 73) %
                                            // 128.
                                            previous = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
                                            id = R.id.fv_without_background_feedback_text_view;
                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (andesTextView2 != null) {
                                                // The root of the layout is the outer
                                                // RelativeLayout, so it fills both root fields of
                                                // the new binding.
                                                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                                SelfieCaptureActivityBinding binding = new SelfieCaptureActivityBinding(relativeLayout2, previewView, canvasAnimationView, constraintLayout, canvasAnimationView2, relativeLayout, imageButton, andesProgressIndicatorIndeterminate, constraintLayout2, andesTextView, andesTextView2, relativeLayout2);
                                                sequence = (previous + 99) % 128;
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the stored numeric ID into a
        // readable name for the message, and it throws its own exception if the resources do not
        // know that ID.
        String result = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + result);
    }

    /**
     * Returns the root by sending this binding through dispatch with a fixed key pair. Which
     * operation runs depends on the selector that dispatch derives, and the selector-1 branch of
     * dispatch uses this same pair.
     */
    private RelativeLayout getRootLayout() {
        Object[] objArr = {this};
        int firstKey = FaceModelHelper.opaqueKey();
        int secondKey = FaceModelHelper.opaqueKey();
        return (RelativeLayout) dispatch(objArr, -763003700, FaceModelHelper.opaqueKey(), secondKey,
                FaceModelHelper.opaqueKey(), 763003703, firstKey);
    }

    /**
     * Reads the stored rootView. Around the read, the counters advance by 41 and then by 53 modulo
     * 128 through the same OR-and-XOR identities.
     */
    private static Object getRootView(Object[] objArr) {
        SelfieCaptureActivityBinding binding = (SelfieCaptureActivityBinding) objArr[0];
        int seq = sequence;
        int i = seq & 0x29;
        int i1 = (seq ^ 0x29 | i) << 1;
        int i2 = -((seq | 0x29) & ~i);
        int i3 = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        previous = i3;
        RelativeLayout relativeLayout = binding.rootView;
        int i4 = i3 & ~0x35 | ~i3 & 0x35;
        int i5 = -(-((i3 & 0x35) << 1));
        int i6 = (i4 & i5) + (i4 | i5);
        sequence = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 86 / 0;
        }
        return relativeLayout;
    }

    // Routes a call to one of the binding operations by a selector derived from the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2, int i3, int i4, int i5) {
        // i7 through i12 are bitwise mixes of i, i4 and i5 that, together with i1, i2 and i3, feed
        // the two Y2 calls. Only the resulting selector decides which operation runs, so a
        // caller's fixed key pair and the opaqueKey values must combine into the selector it
        // expects.
        int i6 = ~i4;
        int i7 = ~(i6 | i);
        int i8 = ~(i6 | i5) | i7;
        int i9 = ~i;
        int i10 = ~(i9 | i4);
        int i11 = i7 | i10 | ~(i9 | i5);
        int i12 = ~(~i5 | i9) | i7 | i10;
        // The first Y2 call mixes i3 with a linear sum of the other keys, and its result is used
        // again in the second call's last argument.
        int mixed = Y2.c(i3, 1794320298, -369695973 * i1 + (i4 + i + i2));
        int selector = Y2.e(mixed, -1691287552,
                i3 * -1296121642 + (i1 * -1328892763 + (i2 * 1872134975
                + (i12 * 699 + (i11 * -1398 + (i8 * 2097 + (i * 1872135674 + (i4 * 1872133577 - 2052485254))))))),
                -1729036288,
                -175177728 * mixed + (-410517504 * i3 + (217841664 * i1 + (-88866816 * i2 + (865627525 * i12
                + (-1731255050 * i11 + (-1698084721 * i8 + (776760710 * i + (-1820121865 * i4 + 1478230016)))))))));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                // Selector 3 reads the root view, 4 binds views from a given view, and any value
                // other than 1 through 4 goes to inflateRoot.
                result = selector != 3 ? selector != 4 ? inflateRoot(objArr) : bindViews(objArr) : getRootView(objArr);
            } else {
                // Selector 2 inflates the layout without a parent and passes the new view back
                // into dispatch with the key pair that bind also uses.
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                int i13 = sequence + 63;
                previous = i13 % 128;
                Object inflated;
                // Both branches inflate with a null parent, where LayoutInflater ignores the
                // attach flag, so they produce the same detached view and differ only in the flag
                // passed.
                if (i13 % 2 != 0) {
                    Object[] objArr2 = {layoutInflater.inflate(R.layout.facevalidation_selfie_capture_activity, null, true)};
                    int firstKey = FaceModelHelper.opaqueKey();
                    int secondKey = FaceModelHelper.opaqueKey();
                    inflated = dispatch(objArr2, 1369289130, FaceModelHelper.opaqueKey(), secondKey, FaceModelHelper.opaqueKey(),
                            -1369289126, firstKey);
                } else {
                    Object[] objArr2 = {layoutInflater.inflate(R.layout.facevalidation_selfie_capture_activity, null, false)};
                    int firstKey = FaceModelHelper.opaqueKey();
                    int secondKey = FaceModelHelper.opaqueKey();
                    inflated = dispatch(objArr2, 1369289130, FaceModelHelper.opaqueKey(), secondKey, FaceModelHelper.opaqueKey(),
                            -1369289126, firstKey);
                }
                // The nested dispatch result is cast to the binding type, so the selector it
                // reaches must produce a SelfieCaptureActivityBinding.
                result = (SelfieCaptureActivityBinding) inflated;
                previous = (sequence + 55) % 128;
            }
        } else {
            // Selector 1 takes a binding and re-enters dispatch with the getRootLayout key pair,
            // returning the result as a RelativeLayout.
            SelfieCaptureActivityBinding binding = (SelfieCaptureActivityBinding) objArr[0];
            int prev = previous;
            int i13 = prev & 0x1b;
            int i14 = prev ^ 0x1b | i13;
            // i13 + i14 is (prev & 0x1b) + (prev | 0x1b), which equals prev + 27.
            sequence = ((i13 & i14) + (i14 | i13)) % 128;
            Object[] objArr2 = {binding};
            int firstKey = FaceModelHelper.opaqueKey();
            int secondKey = FaceModelHelper.opaqueKey();
            result = (RelativeLayout) dispatch(objArr2, -763003700, FaceModelHelper.opaqueKey(), secondKey,
                    FaceModelHelper.opaqueKey(), 763003703, firstKey);
            int seq = sequence;
            // Twice the OR minus the XOR equals seq + 75.
            previous = (((seq | 0x4b) << 1) - (seq ^ 0x4b)) % 128;
        }
        return result;
    }

    /**
     * Takes a LayoutInflater and re-enters dispatch with the same key pair that inflateFrom uses.
     */
    private static Object inflateRoot(Object[] objArr) {
        LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
        int prev = previous;
        // Equals prev + 65, and its parity before reduction chooses the branch.
        int i = (prev & 0x41) + (prev | 0x41);
        sequence = i % 128;
        if (i % 2 != 0) {
            Object[] objArr2 = {layoutInflater};
            int firstKey = FaceModelHelper.opaqueKey();
            int secondKey = FaceModelHelper.opaqueKey();
            SelfieCaptureActivityBinding binding = (SelfieCaptureActivityBinding) dispatch(objArr2, -1903052784, FaceModelHelper.opaqueKey(), secondKey,
                    FaceModelHelper.opaqueKey(), 1903052786, firstKey);
            int prev2 = previous;
            int i1 = prev2 & 1;
            // (prev2 & 1) + (prev2 | 1) equals prev2 + 1.
            int i2 = i1 + (1 ^ prev2 | i1);
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 21 / 0;
            }
            return binding;
        }
        Object[] objArr2 = {layoutInflater};
        int firstKey = FaceModelHelper.opaqueKey();
        int secondKey = FaceModelHelper.opaqueKey();
        SelfieCaptureActivityBinding binding = (SelfieCaptureActivityBinding) dispatch(objArr2, -1903052784, FaceModelHelper.opaqueKey(), secondKey,
                FaceModelHelper.opaqueKey(), 1903052786, firstKey);
        throw null;
    }

    /**
     * Wraps the inflater and dispatches with the inflateRoot key pair, casting the result to the
     * binding.
     */
    private static SelfieCaptureActivityBinding inflateFrom(LayoutInflater layoutInflater) {
        Object[] objArr = {layoutInflater};
        int firstKey = FaceModelHelper.opaqueKey();
        int secondKey = FaceModelHelper.opaqueKey();
        return (SelfieCaptureActivityBinding) dispatch(objArr, -1903052784, FaceModelHelper.opaqueKey(), secondKey, FaceModelHelper.opaqueKey(),
                1903052786, firstKey);
    }

    /**
     * Wraps an already inflated view and dispatches with the key pair that the selector-2 branch
     * uses after it inflates.
     */
    private static SelfieCaptureActivityBinding bind(View view) {
        Object[] objArr = {view};
        int firstKey = FaceModelHelper.opaqueKey();
        int secondKey = FaceModelHelper.opaqueKey();
        return (SelfieCaptureActivityBinding) dispatch(objArr, 1369289130, FaceModelHelper.opaqueKey(), secondKey, FaceModelHelper.opaqueKey(),
                -1369289126, firstKey);
    }

    /**
     * Implements ViewBinding.getRoot by dispatching this binding with its own key pair; the result
     * is cast to View, so the chosen operation must return a view.
     */
    @Override
    public final View getRoot() {
        Object[] objArr = {this};
        int firstKey = FaceModelHelper.opaqueKey();
        int secondKey = FaceModelHelper.opaqueKey();
        return (View) dispatch(objArr, -562977164, FaceModelHelper.opaqueKey(), secondKey, FaceModelHelper.opaqueKey(),
                562977165, firstKey);
    }

    /**
     * Public factory that wraps the inflater and dispatches with a key pair different from the one
     * inflateFrom uses, returning the resulting binding.
     */
    public static SelfieCaptureActivityBinding inflate(LayoutInflater layoutInflater) {
        Object[] objArr = {layoutInflater};
        int firstKey = FaceModelHelper.opaqueKey();
        int secondKey = FaceModelHelper.opaqueKey();
        return (SelfieCaptureActivityBinding) dispatch(objArr, 926983143, FaceModelHelper.opaqueKey(), secondKey, FaceModelHelper.opaqueKey(),
                -926983143, firstKey);
    }
}
