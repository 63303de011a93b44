/*
 * Shows a header bar whose two header layouts both open a departments pop-up and turn a chevron,
 * then follows the chosen department's deeplink once the pop-up closes. Only the context-and-flag
 * constructor inflates the layout and wires the clicks. Before it does, the chained constructors
 * build the pop-up. A tap calls animateChevron, which flips state between 0 and 1, and then shows
 * the pop-up at the angle for the new state. A department click saves the department and dismisses
 * the pop-up, and onDismiss then handles the saved deeplink.
 */
package com.quanerex.android.cpg.views.header

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.cpg.IntegerResources
import com.quanerex.android.cpg.LayoutResources
import com.quanerex.android.cpg.StringResources
import com.quanerex.android.cpg.ViewIds
import com.quanerex.android.cpg.manager.ComponentManager
import com.quanerex.android.cpg.manager.TrackableView
import com.quanerex.android.cpg.model.dto.DepartmentDTO
import com.quanerex.android.cpg.model.dto.EventTrackDTO
import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import com.quanerex.android.cpg.utils.DeeplinkHandler
import com.quanerex.android.cpg.utils.DeeplinkHandlerException
import com.quanerex.android.cpg.utils.TrackingUtils
import com.quanerex.android.cpg.views.header.list.DepartmentSelectionListener

class NavigationHeader : ConstraintLayout,
    PopupWindow.OnDismissListener,
    DepartmentSelectionListener,
    TrackableView {

    private val titleColor = "#333333"
    /**
     * Chevron state, only ever 0 or 1. It picks both the rotation angle and the chevron's
     * collapsed or expanded description.
     */
    var state: Int = 0
    private var ivChevron: ImageView? = null

    @VisibleForTesting
    internal var departmentsPopUp: DepartmentsPopUp
    private lateinit var layoutNavHeaderWithoutDepartment: LayoutWithoutDepartment
    private lateinit var layoutNavHeaderWithDepartment: ValidationLambda
    internal val mLayoutNavHeaderWithDepartment: ValidationLambda
        get() = layoutNavHeaderWithDepartment
    internal val mLayoutNavHeaderWithoutDepartment: LayoutWithoutDepartment
        get() = layoutNavHeaderWithoutDepartment
    private lateinit var viewRoot: View
    private var selectedDepartment: DepartmentDTO? = null
    private lateinit var titleSkeleton: View
    private lateinit var subtitleSkeleton: View

    /**
     * Runs the chained constructors first, so departmentsPopUp exists before the click listeners
     * and setDepartmentsList use it.
     */
    constructor(context: Context, shouldRender: Boolean = true) : this(context, null) {
        viewRoot = LayoutInflater.from(context).inflate(LayoutResources.cpg_ui_components_navigation_header, this, true)
        layoutNavHeaderWithDepartment = ValidationLambda(viewRoot)
        // animateChevron flips state before show reads getRotationValue. Starting from state 0,
        // the chevron goes to the right angle, state becomes 1, and the pop-up gets the left
        // angle.
        layoutNavHeaderWithDepartment.getView().setOnClickListener {
            animateChevron()
            departmentsPopUp.show(getRotationValue())
        }
        layoutNavHeaderWithoutDepartment = LayoutWithoutDepartment(viewRoot)
        layoutNavHeaderWithoutDepartment.getView().setOnClickListener {
            animateChevron()
            departmentsPopUp.show(getRotationValue())
        }
        titleSkeleton = viewRoot.findViewById(ViewIds.navigation_header_title_skeleton)
        subtitleSkeleton = viewRoot.findViewById(ViewIds.navigation_header_subtitle_skeleton)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setDepartmentsList()
        // Stays hidden unless shouldRender is true; only then does it become visible and get
        // registered with ComponentManager.
        setVisibility(View.GONE)
        background =
            ContextCompat.getDrawable(context, com.quanerex.android.andesui.c.andes_white)
        if (shouldRender) {
            setVisibility(View.VISIBLE)
            ComponentManager.instance.registerContainer(this, getContext())
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        departmentsPopUp = DepartmentsPopUp(context)
    }

    /**
     * Makes this view the pop-up's dismiss listener and the list's selection listener, so clicks
     * and dismissals come back to onDepartmentClick and onDismiss.
     */
    private fun setDepartmentsList() {
        departmentsPopUp.setOnDismissListener(this)
        departmentsPopUp.departmentsView.setListeners(this)
    }

    /**
     * A null DTO, or one that fails isValidData, is ignored, leaving the list and event untouched.
     */
    override fun bindData(dto: NavigationHeaderDTO?) {
        dto?.run {
            if (isValidData()) {
                departmentsPopUp.departmentsView.setData(this)
                // Posted with 0 so the event runs after the current layout pass on the view's
                // message queue, not during bindData.
                post(NavigationEvent(this@NavigationHeader, 0))
            }
        }
    }

    @VisibleForTesting
    internal fun getRotationValue() =
        if (state == 0) {
            resources.getInteger(IntegerResources.cpg_ui_components_chevron_rotate_right_angle).toFloat()
        } else {
            resources.getInteger(IntegerResources.cpg_ui_components_chevron_rotate_left_angle).toFloat()
        }

    /**
     * Called for every dismissal. When the pop-up closes without a department click,
     * selectedDepartment is null and nothing happens.
     */
    override fun onDismiss() {
        if (selectedDepartment != null) {
            try {
                DeeplinkHandler.handle(context, selectedDepartment?.deeplink)
            } catch (exception: DeeplinkHandlerException) {
                Toast.makeText(context, exception.message.toString(), Toast.LENGTH_SHORT).show()
            }
            // Cleared after handling, so a later plain dismissal does not replay the same
            // deeplink.
            selectedDepartment = null
        }
    }

    override fun onDepartmentClick(department: DepartmentDTO) {
        TrackingUtils.trackAllEvent(
            EventTrackDTO(
                "${department.name}_HEADER",
                "SUPERMERCADO"
            ), "header"
        )
        // Must be set before dismiss(), because dismissing triggers onDismiss, which reads this
        // field.
        selectedDepartment = department
        departmentsPopUp.dismiss()
    }

    fun animateChevron() {
        ivChevron?.run {
            // Rotate the chevron towards the angle of the current state
            val animator = ObjectAnimator.ofFloat(this, "rotation", getRotationValue())
            animator.duration = 350L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
        // Passes the current state, which setStateAndContentDescription then inverts. It runs even
        // when ivChevron is null.
        setStateAndContentDescription(state)
    }

    private fun setIvChevronContentDescription(state: Int) {
        ivChevron?.contentDescription = if (state == 0) {
            context.getString(StringResources.cpg_ui_components_slide_departments_collapsed)
        } else {
            context.getString(StringResources.cpg_ui_components_slide_departments_expanded)
        }
    }

    /**
     * Maps 0 to 1 and any other value to 0, then labels the chevron from the new value: 0 is
     * collapsed, 1 is expanded.
     */
    private fun setStateAndContentDescription(state: Int) {
        this.state = if (state == 0) 1 else 0
        setIvChevronContentDescription(this.state)
    }

    companion object

}
