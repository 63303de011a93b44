/*
 * A draggable floating button that shows the view supplied by FabBinder and acts as the lifecycle
 * owner for its own view tree. onInterceptTouchEvent records each press and takes over the gesture
 * once movement passes the touch slop. onTouchEvent then moves the button, keeps it inside the
 * parent's insets and, on release, animates it to the nearest side edge. A release with no drag
 * and no long press counts as a tap. The binder is started and stopped as the view attaches,
 * detaches and changes window visibility.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.view.rive

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.quanerex.android.app_monitoring.core.AppMonitoring

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
internal class MaxwellRiveFABView(
    context: Context,
    private val config: FabConfig = FabConfig()
) : FrameLayout(context), LifecycleOwner {

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * The registry is moved straight to RESUMED and registered on the view tree, so child views
     * such as the binder's view can look it up. Nothing shown ever moves it out of RESUMED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).also {
        setViewTreeLifecycleOwner(this)
        it.currentState = Lifecycle.State.RESUMED }

    /**
     * The binder's view fills this frame, so touches on the button reach that child first.
     */
    private val binder = FabBinder(context.applicationContext).also {
        addView(
            it.view,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER,
            )
        )
    }

    // ── Callbacks públicos ────────────────────────────────────────────────────
    var onFabTapListener: (() -> Unit)? = null
    var onFabLongPressListener: (() -> Unit)? = null
    var onPositionChanged: ((translationX: Float, translationY: Float) -> Unit)? = null
    var onDragStarted: (() -> Unit)? = null  // notificado en el primer frame de drag

    /**
     * Compared squared against the squared finger distance, which avoids a square root on every
     * move event.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    private val longPressTimeout = config.longPressTimeoutMs.toLong()

    // ── Estado táctil interno ─────────────────────────────────────────────────
    private var isDragging = false
    private var isLongPressed = false
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f

    /**
     * Setting isLongPressed stops the following ACTION_UP from being treated as a tap. Moving past
     * the slop, lifting the finger, a cancel or a detach removes the pending runnable.
     */
    private val longPressRunnable = Runnable { isLongPressed = true; onFabLongPressListener?.invoke() }

    private var fixedSize: Int = 0

    init {
        contentDescription = config.contentDescription
        // The size is converted from dp to pixels; for example 56 dp at density 3 gives 168 px. A
        // value of 0 leaves measuring to the parent's specs.
        fixedSize = toPx(config.size).toInt()
        requestLayout()
    }

    // ── Ciclo de vida ─────────────────────────────────────────────────────────
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binder.start()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(longPressRunnable)
        animate().cancel()
        binder.stop()
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Hiding the window stops the binder and showing it starts it again, independently of
        // attach and detach.
        if (visibility == VISIBLE) binder.start() else binder.stop()
    }

    // ── Touch ─────────────────────────────────────────────────────────────────
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // ACTION_DOWN returns false so the child still receives the press. Once a move passes the
        // slop, returning true sends the child a cancel and routes later events to onTouchEvent,
        // where isDragging is already true.
        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops any running snap animation, so the translation captured below is the
                // button's current position rather than a moving target.
                animate().cancel()
                touchDownX = ev.rawX
                touchDownY = ev.rawY
                startTranslationX = translationX
                startTranslationY = translationY
                isDragging = false
                isLongPressed = false
                postDelayed(longPressRunnable, longPressTimeout)
                false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - touchDownX
                val dy = ev.rawY - touchDownY
                // Example: with a slop of 24 px, dx 20 and dy 15 give 625 > 576, so the gesture
                // becomes a drag.
                if (dx * dx + dy * dy > touchSlop * touchSlop) {
                    removeCallbacks(longPressRunnable)
                    if (!isDragging) {
                        isDragging = true
                        onDragStarted?.invoke()
                    }
                    true
                } else false
            }
            else -> false
        }
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                startTranslationX = translationX
                startTranslationY = translationY
                isDragging = false
                isLongPressed = false
                postDelayed(longPressRunnable, longPressTimeout)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - touchDownX
                val dy = event.rawY - touchDownY
                if (!isDragging && (dx * dx + dy * dy) > touchSlop * touchSlop) {
                    removeCallbacks(longPressRunnable)
                    if (!isDragging) {
                        isDragging = true
                        onDragStarted?.invoke()
                    }
                }
                if (isDragging) {
                    // Raw screen coordinates are used because they do not shift as the view itself
                    // moves.
                    translationX = startTranslationX + dx
                    translationY = startTranslationY + dy
                    clampToParent()
                }
                true
            }

            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPressRunnable)
                when {
                    isDragging -> {
                        isDragging = false
                        // If there is no ViewGroup parent, the drag ends without snapping and
                        // onPositionChanged is not called.
                        val parentView = parent as? ViewGroup ?: return true
                        // Al soltar, se acopla al borde lateral más cercano
                        val sideInsetPx = toPx(config.sideInset - config.insetBase())
                        // left and right are the layout positions without translation. Example:
                        // left 0, translation 700 and width 168 give a center of 784. In a 1080 px
                        // parent that is past 540, so the button goes to the right edge,
                        // sideInsetPx in from the border.
                        val btnCenterX = left + translationX + width / 2f
                        val targetX = if (btnCenterX < parentView.width / 2f)
                            -left + sideInsetPx
                        else
                            parentView.width - right - sideInsetPx
                        // Only X is animated; Y stays where clampToParent left it. withEndAction
                        // runs only if the animation ends normally, so a cancelled snap never
                        // reports a position.
                        animate()
                            .translationX(targetX)
                            .setDuration(config.durationMs)
                            .setInterpolator(DecelerateInterpolator())
                            .withEndAction { onPositionChanged?.invoke(translationX, translationY) }
                            .start()
                    }
                    // A press that already fired the long-press listener ends silently. Otherwise
                    // the click is dispatched and the tap listener is called.
                    !isLongPressed -> {
                        super.performClick()
                        onFabTapListener?.invoke()
                    }
                }
                true
            }

            // A cancelled gesture leaves the button wherever it was dragged, with no snap and no
            // position report.
            MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPressRunnable)
                isDragging = false
                animate().cancel()
                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    // Usa un tamaño fijo cuando la configuración lo define
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fixedSize > 0) {
            // EXACTLY is used for both dimensions, so the button is always square when a fixed
            // size is set.
            val spec = MeasureSpec.makeMeasureSpec(fixedSize, MeasureSpec.EXACTLY)
            super.onMeasure(spec, spec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    // Necesario para accesibilidad y onClick
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    // ── API pública ───────────────────────────────────────────────────────────

    fun setInitialPosition(translationX: Float, translationY: Float) {
        // Deferred with post so the change runs later on the UI thread. The values are not clamped
        // to the parent.
        post {
            this.translationX = translationX
            this.translationY = translationY
        }
    }

    fun setHighlight(enabled: Boolean) {
        // If viewModelInstance is null, nothing happens and nothing is reported. A failure to
        // reach the property is sent to error tracking instead of being thrown.
        binder.viewModelInstance?.runCatching {
            getBooleanProperty("Highlight").value = enabled
        }?.onFailure {
            AppMonitoring.errorTracking.addCustomError(
                Throwable("MaxwellRiveFABBinder: boolean 'Highlight' not available", it)
            )
        }
    }

    // Mantiene el botón dentro del padre respetando los márgenes configurados
    private fun clampToParent() {
        // Bounds are in translation space: minTx puts the left edge sideInsetPx from the parent's
        // left. Example: parent height 2000, top 1800, bottom 1968 and 48 px insets give a Y range
        // from -1752 to -16.
        val parent = parent as? ViewGroup ?: return
        val sideInsetPx = toPx(config.sideInset - config.insetBase())
        val topInsetPx = toPx(config.topInset - config.insetBase())
        val bottomInsetPx = toPx(config.bottomInset - config.insetBase())
        val minTx = -left + sideInsetPx
        val maxTx = parent.width - right - sideInsetPx
        val minTy = -top + topInsetPx
        val maxTy = parent.height - bottom - bottomInsetPx
        // An axis is left unclamped when the parent is too small for the insets, because coerceIn
        // throws if its minimum exceeds its maximum.
        if (minTx <= maxTx) translationX = translationX.coerceIn(minTx, maxTx)
        if (minTy <= maxTy) translationY = translationY.coerceIn(minTy, maxTy)
    }

    private fun toPx(dp: Number): Float = dp.toFloat() * resources.displayMetrics.density

    internal fun createMarginParams(gravityVal: Int) = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT,
        gravityVal
    ).also {
        // Each margin is reduced by config.insetBase() before the dp conversion. No top margin is
        // set.
        val side = toPx(config.sideMargin - config.insetBase()).toInt()
        it.marginStart = side
        it.marginEnd = side
        it.bottomMargin = toPx(config.bottomMargin - config.insetBase()).toInt()
    }
}
