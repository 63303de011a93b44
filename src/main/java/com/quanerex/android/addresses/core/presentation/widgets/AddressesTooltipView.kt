/*
 * A FrameLayout that inflates a tooltip layout (title, text, close button and two carets inside a
 * ConstraintLayout) and keeps each public property in step with those child views through custom
 * setters. Two nested enums carry the geometry: Position picks the side of an attached view's Rect
 * and, with a Gravity, computes the tooltip's top-left point; both enums also rewrite caret
 * constraints on a ConstraintSet cloned from the container. The init block finds the child views
 * before reading XML attributes, because every attribute is applied through a setter that writes
 * into them. onMeasure caps the width at maxWidth.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.addresses.core.R

/**
 * Property initializers below set backing fields without running the setters, so defaults such as
 * MIDDLE and ABOVE are not pushed into the views; only XML attributes or later assignments run the
 * setters.
 */
class AddressesTooltipView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /* Internal Views */
    internal val container: ConstraintLayout
    internal val titleView: TextView
    internal val textView: TextView
    /**
     * The position setter shows caretVertical for ABOVE and BELOW and caretHorizontal for AT_LEFT
     * and AT_RIGHT, and hides the other with GONE.
     */
    internal val caretVertical: View
    internal val caretHorizontal: View
    internal val closeButton: ImageButton

    /* Alignment of the tooltip text */
    enum class Gravity(val textAlignment: Int) {
        START(View.TEXT_ALIGNMENT_TEXT_START) {
            // Aligns the tooltip's leading edge with the attached view's leading edge.
            override fun getPosition(viewWidth: Int, start: Int, end: Int) = start.toFloat()
            // Clearing END leaves the vertical caret held only by START, so it sits at the
            // background's start edge instead of being centred.
            override fun constrainCaret(constraintSet: ConstraintSet) {
                constraintSet.apply {
                    /* Vertical caret */
                    clear(R.id.caret_vertical, ConstraintSet.END)
                    connect(R.id.caret_vertical, ConstraintSet.START, R.id.background, ConstraintSet.START)
                    /* Horizontal caret */
                    clear(R.id.caret_horizontal, ConstraintSet.BOTTOM)
                    connect(R.id.caret_horizontal, ConstraintSet.TOP, R.id.background, ConstraintSet.TOP)
                }
            }
        },
        MIDDLE(View.TEXT_ALIGNMENT_CENTER) {
            // Centres the tooltip on the attached span: start 100, end 300, size 120 gives (400 -
            // 120) / 2 = 140, so it spans 140 to 260 with midpoint 200, the same as the view's.
            override fun getPosition(viewWidth: Int, start: Int, end: Int) = (start + end - viewWidth) / 2f
            override fun constrainCaret(constraintSet: ConstraintSet) {
                // Constraining both opposite sides makes ConstraintLayout centre the caret between
                // them.
                constraintSet.apply {
                    /* Vertical caret */
                    connect(R.id.caret_vertical, ConstraintSet.START, R.id.background, ConstraintSet.START)
                    connect(R.id.caret_vertical, ConstraintSet.END, R.id.background, ConstraintSet.END)
                    /* Horizontal caret */
                    connect(R.id.caret_horizontal, ConstraintSet.TOP, R.id.background, ConstraintSet.TOP)
                    connect(R.id.caret_horizontal, ConstraintSet.BOTTOM, R.id.background, ConstraintSet.BOTTOM)
                }
            }
        },
        END(View.TEXT_ALIGNMENT_TEXT_END) {
            // Aligns trailing edges: end 300, size 120 gives 180, so the tooltip ends at 300.
            override fun getPosition(viewWidth: Int, start: Int, end: Int) = end.toFloat() - viewWidth
            override fun constrainCaret(constraintSet: ConstraintSet) {
                // Mirror of START: clearing START pins the caret to the background's end edge.
                constraintSet.apply {
                    /* Vertical caret */
                    clear(R.id.caret_vertical, ConstraintSet.START)
                    connect(R.id.caret_vertical, ConstraintSet.END, R.id.background, ConstraintSet.END)
                    /* Horizontal caret */
                    clear(R.id.caret_horizontal, ConstraintSet.TOP)
                    connect(R.id.caret_horizontal, ConstraintSet.BOTTOM, R.id.background, ConstraintSet.BOTTOM)
                }
            }
        };

        /* Returns the position of the tooltip (horizontally if vertical positioned or vice versa). */
        abstract fun getPosition(viewWidth: Int, start: Int, end: Int): Float

        /* Changes the caret's constraints based on the gravity. */
        abstract fun constrainCaret(constraintSet: ConstraintSet)
    }

    /* Position of the tooltip in relation to the view */
    enum class Position(val rotation: Int) {
        AT_LEFT(180) {
            // x puts the tooltip's right edge on the view's left edge, for example left 200 and
            // width 120 give x 80; y comes from Gravity along the vertical axis, so tooltipSize.y
            // is passed as its size argument.
            override fun calculateTooltipPosition(attachedViewPosition: Rect, tooltipSize: Point, gravity: Gravity) =
                PointF(
                    (attachedViewPosition.left - tooltipSize.x).toFloat(),
                    gravity.getPosition(tooltipSize.y, attachedViewPosition.top, attachedViewPosition.bottom)
                )

            override fun constrainCaret(constraintSet: ConstraintSet) {
                // Connecting the caret's END to the background's START places it just outside the
                // background's left side.
                constraintSet.apply {
                    clear(R.id.caret_vertical, ConstraintSet.START)
                    connect(R.id.caret_vertical, ConstraintSet.END, R.id.background, ConstraintSet.START)
                }
            }
        },
        ABOVE(180) {
            // y puts the tooltip's bottom on the view's top, for example top 400 and height 90
            // give y 310; x comes from Gravity using the tooltip width.
            override fun calculateTooltipPosition(attachedViewPosition: Rect, tooltipSize: Point, gravity: Gravity) =
                PointF(
                    gravity.getPosition(tooltipSize.x, attachedViewPosition.left, attachedViewPosition.right),
                    (attachedViewPosition.top - tooltipSize.y).toFloat()
                )

            override fun constrainCaret(constraintSet: ConstraintSet) {
                // Connecting the caret's TOP to the background's BOTTOM hangs it below the
                // background, toward the attached view.
                constraintSet.apply {
                    clear(R.id.caret_vertical, ConstraintSet.BOTTOM)
                    connect(R.id.caret_vertical, ConstraintSet.TOP, R.id.background, ConstraintSet.BOTTOM)
                }
            }
        },
        AT_RIGHT(0) {
            // The tooltip starts exactly at the view's right edge; y follows the Gravity as in
            // AT_LEFT.
            override fun calculateTooltipPosition(attachedViewPosition: Rect, tooltipSize: Point, gravity: Gravity) =
                PointF(
                    attachedViewPosition.right.toFloat(),
                    gravity.getPosition(tooltipSize.y, attachedViewPosition.top, attachedViewPosition.bottom)
                )

            override fun constrainCaret(constraintSet: ConstraintSet) {
                constraintSet.apply {
                    clear(R.id.caret_vertical, ConstraintSet.END)
                    connect(R.id.caret_vertical, ConstraintSet.START, R.id.background, ConstraintSet.END)
                }
            }
        },
        BELOW(0) {
            // The tooltip starts at the view's bottom edge; x follows the Gravity as in ABOVE.
            override fun calculateTooltipPosition(attachedViewPosition: Rect, tooltipSize: Point, gravity: Gravity) =
                PointF(
                    gravity.getPosition(tooltipSize.x, attachedViewPosition.left, attachedViewPosition.right),
                    attachedViewPosition.bottom.toFloat()
                )

            override fun constrainCaret(constraintSet: ConstraintSet) {
                // The caret sits above the background, pointing up to the attached view.
                constraintSet.apply {
                    clear(R.id.caret_vertical, ConstraintSet.TOP)
                    connect(R.id.caret_vertical, ConstraintSet.BOTTOM, R.id.background, ConstraintSet.TOP)
                }
            }
        };

        /* Returns the position where the tooltip should be shown based on the size of it and a gravity */
        abstract fun calculateTooltipPosition(attachedViewPosition: Rect, tooltipSize: Point, gravity: Gravity): PointF

        /* Changes the caret's constraints based on the position. */
        abstract fun constrainCaret(constraintSet: ConstraintSet)

        companion object {
            // Read by the position setter to decide which of the two carets is visible.
            val horizontalPositions = listOf(AT_LEFT, AT_RIGHT)
            val verticalPositions = listOf(ABOVE, BELOW)
        }
    }

    /* Text property  */
    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    /* Title property */
    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
            // GONE rather than INVISIBLE, so a null title takes up no space in the layout.
            titleView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    /* Gravity property */
    var textGravity: Gravity = Gravity.MIDDLE
        set(value) {
            field = value
            // Title and text always share one alignment.
            textView.textAlignment = value.textAlignment
            titleView.textAlignment = value.textAlignment
        }

    /* Position property */
    var position: Position = Position.ABOVE
        set(value) {
            field = value
            caretHorizontal.visibility = if (value in Position.horizontalPositions) View.VISIBLE else View.GONE
            caretVertical.visibility = if (value in Position.verticalPositions) View.VISIBLE else View.GONE
            // Cloning the container's current constraints keeps every constraint the enum does not
            // touch; applying a fresh ConstraintSet would drop them.
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            value.constrainCaret(constraintSet)
            constraintSet.applyTo(container)
        }

    /* Caret gravity property */
    var caretGravity: Gravity = Gravity.MIDDLE
        set(value) {
            field = value
            // Same clone-modify-apply pattern as position. For ABOVE and BELOW, Position edits
            // only the caret's top and bottom while Gravity edits its start and end, so the two
            // effects combine in either order.
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            value.constrainCaret(constraintSet)
            constraintSet.applyTo(container)
        }

    /* Max width property for the tooltip */
    var maxWidth: Int? = null

    /* Defines if this tooltip can be dismissed by clicking on the close button */
    fun setDismissible(value: Boolean) {
        // GONE also removes the button's space from the layout.
        closeButton.visibility = if (value) View.VISIBLE else View.GONE
    }

    /* Allows clients to decide what to do when close button is pressed */
    var onCloseButtonClicked: (() -> Unit)? = null

    init {
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // so the findViewById calls below can resolve them.
        View.inflate(context, R.layout.addresses_view_tooltip, this)
        container = findViewById(R.id.container)
        titleView = findViewById(R.id.title)
        textView = findViewById(R.id.text)
        caretVertical = findViewById(R.id.caret_vertical)
        caretHorizontal = findViewById(R.id.caret_horizontal)
        closeButton = findViewById(R.id.close_button)
        // The callback is read at click time, so assigning onCloseButtonClicked after construction
        // still takes effect.
        closeButton.setOnClickListener { onCloseButtonClicked?.invoke() }

        // Attributes left out of the XML yield null strings or the -1 defaults below, which leave
        // the matching property untouched.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.AddressesTooltipView, defStyleAttr, 0)
        /* Read title from XML */
        array.getString(R.styleable.AddressesTooltipView_addressesTooltip_title)?.let { title = it }
        /* Read text from XML */
        array.getString(R.styleable.AddressesTooltipView_addressesTooltip_text)?.let { text = it }
        /* Set dismissible  */
        setDismissible(
            array.getBoolean(R.styleable.AddressesTooltipView_addressesTooltip_isClosable, true)
        )
        /* Set gravity to either start, middle, or end  */
        array.getInt(R.styleable.AddressesTooltipView_addressesTooltip_textGravity, -1).let { gravityProp ->
            val gravity: Gravity? = when (gravityProp) {
                // Maps the enum attribute values 0, 1 and 2 to START, MIDDLE and END; -1 or any
                // other value gives null and skips the setter.
                0 -> Gravity.START
                1 -> Gravity.MIDDLE
                2 -> Gravity.END
                else -> null
            }
            gravity?.let { textGravity = it }
        }
        array.getInt(R.styleable.AddressesTooltipView_addressesTooltip_caretGravity, -1).let { gravityProp ->
            val gravity: Gravity? = when (gravityProp) {
                0 -> Gravity.START
                1 -> Gravity.MIDDLE
                2 -> Gravity.END
                else -> null
            }
            gravity?.let { caretGravity = it }
        }
        /* Set caret position */
        array.getInt(R.styleable.AddressesTooltipView_addressesTooltip_caretPosition, -1).let { positionProp ->
            val position: Position? = when (positionProp) {
                // Values 0 to 3 map in order to AT_LEFT, ABOVE, AT_RIGHT and BELOW.
                0 -> Position.AT_LEFT
                1 -> Position.ABOVE
                2 -> Position.AT_RIGHT
                3 -> Position.BELOW
                else -> null
            }
            position?.let { this.position = it }
        }
        // The TypedArray is returned to the pool only after every read and must not be used
        // afterwards.
        array.recycle()
    }

    /* Limits the measured width to maxWidth when it is set */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With maxWidth 300 and a given spec of 500 AT_MOST, the spec becomes 300 AT_MOST with its
        // mode kept; a null maxWidth maps to Int.MAX_VALUE, which no size exceeds, so the spec
        // passes through unchanged.
        val givenWidth = MeasureSpec.getSize(widthMeasureSpec)
        val allowedWidth = maxWidth ?: Int.MAX_VALUE
        super.onMeasure(
            if (givenWidth > allowedWidth) {
                MeasureSpec.makeMeasureSpec(allowedWidth, MeasureSpec.getMode(widthMeasureSpec))
            } else {
                widthMeasureSpec
            },
            heightMeasureSpec
        )
    }

    companion object
}
