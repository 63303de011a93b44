package com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.credits.ui_components.components.ComponentStyles
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.flox.performers.updateProgressBar.UpdateProgressBarBinder
import kotlin.jvm.JvmOverloads
import kotlin.jvm.Volatile
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

/**
 * Componente de Barra de Progreso (ProgressBar).
 *
 * Este componente soporta dos tipos de representación visual:
 * 1. **Determinate:** Progreso lineal con esquinas redondeadas.
 * 2. **Indeterminate:** Animación en bucle que llena la barra y luego la recoge.
 *
 * Características principales:
 * - Drawables de progreso generados por código a partir de los colores del modelo.
 * - Sistema de animaciones explícito (Start, Finish, Reset).
 * - Al terminar una animación disparada por un estado, se notifica al delegate.
 */
class ProgressBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: ProgressBarBasicModel
) : ModelComponent<ProgressBarBasicModel>(context, attrs, defStyleAttr, model) {

    var progressBar: ProgressBar? = null
    var currentAnimator: Animator? = null

    /**
     * Starts true and turns false in applyState. It turns true again once a finish is dispatched,
     * so the delegate hears one finish per state change.
     */
    @Volatile
    var isIdle = true

    /**
     * Set before cancelling, so the cancelled indeterminate set's end callback does not restart
     * the loop. startAnimation clears it.
     */
    @Volatile
    var isStopping = false

    private val localDelegate: ProgressBarDelegate?
        get() = delegate as? ProgressBarDelegate

    override fun initView() {
        // Fondo transparente
        setBackgroundColor(Color.TRANSPARENT)

        progressBar = ProgressBar(
            context, null, ComponentStyles.CreditsUIComponentsCompat_ProgressBarHorizontal
        )

        progressBar?.apply {
            // Altura fija de BAR_HEIGHT
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                BAR_HEIGHT
            )
            setBackgroundColor(Color.TRANSPARENT)
            setupProgressDrawable(this)
        }

        addView(progressBar)

        // Autoplay bypasses applyState, so isIdle stays true and no finish event reaches the
        // delegate.
        if (model.withAutoPlay) {
            startAnimation()
        }
    }

    /**
     * Configura el drawable de la barra de progreso dinámicamente.
     *
     * Esto permite soportar las propiedades `trackTintColor` y `progressTintColor` del modelo.
     * Se usa [ClipDrawable] para recortar la barra de progreso según el valor actual,
     * dándole el aspecto visual de relleno.
     */
    private fun setupProgressDrawable(bar: ProgressBar) {
        // Each call builds new drawables, so clip levels start fresh.
        bar.progressDrawable = when (model.type) {
            ProgressBarType.DETERMINATE -> createDeterminateDrawable()
            // Later layers draw on top. Secondary, in the progress color, fills first. Then the
            // top progress layer, in the track color, covers it from the start edge, so the bar
            // appears to empty.
            ProgressBarType.INDETERMINATE -> {
                val background = createTrackDrawable(model.trackTintColor)
                val secondary = ClipDrawable(createTrackDrawable(model.progressTintColor), Gravity.START, ClipDrawable.HORIZONTAL)
                val progress = ClipDrawable(createTrackDrawable(model.trackTintColor), Gravity.START, ClipDrawable.HORIZONTAL)

                LayerDrawable(arrayOf(background, secondary, progress)).apply {
                    setId(0, android.R.id.background)
                    setId(1, android.R.id.secondaryProgress)
                    setId(2, android.R.id.progress)
                }
            }
        }
    }

    private fun createDeterminateDrawable(): LayerDrawable {
        val background = createTrackDrawable(model.trackTintColor)
        val progress = ClipDrawable(
            createTrackDrawable(model.progressTintColor),
            Gravity.START,
            ClipDrawable.HORIZONTAL
        )
        return LayerDrawable(arrayOf(background, progress)).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
    }

    /**
     * Crea un drawable con esquinas redondeadas del color indicado.
     */
    private fun createTrackDrawable(colorString: String): GradientDrawable {
        ReflectionHelper.createGradientDrawable(0).also {
            it.setColor(ViewUtils.resolveColor(context, colorString))
            it.cornerRadius = CORNER_RADIUS.toFloat()
            return it
        }
    }

    /**
     * Gestiona el ciclo de vida de la animación.
     * Implementa un patrón de limpieza segura:
     * 1. Marca el estado interno (`isStopping`) para detener loops recursivos.
     * 2. Cancela cualquier animador en curso antes de iniciar uno nuevo.
     */
    fun applyState(state: ProgressBarAnimationState) {
        // Marks a state change so the next animation end notifies the delegate.
        isIdle = false
        when (state) {
            // Rebuilding restores the indeterminate layers that FINISH replaces and drops old clip
            // levels.
            ProgressBarAnimationState.START, ProgressBarAnimationState.RESET -> {
                // Refresh drawable to apply dynamic colors and reset clip
                progressBar?.let { setupProgressDrawable(it) }

                isStopping = true
                if (currentAnimator?.isRunning == true) {
                    currentAnimator?.cancel()
                    currentAnimator = null
                }
                startAnimation()
            }

            ProgressBarAnimationState.FINISH -> {
                isStopping = true
                if (currentAnimator?.isRunning == true) {
                    currentAnimator?.cancel()
                    currentAnimator = null
                }

                progressBar?.let { bar ->
                    if (model.type == ProgressBarType.INDETERMINATE) {
                        // The determinate layers show the progress color, so the bar ends filled
                        // instead of emptying.
                        bar.progressDrawable = createDeterminateDrawable()
                        bar.secondaryProgress = 0
                    }

                    // Fraction already done. For example, progress 30 of max 100 gives 0.3, so the
                    // finish run starts at 150 of 500 and still lasts FINISH_DURATION ms.
                    val currentProgress = bar.progress.toFloat() / bar.max

                    animateProgress(this, FINISH_DURATION, (currentProgress * FINISH_DURATION).toInt())
                }
            }
        }
    }

    fun startAnimation() {
        isStopping = false
        when (model.type) {
            ProgressBarType.DETERMINATE -> {
                animateProgress(this, model.duration.toInt(), 0)
            }
            ProgressBarType.INDETERMINATE -> {
                startIndeterminateAnimation()
            }
        }
    }

    /**
     * Four phases of model.duration each, so one loop takes 4 × duration; 1000 ms gives a 4000 ms
     * loop. The two 100→100 animators only hold the bar still.
     */
    private fun getIndeterminateAnimatorSet(): AnimatorSet {
        // Fase 1: Crecimiento (0 -> 100)
        val growObject1 = ObjectAnimator.ofInt(progressBar, "secondaryProgress", 0, 100).apply {
            duration = model.duration
            interpolator = AccelerateDecelerateInterpolator()
        }
        // Fase 2: Pausa al 100
        val growObject2 = ObjectAnimator.ofInt(progressBar, "secondaryProgress", 100, 100).apply {
            duration = model.duration
        }
        // Fase 3: Recogida (0 -> 100)
        val growObject3 = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            duration = model.duration
            interpolator = AccelerateDecelerateInterpolator()
        }
        // Fase 4: Pausa al 100; al terminar se reinicia el progreso
        val growObject4 = ObjectAnimator.ofInt(progressBar, "progress", 100, 100).apply {
            duration = model.duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing progress removes the track-colored cover before the next loop's
                    // fill.
                    progressBar?.progress = 0
                }
            })
        }
        return AnimatorSet().apply {
            playSequentially(growObject1, growObject2, growObject3, growObject4)
        }
    }

    /**
     * Stored in currentAnimator so applyState can cancel it.
     */
    fun startIndeterminateAnimation() {
        getIndeterminateAnimatorSet().apply {
            addListener(IndeterminateAnimatorListener(this@ProgressBarComponent))
            start()
            currentAnimator = this
        }
    }

    companion object {
        /**
         * Length of the finishing run in milliseconds, also used as its progress max.
         */
        const val FINISH_DURATION = 500

        /**
         * Radio de las esquinas del track.
         */
        @JvmField
        val CORNER_RADIUS: Int = dpToPx(4)

        @JvmField
        val BAR_HEIGHT: Int = dpToPx(4)

        fun animateProgress(
            component: ProgressBarComponent,
            duration: Int,
            from: Int = 0
        ) {
            // max equals duration, so one progress unit is one millisecond. For example, 3000 ms
            // runs 0→3000 linearly.
            component.progressBar?.max = duration
            component.progressBar?.progress = from

            ObjectAnimator.ofInt(component.progressBar, "progress", from, duration).apply {
                interpolator = LinearInterpolator()
                this.duration = duration.toLong()
                startDelay = 0
                addListener(ProgressCompletionListener(component))
                start()
                // Kept so a later applyState can cancel it.
                component.currentAnimator = this
            }
        }

        fun dispatchFinishEvent(component: ProgressBarComponent) {
            // A delegate that is not a ProgressBarDelegate is skipped. Otherwise it is cast to
            // UpdateProgressBarBinder and its event is performed. isIdle is reset either way.
            if (!component.isIdle) {
                component.localDelegate?.let {
                    val binder = it as UpdateProgressBarBinder
                    val event = binder.data.event
                    binder.flox.performEvent(event)
                }
                component.isIdle = true
            }
        }
    }
}
