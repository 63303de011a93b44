package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.views.HeaderView

/**
 * Collects optional header settings and applies them to a HeaderView. Every setter accepts null,
 * and nulls are turned into defaults only when the view is built.
 */
class HeaderBuilder {

    private var task: String? = null
    private var detail: String? = null
    private var backgroundColor: String? = null
    private var withPadding: Boolean? = null
    private var accessibilityData: AccessibilityData? = null

    /**
     * Builds a HeaderView instance.
     *
     * @param context the context in which the view is built
     *
     * @return the HeaderView instance
     */
    @Throws(IllegalStateException::class)
    fun buildWith(context: Context): HeaderView {
        val header = HeaderView(context)
        return buildWith(header)
    }

    /**
     * The assigned AccessibilityData for the HeaderView.
     *
     * @param accessibilityData the data to be set
     *
     * @return the builder instance
     */
    fun withAccessibilityData(accessibilityData: AccessibilityData?): HeaderBuilder {
        this.accessibilityData = accessibilityData
        return this
    }

    /**
     * The assigned background color for the HeaderView.
     *
     * @param backgroundColor the background color to be set
     *
     * @return the builder instance
     */
    fun withBackgroundColor(backgroundColor: String?): HeaderBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    /**
     * The assigned detail for the HeaderView.
     *
     * @param detail the detail to be set
     *
     * @return the builder instance
     */
    fun withDetail(detail: String?): HeaderBuilder {
        this.detail = detail
        return this
    }

    /**
     * The assigned option for padding behavior for the HeaderView.
     *
     * @param withPadding defines if the view will add padding or not
     *
     * @return the builder instance
     */
    fun withPadding(withPadding: Boolean?): HeaderBuilder {
        this.withPadding = withPadding
        return this
    }

    /**
     * The assigned task for the HeaderView.
     *
     * @param task the task to be set
     *
     * @return the builder instance
     */
    fun withTask(task: String?): HeaderBuilder {
        this.task = task
        return this
    }

    /**
     * Builds a HeaderView instance.
     *
     * @param headerView the already created header view to assign the properties to
     *
     * @return the HeaderView instance
     */
    @Throws(IllegalStateException::class)
    fun buildWith(headerView: HeaderView): HeaderView = headerView.apply {
        // Task is the only required field. A null task throws IllegalStateException before
        // anything is assigned, so the view is left as it was.
        task = this@HeaderBuilder.task ?: throw IllegalStateException("Cannot build HeaderView without a task.")
        // A missing detail becomes an empty string, never null.
        detail = this@HeaderBuilder.detail ?: ""

        setupBackgroundColor(this, this@HeaderBuilder.backgroundColor)

        // Padding defaults to on here, the reverse of HeaderSkeletonBuilder, where it defaults to
        // off.
        this.withPadding = this@HeaderBuilder.withPadding ?: true

        // Without accessibility data the view keeps its existing description; it is not cleared.
        this@HeaderBuilder.accessibilityData?.let {
            this.accessibilityDescription = it.replaceValues(context)
        }
    }
}
