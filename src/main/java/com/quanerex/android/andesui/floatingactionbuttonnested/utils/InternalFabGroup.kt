/*
 * Shows a full-screen overlay with a main button pinned at a given point and a stack of labelled
 * secondary-button rows. The secondary constructor builds the rows with their labels hidden and
 * wires every dismissal path into onDismiss. The first onMeasure moves the main button's container
 * into place, pushes each row down by a cumulative offset and starts the expand animation.
 * animateCollapse plays the reverse and calls onDismiss(false) when it ends, while
 * animateMainButtonTo slides the main button sideways relative to the stored location.
 */
package com.quanerex.android.andesui.floatingactionbuttonnested.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.J4
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.databinding.InternalFabGroupBinding
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior
import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize
import com.quanerex.android.andesui.floatingactionbuttonnested.SecondaryButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewFontWeight
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

/**
 * Internal view that holds the main button and the rest of the optional buttons.
 */
@SuppressLint("ViewConstructor")
internal class InternalFabGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    /**
     * Inflated into this layout on first access, which is the main button setup in the secondary
     * constructor, so every later use shares the same views.
     */
    private val binding: InternalFabGroupBinding by lazy {
        InternalFabGroupBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Receives true only from a tap on the overlay background; the main button, the back key, a
     * row click and the end of animateCollapse all pass false.
     */
    internal var onDismiss: ((Boolean) -> Unit)? = null
    /**
     * The point where the first onMeasure puts the main button container's right and bottom edges,
     * and the reference that animateMainButtonTo measures its horizontal shift from.
     */
    private var location: Point = Point(0, 0)

    /**
     * Makes the positioning and expand animation in onMeasure run once, although Android measures
     * a view many times.
     */
    private var measured = false
    internal var isMainButtonExpanded: Boolean = false

    constructor(
        context: Context,
        location: Point,
        mainButtonText: String?,
        isMainButtonExpanded: Boolean,
        secondaryButtonList: List<SecondaryButton>,
        onDismiss: (Boolean) -> Unit,
    ) : this(context, null) {
        this.onDismiss = onDismiss
        this.location = location
        this.isMainButtonExpanded = isMainButtonExpanded

        // Fills the parent so that taps anywhere outside the buttons reach the background click
        // listener.
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)

        // Rows are drawn while translated away from their laid-out place during the animations, so
        // children must not be clipped to their bounds.
        clipChildren = false

        setOnClickListener {
            onDismiss(true)
        }

        binding.mainButton.apply {
            icon = ContextCompat.getDrawable(context, R.drawable.andes_ui_close_20)!!
            text = mainButtonText

            // Only the non-expanded case needs a change; otherwise the main button keeps the
            // behavior it was inflated with.
            if (!isMainButtonExpanded) {
                setBehaviorAnimated(AndesFloatingActionButtonBehavior.COLLAPSED, animation = true)
            }

            // The button consumes its own tap, so it dismisses with false and never triggers the
            // background listener's true.
            setOnClickListener {
                onDismiss(false)
            }
        }

        // The view must be able to take focus for the key listener below to receive the back key.
        isFocusable = true
        isFocusableInTouchMode = true
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Reacts only on ACTION_UP, so one back press dismisses once; other keys return
                // false and are handled elsewhere.
                onDismiss(false)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            secondaryButtonList.forEach { item ->
                val subFloatingActionButton = AndesFloatingActionButton(
                    context = context,
                    size = AndesFloatingActionButtonSize.SMALL,
                    hierarchy = AndesFloatingActionButtonHierarchy.QUIET,
                    icon = item.icon,
                    text = item.text,
                    color = item.color,
                ).apply {
                    // Each small quiet button starts collapsed, so the row shows the text in the
                    // separate label beside it.
                    setBehaviorAnimated(AndesFloatingActionButtonBehavior.COLLAPSED, animation = true)
                }

                val text = AndesTextView(context).apply {
                    setStyle(AndesTextViewStyle.NestedFabLabel)
                    setText(item.text)
                    setFontWeight(AndesTextViewFontWeight.NestedFabLabel)
                    setTextColor(
                        b4.a(
                            R.styleable.AndesFabTokens_andesFabNestingColorText,
                            R.color.andes_color_white,
                            context,
                        ).colorInt(context),
                    )
                    // Radius 30 with zero x and y offsets gives an even shadow around the glyphs,
                    // which keeps the label readable over the content behind the overlay.
                    setShadowLayer(
                        30f,
                        0f, 0f,
                        ContextCompat.getColor(context, R.color.andes_gray_950),
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        MATCH_PARENT,
                    ).apply {
                        setMargins(
                            0,
                            J4.a(0),
                            J4.a(16),
                            J4.a(16),
                        )
                        gravity = Gravity.END
                    }
                    // Stays hidden until the expand animation in onMeasure fades it in through
                    // child.getChildAt(0).
                    alpha = 0f
                    gravity = Gravity.CENTER_VERTICAL
                }

                // The label is added before the button, so index 0 of each row is the label; both
                // animation methods depend on that order.
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.END

                    subFloatingActionButton.apply {
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            WRAP_CONTENT, WRAP_CONTENT,
                        ).apply {
                            setMargins(
                                0,
                                0,
                                J4.a(8),
                                J4.a(16),
                            )
                        }
                    }
                    addView(text)
                    addView(subFloatingActionButton)
                    // The whole row is the click target: it runs the item's action first and then
                    // dismisses with false.
                    setOnClickListener {
                        item.onClick()
                        this@InternalFabGroup.onDismiss?.invoke(false)
                    }
                }

                // Rows are added in list order, so the last item gets the smallest start offset in
                // onMeasure.
                binding.andesFabItemsContainer.addView(linearLayout)
            }
        } else {
            // Builds the same rows as the branch above on API levels below N; a change to either
            // branch must be repeated in the other to keep rows alike.
            secondaryButtonList.forEach { item ->
                val subFloatingActionButton = AndesFloatingActionButton(
                    context = context,
                    size = AndesFloatingActionButtonSize.SMALL,
                    hierarchy = AndesFloatingActionButtonHierarchy.QUIET,
                    icon = item.icon,
                    text = item.text,
                    color = item.color,
                ).apply {
                    setBehaviorAnimated(AndesFloatingActionButtonBehavior.COLLAPSED, animation = true)
                }

                val text = AndesTextView(context).apply {
                    setStyle(AndesTextViewStyle.NestedFabLabel)
                    setText(item.text)
                    setFontWeight(AndesTextViewFontWeight.NestedFabLabel)
                    setTextColor(
                        b4.a(
                            R.styleable.AndesFabTokens_andesFabNestingColorText,
                            R.color.andes_color_white,
                            context,
                        ).colorInt(context),
                    )
                    setShadowLayer(
                        30f,
                        0f, 0f,
                        ContextCompat.getColor(context, R.color.andes_gray_950),
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        MATCH_PARENT,
                    ).apply {
                        setMargins(
                            0,
                            J4.a(0),
                            J4.a(16),
                            J4.a(16),
                        )
                        gravity = Gravity.END
                    }
                    alpha = 0f
                    gravity = Gravity.CENTER_VERTICAL
                }

                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.END

                    subFloatingActionButton.apply {
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            WRAP_CONTENT, WRAP_CONTENT,
                        ).apply {
                            setMargins(
                                0,
                                0,
                                J4.a(8),
                                J4.a(16),
                            )
                        }
                    }
                    addView(text)
                    addView(subFloatingActionButton)
                    setOnClickListener {
                        item.onClick()
                        this@InternalFabGroup.onDismiss?.invoke(false)
                    }
                }

                binding.andesFabItemsContainer.addView(linearLayout)
            }
        }

        // Takes the focus once laid out so the key listener receives the back key
        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removes itself first, so focus is requested only on the first draw;
                    // returning true lets that frame draw.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    requestFocus()
                    return true
                }
            },
        )
    }

    internal fun animateCollapse() {
        val binding = binding
        // Runs only after every animator in the set has ended, so the overlay is dismissed after
        // the rows have moved out.
        val onFinish: () -> Unit = { onDismiss?.invoke(false) }
        val alphaList: MutableList<ObjectAnimator> = mutableListOf()
        val translationList: MutableList<ObjectAnimator> = mutableListOf()
        val alphaTextList: MutableList<ObjectAnimator> = mutableListOf()
        // Adds up row heights from the last row upward. With three 56px rows, index 2 slides to
        // 56, index 1 to 112 and index 0 to 168, the same offsets onMeasure starts them from.
        var translationValue = 0f
        for (i in binding.andesFabItemsContainer.childCount - 1 downTo 0) {
            // Children that are not ViewGroups are skipped because the label is reached with
            // getChildAt(0).
            val child = binding.andesFabItemsContainer.getChildAt(i) as? ViewGroup ?: continue
            translationValue += child.measuredHeight

            alphaList.add(
                child.fabAlphaAnimation(0f),
            )

            // Accelerating makes the rows leave slowly and then speed up, the reverse of the
            // decelerating expand.
            val interpolator = AccelerateInterpolator()
            translationList.add(
                ObjectAnimator.ofFloat(
                    child,
                    TRANSLATION_Y,
                    translationValue,
                ).apply {
                    this.interpolator = interpolator
                    // 450 ms, the same as the expand translation.
                    duration = 450
                },
            )

            alphaTextList.add(
                child.getChildAt(0).fabAlphaAnimation(0f),
            )
        }

        buildAnimatorSet {
            // All fades and slides start at once; the one end listener fires when the whole set
            // finishes.
            playTogether(alphaTextList + translationList + alphaList)
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onFinish()
                    }
                },
            )
        }.start()
    }

    internal fun animateMainButtonTo(targetPoint: Point) {
        val binding = binding
        val horizontalAnim = ObjectAnimator.ofFloat(
            binding.mainButtonContainer,
            TRANSLATION_X,
            (targetPoint.x - location.x).toFloat(),
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 100
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // After the slide, a blank view the size of the parent is added to the
                        // binding's root; being added last puts it above the earlier children.
                        val newTouchableView = View(binding.mainButtonContainer.context).apply {
                            layoutParams = LayoutParams(
                                MATCH_PARENT, MATCH_PARENT,
                            )
                            isEnabled = true
                        }
                        binding.root.addView(newTouchableView)
                    }
                },
            )
        }
        horizontalAnim.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every later measure pass, including the measure call below, skips this block, so it
        // cannot recurse.
        if (!measured) {
            measured = true
            var translationValue = 0f
            for (i in binding.andesFabItemsContainer.childCount - 1 downTo 0) {
                binding.andesFabItemsContainer.getChildAt(i)?.apply {
                    // A measure spec of 0 is UNSPECIFIED with size 0, so each row reports its
                    // natural height even before layout gives it a size.
                    measure(0, 0)
                    translationValue += measuredHeight
                    translationY = translationValue
                    alpha = 0f
                }
            }

            binding.mainButtonContainer.apply {
                (layoutParams as MarginLayoutParams).apply {
                    // Subtracting the measured size puts the right and bottom edges on location: a
                    // 200x150 container with location (1000, 2000) gets margins 800 and 1850.
                    leftMargin = location.x - measuredWidth
                    topMargin = location.y - measuredHeight
                    // Assigning the params back asks for a new layout so the margins take effect.
                    layoutParams = this
                }
            }

            // Measures again so the new margins count in this pass; the measured flag is already
            // set, so this call does not repeat the block.
            measure(widthMeasureSpec, heightMeasureSpec)

            val binding = binding
            val alphaList: MutableList<ObjectAnimator> = mutableListOf()
            val translationList: MutableList<ObjectAnimator> = mutableListOf()
            val alphaTextList: MutableList<ObjectAnimator> = mutableListOf()
            for (i in binding.andesFabItemsContainer.childCount - 1 downTo 0) {
                val child = binding.andesFabItemsContainer.getChildAt(i) as? ViewGroup ?: continue

                alphaList.add(
                    child.fabAlphaAnimation(1f),
                )

                // Decelerating makes each row arrive gently at translation 0, its laid-out place.
                val interpolator = DecelerateInterpolator()
                translationList.add(
                    ObjectAnimator.ofFloat(
                        child,
                        TRANSLATION_Y,
                        0f,
                    ).apply {
                        this.interpolator = interpolator
                        duration = 450
                    },
                )

                alphaTextList.add(
                    child.getChildAt(0).fabAlphaAnimation(1f),
                )
            }

            buildAnimatorSet {
                // Fades rows and labels in and slides each row from its start offset to 0, all
                // together, without notifying anyone when it ends.
                playTogether(alphaList + translationList + alphaTextList)
            }.start()
        }
    }

    internal companion object {

        internal const val INITIAL_STATE = 0
    }
}
