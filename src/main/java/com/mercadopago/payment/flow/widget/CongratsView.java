/*
 * Plays a success animation in stages and then notifies a listener. show fills or hides the title
 * and message. On API 21 and above it then runs a circular reveal of the container before the
 * check animation; older APIs start the check directly. When the check completes, the text block
 * slides and fades in, and the end of that slide picks the exit. That exit is a delayed background
 * reveal when willSign is set, a delayed slide-out of the card otherwise, or an immediate callback
 * when ViewCompat.C(this) is false or the API is below 21. setCenter, setWillSign and
 * setNoAnimationEnd only store values, so they must be called before show.
 */
package com.mercadopago.payment.flow.widget;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mercadopago.design.views.Check;
import com.mercadopago.payment.flow.AppResources;

public class CongratsView extends FrameLayout {
    private Check check;
    private ViewGroup checkText;
    private TextView titleView;
    private TextView messageView;
    private ViewGroup checkLayout;
    /**
     * This is the reveal origin. 0 means unset and falls back to the view centre, so a coordinate
     * of exactly 0 cannot be chosen.
     */
    private int centerX;
    private int centerY;
    private OnFinishedListener listener;
    private boolean willSign;
    /**
     * When true, the API 21+ path stops after the text animation, with no exit animation and no
     * listener call.
     */
    private boolean noAnimationEnd;
    /**
     * This comes from the landscape_orientation attribute and picks the inflated layout. The
     * single-argument constructor passes no attributes, so it always inflates congrats_view.
     */
    private boolean landscape = false;

    public CongratsView(Context context) {
        super(context);
        init(null);
    }

    public CongratsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CongratsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void setCenter(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public void setWillSign(boolean willSign) {
        this.willSign = willSign;
    }

    public void setNoAnimationEnd(boolean noAnimationEnd) {
        this.noAnimationEnd = noAnimationEnd;
    }

    private void init(AttributeSet attrs) {
        // Attributes are read before inflation because landscape decides which layout gets
        // inflated.
        readAttributes(attrs);
        inflate(getContext(), landscape ? AppResources.Layout2.congrats_view_land : AppResources.Layout2.congrats_view,
                this);
        findViews();
        // The view has not been laid out during construction, so getWidth and getHeight return 0
        // and an unset centre stays 0. revealContainer repeats this fallback at show time, once a
        // size exists.
        centerX = centerX == 0 ? getWidth() / 2 : centerX;
        centerY = centerY == 0 ? getHeight() / 2 : centerY;
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    AppResources.Styleable.CongratsView,
                    0, 0
            );

            try {
                landscape = a.getBoolean(AppResources.Styleable.CongratsView_landscape_orientation, false);
            } finally {
                a.recycle();
            }
        }
    }

    private void findViews() {
        check = (Check) findViewById(AppResources.Id.check);
        checkText = (ViewGroup) findViewById(AppResources.Id.check_text);
        titleView = (TextView) findViewById(AppResources.Id.congrats_check_message_title);
        messageView = (TextView) findViewById(AppResources.Id.congrats_check_message);
        checkLayout = (ViewGroup) findViewById(AppResources.Id.congrats_check_layout);
    }

    public void show(OnFinishedListener listener, String title, String message) {
        setTextOrHide(titleView, title);
        setTextOrHide(messageView, message);
        this.listener = listener;
        startEntrance();
    }

    private void setTextOrHide(TextView view, String message) {
        // Null or empty text hides the view. Non-empty text does not set it back to VISIBLE, so a
        // view hidden by an earlier show stays hidden.
        if (TextUtils.isEmpty(message)) {
            view.setVisibility(GONE);
        } else {
            view.setText(message);
        }
    }

    private void startEntrance() {
        if (isPreLollipop()) {
            animateCheck();
        } else {
            revealContainer();
        }
    }

    private boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < 21;
    }

    @TargetApi(21)
    private void revealContainer() {
        View view = findViewById(AppResources.Id.congrats_container);
        // The radius is the container's larger side. For a 1080×1920 view with no setCenter call,
        // the reveal starts at (540, 960), with radius 1920 if the container has the same size.
        int finalRadius = Math.max(view.getWidth(), view.getHeight());
        centerX = centerX == 0 ? getWidth() / 2 : centerX;
        centerY = centerY == 0 ? getHeight() / 2 : centerY;
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, finalRadius);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The check animation starts only when the 500 ms reveal has ended.
                animateCheck();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(500);
        animator.start();
    }

    private void animateCheck() {
        check.setListener(new Check.CheckListener() {
            @Override
            public void onFirstPhaseEnd() {

            }

            @Override
            public void onComplete() {
                // The text animation waits for the check's onComplete; onFirstPhaseEnd is ignored.
                animateCheckMessage();
            }
        });
        check.startAnimations();
    }

    private void animateCheckMessage() {
        AnimationSet set = new AnimationSet(true);
        checkText.setVisibility(VISIBLE);
        // The text block starts 1.5 times its own height below its resting place and slides up
        // into place while fading from 0.2 to full opacity, both over 500 ms.
        TranslateAnimation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The exit step is driven by the end of the slide, not by the end of the fade.
                onEntranceEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        slideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        slideAnimation.setDuration(500);
        Animation fadeIn = new AlphaAnimation(0.2f , 1.0f);
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(500);
        set.addAnimation(slideAnimation);
        set.addAnimation(fadeIn);
        checkText.startAnimation(set);
    }

    private void onEntranceEnd() {
        if (ViewCompat.C(this) && !isPreLollipop()) {
            if (!noAnimationEnd) {
                if (willSign) {
                    revealBackground();
                } else {
                    slideOutCard();
                }
            }
        } else {
            // The listener is called here and in both exits without a null check, so show needs a
            // non-null listener.
            listener.onFinished();
        }
    }

    private void slideOutCard() {
        Animation slideAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.slide_out_up);
        slideAnimation.setDuration(500);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                checkLayout.setVisibility(GONE);
                listener.onFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The card holds for 2300 ms before its 500 ms slide, so the listener fires about 2.8 s
        // after the text has settled.
        slideAnimation.setStartOffset(2300);
        checkLayout.startAnimation(slideAnimation);
    }

    @TargetApi(21)
    private void revealBackground() {
        // The white background is revealed from the view centre out to the larger side, after the
        // same 2300 ms hold. It is set visible when the animator reports its start.
        final View view = findViewById(AppResources.Id.white_backround);
        Animator animator = ViewAnimationUtils.createCircularReveal(view, getWidth() / 2, getHeight() / 2, 0,
                Math.max(getWidth(), getHeight()));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setStartDelay(2300);
        animator.setDuration(500);
        animator.start();
    }

    public interface OnFinishedListener {
        void onFinished();
    }
}
