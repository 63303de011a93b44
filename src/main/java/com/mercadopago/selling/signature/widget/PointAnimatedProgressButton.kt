/*
 * Wraps an inner button, a progress bar, a text label and a Lottie animation in one layout, and
 * turns the button into a success animation. The init block inflates the layout, finds the four
 * children and reads the optional button text from XML. morphToCircle runs three 500 ms animators
 * together that shrink the button to a circle while changing its color. When the color animator
 * ends, the button is hidden and the Lottie animation plays once. The optional AnimationListener
 * hears when Lottie starts and when it finishes, after which the whole view is hidden; enabled
 * state and clicks are forwarded to the inner button.
 */
package com.mercadopago.selling.signature.widget

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.quanerex.android.ui.widgets.MeliButton
import com.mercadopago.selling.signature.R

class PointAnimatedProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var meliButton: MeliButton
    private var progressBar: ProgressBar
    private var textView: TextView
    private var lottieAnimationView: LottieAnimationView
    /**
     * Stays null until setAnimationListener is called, and both callbacks are skipped while it is
     * null.
     */
    private var animationListener: AnimationListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        View.inflate(context, R.layout.isp_sf_signature_point_animated_progress_button, this)
        meliButton = findViewById(R.id.point_animated_progress_melibutton)
        progressBar = findViewById(R.id.point_animated_progress_bar)
        textView = findViewById(R.id.point_animated_progress_text)
        lottieAnimationView = findViewById(R.id.point_animated_progress_lottie)
        // A repeat count of 0 makes the Lottie animation play once, so its end callback is
        // reached.
        lottieAnimationView.repeatCount = DEFAULT_VALUE
        // On animation end, the object passed here reports onAnimationFinished and then sets this
        // whole layout to GONE, not just the Lottie child.
        lottieAnimationView.a(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animationListener?.onAnimationFinished()
                visibility = GONE
            }
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        attrs?.let {
            setupAttributes(it)
        }
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.isp_sf_signature_PointAnimatedProgressButton, DEFAULT_VALUE, DEFAULT_VALUE
        )
        // recycle runs in finally, so the TypedArray is released even if reading the text throws;
        // a missing buttonText keeps the layout's default text.
        try {
            val buttonText = typedArray.getString(R.styleable.isp_sf_signature_PointAnimatedProgressButton_buttonText)
            buttonText?.let { textView.text = it }
        } finally {
            typedArray.recycle()
        }
    }

    fun morphToCircle() {
        progressBar.visibility = INVISIBLE
        textView.visibility = INVISIBLE
        // The new background must be a GradientDrawable, because it is cast below to change its
        // corner radius and color.
        meliButton.background = resources.getDrawable(R.drawable.isp_sf_signature_color_background_shape)
        // Velocidad del effecto que hace el boton a redondo
        val durationValue = 500

        val distance = resources.getDimension(R.dimen.ui_050m)
        // Sizes come from the current layout, so this must run after the button has been measured.
        // For a 300x48 button the width goes from 300 to 48 and the radius to 24, which gives a 48
        // px circle.
        val finalDistance: Float = meliButton.height / 2f

        val scaleWidth = meliButton.width.toFloat()
        val finalScaleWidth = meliButton.height.toFloat()

        // Colores para la animacion del circulo verde
        val colorFrom =
            resources.getColor(R.color.ui_components_primary_color)
        val colorTo = resources.getColor(R.color.ui_components_success_color)

        val drawable = meliButton.background as GradientDrawable
        val anim1 = ValueAnimator.ofFloat(distance, finalDistance)
        val anim2 = ValueAnimator.ofFloat(scaleWidth, finalScaleWidth)
        val anim3: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        anim1.duration = durationValue.toLong()
        anim1.addUpdateListener { valueAnimator: ValueAnimator ->
            drawable.cornerRadius = (valueAnimator.animatedValue as Float)
        }
        anim2.duration = durationValue.toLong()
        // Writing the width into the layout params and requesting layout resizes the button on
        // every frame.
        anim2.addUpdateListener { valueAnimator: ValueAnimator ->
            val layoutParams: ViewGroup.LayoutParams = meliButton.layoutParams
            layoutParams.width = (valueAnimator.animatedValue as Float).toInt()
            meliButton.requestLayout()
        }
        anim3.duration = durationValue.toLong()
        anim3.addUpdateListener { animator: ValueAnimator ->
            val color = animator.animatedValue
            drawable.setColor(color as Int)
        }
        anim1.start()
        anim2.start()
        anim3.start()
        // Only the color animator drives the next step. All three animators share one duration and
        // start together, and when this one ends the button is hidden and Lottie takes its place.
        anim3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                animationListener?.onAnimationStart()
                meliButton.visibility = INVISIBLE
                lottieAnimationView.visibility = VISIBLE
                lottieAnimationView.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    fun setText(text: String?) {
        textView.text = text
    }

    fun setText(text: Int) {
        textView.setText(text)
    }

    fun setAnimationListener(listener: AnimationListener) {
        animationListener = listener
    }

    /**
     * The enabled state lives on the inner button; this layout's own enabled flag is left
     * unchanged.
     */
    override fun isEnabled(): Boolean {
        return meliButton.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        meliButton.isEnabled = enabled
    }

    /**
     * Clicks are registered on the inner button only.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        meliButton.setOnClickListener(listener)
    }
}
