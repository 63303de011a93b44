/*
 * One step of a timeline: a marker image with optional text and a connecting line on each side,
 * arranged by editing constraints. The line direction decides which lines show and how the image
 * and text are anchored. The state string picks the line colors and the marker drawable. Styled
 * attributes supply the initial direction and text once, during construction, and are then
 * recycled. Changing the direction or primary color reapplies layout and colors; changing the
 * state or drawable reapplies colors only.
 */
package com.mercadopago.activitiesdetail.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.activitiesdetail.ActivityDetailResources;
import com.mercadopago.activitiesdetail.utils.ConstraintChain;

/**
 * A precoded layout containing a timeline marker. Several TimelineMarkerViews can be put together to create a timeline representation
 */
class TimelineMarkerView extends ConstraintLayout {

    /**
     * "current", "completed" and any unknown value all render fully highlighted, so only
     * "complete" and "pending" look different.
     */
    private static final String STAGE_PENDING = "pending";
    private static final String STAGE_COMPLETE = "complete";
    private static final String STAGE_COMPLETED = "completed";
    private static final String STAGE_CURRENT = "current";

    private int primaryColor;
    private int greyColor;

    /**
     * Reused for every layout change, and cloned from this layout before each edit.
     */
    private ConstraintChain chain;

    private ImageView markerImage;
    private TextView markerText;
    private View lineLeft;
    private View lineRight;

    private Drawable greenDrawable;
    private Drawable offDrawable;

    /**
     * Valid only during construction. It is recycled at the end of initViews, so it must not be
     * read afterwards.
     */
    private final TypedArray styledAttributes;

    /*
     * How the line is drawn, can have 3 values:
     * Display line to:
     * -1 : Both sides (left and right)
     * 0 : Left side only
     * 1 : Right side only
     */
    private int lineDirection = -1;
    private String state;

    public TimelineMarkerView(Context context) {
        this(context, null);
    }

    public TimelineMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineMarkerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Set before initViews because the first layout pass calls applyStateColors. Its switch on
        // a null string would throw NullPointerException.
        state = STAGE_CURRENT;

        styledAttributes = context.getTheme().obtainStyledAttributes (
            attrs,
            ActivityDetailResources.styleable.operation_detail_TimelineMarkerView,
            0, 0);

        initViews();
    }

    private void initViews() {
        greyColor = getResources().getColor(ActivityDetailResources.color.ui_components_mid_grey_color);
        primaryColor = getResources().getColor(ActivityDetailResources.color.ui_components_primary_color);

        offDrawable = getResources().getDrawable(ActivityDetailResources.drawable.operation_detail_timeline_marker_off);
        greenDrawable = getResources().getDrawable(ActivityDetailResources.drawable.operation_detail_timeline_marker_green);

        // Inflated into this view, so the findViewById lookups below resolve these children.
        inflate(getContext(), ActivityDetailResources.layout.operation_detail_view_timeline_marker, this);

        chain = new ConstraintChain();

        markerImage = findViewById(ActivityDetailResources.id.timeline_marker_image);
        markerText = findViewById(ActivityDetailResources.id.timeline_marker_text);
        lineLeft = findViewById(ActivityDetailResources.id.timeline_marker_line_left);
        lineRight = findViewById(ActivityDetailResources.id.timeline_marker_line_right);

        // Falls back to the field's initial -1 when the attribute is absent. This also runs the
        // first layout and color pass, which needs the views, colors and drawables set above.
        setLineDirection(styledAttributes.getInteger(
                ActivityDetailResources.styleable.operation_detail_TimelineMarkerView_operation_detail_line_direction,
                lineDirection)
        );

        applyTextAttribute();

        // Recycled last, because applyTextAttribute above is the final read.
        styledAttributes.recycle();
    }

    public void setMarkerText(CharSequence text) {
        markerText.setText(text);
    }

    public void setGreenDrawable(Drawable newDrawable) {
        greenDrawable = newDrawable;
        // Only affects states that use the green drawable; "pending" keeps the off drawable.
        applyStateColors();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        // Runs the full layout pass, because applyLineDirection is also what reapplies the line
        // colors.
        applyLineDirection();
    }

    public void setTextVisible(Boolean visible) {
        // The argument is unboxed, so a null Boolean throws NullPointerException.
        if(visible) {
            markerText.setVisibility(VISIBLE);
        } else {
            markerText.setVisibility(GONE);
        }
    }

    /**
     * Sets the direction that the lines will be drawn.
     *
     * @param pDirection the direction of the lines (-1, 0 or 1);
     */
    public void setLineDirection(int pDirection) {
        // Any value other than 0 or 1 is laid out like -1, with both lines.
        this.lineDirection = pDirection;
        applyLineDirection();
    }

    public void setState(String state) {
        // A null state keeps the current one, and the colors are simply reapplied.
        if (state!=null) {
            this.state = state;
        }
        applyStateColors();
    }

    public String getState() {
        return state;
    }

    private void applyTextAttribute() {
        // A missing text attribute gives null text.
        setMarkerText(styledAttributes.getString(ActivityDetailResources.styleable.operation_detail_TimelineMarkerView_operation_detail_text));
    }

    private void applyLineDirection() {
        // Starts from the current constraints, so each direction only edits what it needs.
        chain.cloneFrom(this);

        // Both lines are made visible first, because layoutStart and layoutReverse then hide one.
        // This lets a later switch back to -1 restore both.
        showLines();
        applyStateColors();

        switch(lineDirection) {
            case 0:
                layoutStart();
                break;
            case 1:
                layoutReverse();
                break;
            default:
                layoutDefault();
        }

        chain.applyTo(this);
    }

    /**
     * Each line runs from a parent edge to the image. The text spans the parent, and the image is
     * centered on the text.
     */
    private void layoutDefault() {
        chain
                .startToStart(lineLeft, this).endToStart(lineLeft, markerImage)
                .endToEnd(lineRight, this).startToEnd(lineRight, markerImage)
                .startToStart(markerText, this).endToEnd(markerText, this)
                .startToStart(markerImage, markerText).endToEnd(markerImage, markerText);
    }

    /**
     * Clears the end anchors of the text and image and hides the left line. The right line then
     * runs from the image to the parent end.
     */
    private void layoutReverse() {
        chain
                .clearEnd(markerText).clearEnd(markerImage)
                .setVisibility(lineLeft , View.GONE).startToEnd(lineRight, markerImage)
                .endToEnd(lineRight, this);
    }

    /**
     * Mirror of layoutReverse: clears the start anchors and hides the right line. The left line
     * runs from the parent start to the image, and the image and text end at the parent end.
     */
    private void layoutStart() {
        chain
                .clearStart(markerText).clearStart(markerImage)
                .setVisibility(lineRight , View.GONE).endToEnd(markerImage, markerText)
                .endToEnd(markerText, this).startToStart(lineLeft, this).endToStart(lineLeft, markerImage);
    }

    private void applyStateColors() {
        // For example, "complete" gives a primary left line, a grey right line and the green
        // marker, while "pending" gives two grey lines with the off marker.
        switch (state) {
            case STAGE_COMPLETE:
                applyLineStyle(primaryColor, greyColor, greenDrawable);
                break;
            case STAGE_PENDING:
                applyLineStyle(greyColor, greyColor, offDrawable);
                break;
            case STAGE_CURRENT:
            case STAGE_COMPLETED:
            default:
                applyLineStyle(primaryColor, primaryColor, greenDrawable);
        }
    }

    private void applyLineStyle(int lineLeftColor, int lineRightColor, Drawable imageDrawable) {
        lineLeft.setBackgroundColor(lineLeftColor);
        lineRight.setBackgroundColor(lineRightColor);
        markerImage.setImageDrawable(imageDrawable);
    }

    private void showLines() {
        // 0 is View.VISIBLE.
        chain.setVisibility(lineLeft, 0).setVisibility(lineRight, 0);
    }
}
