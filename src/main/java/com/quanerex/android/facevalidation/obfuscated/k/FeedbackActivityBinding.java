/*
 * Binds the user-feedback layout to typed fields: a LayoutInflater inflates the layout, the body
 * ConstraintLayout is found by id, and the root also serves as the content layout. Every entry
 * point forwards to dispatch with a fixed pair of ints and four SeedSource values, and dispatch
 * runs one case, which sometimes calls dispatch again. Each case rewrites the static tick or state
 * counter from the other one modulo 128, and several branches test the parity of the new value.
 */
package com.quanerex.android.facevalidation.obfuscated.k;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.facevalidation.R;
import com.quanerex.android.facevalidation.obfuscated.seed.SeedSource;

public final class FeedbackActivityBinding implements ViewBinding {
    /**
     * Shared with state. Each update sets one counter from the other plus a constant, mod 128, so
     * both stay in 0..127.
     */
    private static int tick = 1;
    private static int state = 0;
    /**
     * The inflated layout's own root. bindView also stores this same view as contentLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * The child found by R.id.fv_body. bindView throws if it is absent, so this is never null in a
     * built binding.
     */
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout contentLayout;

    // Picks the member to run from the encoded arguments
    public static Object dispatch(Object[] objArr, int i, int i2, int i3, int i4, int i5, int i6) {
        // i7, i9 and i10 are bitwise mixes of the first three arguments. The SeedSource value
        // passed as i2 reaches the case choice only through them, because c does not use i2.
        int i7 = ~(~i | i3 | i2);
        int i8 = ~i2;
        int i9 = ~(~i3 | i) | ~(i8 | i);
        int i10 = ~(i8 | i3);
        // c and then e come from Y2 over linear terms of all six ints. Only e picks the case, and
        // any value other than 1 to 4 falls through to inflateView.
        int c = Y2.c(i6, 1617068012, -1568348280 * i5 + (i + i3 + i4));
        int e = Y2.e(c, 1078394880,
                i6 * 537576796 + (i5 * 424585256 + (i4 * -973780651
                + (i10 * 945 + (i9 * -945 + (i7 * 945 + (i3 * -973779706 + (i * -973781596 + 539565670))))))), 192741376,
                858456064 * c + (1743781888 * i6 + (-1885339648 * i5 + (557056000 * i4 + (987930861 * i10
                + (-987930861 * i9 + (i7 * 987930861 + (1544986862 * i3 + (-430874860 * i - 739508224)))))))));
        switch (e) {
            case 1: {
                FeedbackActivityBinding binding = (FeedbackActivityBinding) objArr[0];
                state = (tick + 77) % 128;
                // Gets the root by calling dispatch again with the same fixed pair that
                // getRootLayout passes.
                ConstraintLayout constraintLayout = (ConstraintLayout) dispatch(new Object[]{binding}, -812768776, SeedSource.next(), 812768780, SeedSource.next(), SeedSource.next(), SeedSource.next());
                state = (tick + 85) % 128;
                return constraintLayout;
            }
            case 2:
                return inflateBinding(objArr);
            case 3:
                return bindView(objArr);
            case 4: {
                FeedbackActivityBinding binding = (FeedbackActivityBinding) objArr[0];
                int i11 = tick;
                state = (i11 + 47) % 128;
                // The only case that reads an instance field. The others only cast and forward
                // their arguments.
                ConstraintLayout constraintLayout = binding.rootView;
                state = (i11 + 45) % 128;
                return constraintLayout;
            }
            default:
                return inflateView(objArr);
        }
    }

    @Override
    public final View getRoot() {
        // Casts whatever dispatch returns to View, so a non-View result would fail here with
        // ClassCastException.
        return (View) dispatch(new Object[]{this}, -1540403465, SeedSource.next(), 1540403466, SeedSource.next(), SeedSource.next(), SeedSource.next());
    }

    /**
     * Private, so instances come only from bindView, which passes the root view as both the first
     * and the third argument.
     */
    private FeedbackActivityBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
    }

    private ConstraintLayout getRootLayout() {
        return (ConstraintLayout) dispatch(new Object[]{this}, -812768776, SeedSource.next(), 812768780, SeedSource.next(), SeedSource.next(), SeedSource.next());
    }

    /**
     * Expects a View in objArr[0] and returns a new binding, or throws NullPointerException naming
     * the resource of the missing id.
     */
    private static Object bindView(Object[] objArr) {
        View view = (View) objArr[0];
        int i = state + 5;
        tick = i % 128;
        if (i % 2 == 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fv_body);
            throw null;
        }
        int i2 = R.id.fv_body;
        // findChildViewById searches the view's descendants for the body id and returns null when
        // no match is found.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
        if (constraintLayout != null) {
            // The root itself is cast, so the top element of the layout must be a
            // ConstraintLayout.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            FeedbackActivityBinding feedbackActivityBinding = new FeedbackActivityBinding(constraintLayout2, constraintLayout, constraintLayout2);
            int i3 = tick + 21;
            state = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return feedbackActivityBinding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    private static FeedbackActivityBinding bind(View view) {
        // Passes the same fixed pair that inflateView uses to bind a freshly inflated view.
        return (FeedbackActivityBinding) dispatch(new Object[]{view}, -898960841, SeedSource.next(), 898960844, SeedSource.next(), SeedSource.next(), SeedSource.next());
    }

    public static FeedbackActivityBinding inflate(LayoutInflater layoutInflater) {
        // Public entry for callers; the cast throws if dispatch hands back anything other than a
        // binding.
        return (FeedbackActivityBinding) dispatch(new Object[]{layoutInflater}, 1561973491, SeedSource.next(), -1561973489, SeedSource.next(), SeedSource.next(), SeedSource.next());
    }

    private static FeedbackActivityBinding createBinding(LayoutInflater layoutInflater) {
        // Passes the same fixed pair that inflateBinding forwards with.
        return (FeedbackActivityBinding) dispatch(new Object[]{layoutInflater}, -1160775622, SeedSource.next(), 1160775622, SeedSource.next(), SeedSource.next(), SeedSource.next());
    }

    private static Object inflateView(Object[] objArr) {
        LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
        SeedSource.next();
        SeedSource.next();
        // Inflates with no parent and attachToRoot false, so the view stays detached until the
        // caller adds getRoot() to a hierarchy. The inflated view then goes back through dispatch
        // with the pair that bind uses.
        FeedbackActivityBinding feedbackActivityBinding = (FeedbackActivityBinding) dispatch(new Object[]{layoutInflater.inflate(R.layout.facevalidation_user_feedback_activity, null, false)}, -898960841, SeedSource.next(), 898960844, SeedSource.next(), SeedSource.next(), SeedSource.next());
        int i = state + 93;
        tick = i % 128;
        if (i % 2 == 0) {
            int i2 = 57 / 0;
        }
        return feedbackActivityBinding;
    }

    /**
     * Expects a LayoutInflater in objArr[0] and returns the binding produced by a nested dispatch
     * call.
     */
    private static Object inflateBinding(Object[] objArr) {
        LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
        int i = state + 63;
        tick = i % 128;
        if (i % 2 == 0) {
            FeedbackActivityBinding feedbackActivityBinding = (FeedbackActivityBinding) dispatch(new Object[]{layoutInflater}, -1160775622, SeedSource.next(), 1160775622, SeedSource.next(), SeedSource.next(), SeedSource.next());
            throw null;
        }
        FeedbackActivityBinding feedbackActivityBinding2 = (FeedbackActivityBinding) dispatch(new Object[]{layoutInflater}, -1160775622, SeedSource.next(), 1160775622, SeedSource.next(), SeedSource.next(), SeedSource.next());
        int i2 = tick + 69;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return feedbackActivityBinding2;
    }
}
