/*
 * Renders a list of tags in a ViewSwitcher holding two containers, pillContainer and
 * iconContainer. setItems clears both containers and the nesting counter, then lets
 * ItemTagContainerPresenter call back into drawSinglePillSegmented or drawCapsule, and each
 * creates one ItemTagViewImp per tag and binds it before adding it. Segmented mode chains every
 * tag into the previous tag's container through addItemView. Capsule mode sorts tags to match the
 * layout ItemTagPresenter picks: pill and extra tags go to pillContainer, icon tags to
 * iconContainer.
 */
package com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTagInterface
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.items.ItemTagViewImp
import com.quanerex.android.instore_ui_components.core.databinding.ItemTagContainerBinding

class ItemTagContainerViewImp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs), ItemTagUiMarker {

    private val presenter = ItemTagContainerPresenter(this)

    private val binding: ItemTagContainerBinding = ItemTagContainerBinding.bind(
        LayoutInflater.from(context)
            .inflate(InstoreLayoutIds.instore_ui_components_core_item_tag_container_view, this)
    )
    /**
     * Innermost container of the last chained tag; it is read only when addedCount is above zero,
     * and by then addItemView has set it.
     */
    private lateinit var savedContainer: LinearLayout
    /**
     * Number of tags chained by addItemView since the last setItems; zero means the next tag goes
     * straight into pillContainer.
     */
    private var addedCount = 0

    init {
        // With this off, only the displayed child is measured, so the switcher takes the size of
        // the container being shown rather than the larger of the two.
        this.setMeasureAllChildren(false)
    }

    companion object {
        private const val FIRST_CHILD = 0
        private const val SECOND_CHILD = 1
    }

    fun setItems(items: List<ItemTagInterface>?, isSinglePillSegmented: Boolean) {
        binding.pillContainer.removeAllViews()
        binding.iconContainer.removeAllViews()
        // Without this reset the next segmented tag would be nested into a container left over
        // from the previous, already removed list.
        addedCount = 0
        presenter.draw(items, isSinglePillSegmented)
    }

    override fun drawSinglePillSegmented(items: List<ItemTagInterface>) {
        items.forEachIndexed { index, view ->
            addItemView(
                ItemTagViewImp(context).apply {
                    bindModel(
                        model = view,
                        index = index,
                        size = items.size,
                        isSinglePillSegmented = true
                    )
                }
            )
        }
    }

    override fun drawCapsule(items: List<ItemTagInterface>) {
        items.forEachIndexed { index, item ->
            val view = ItemTagViewImp(context)
            view.bindModel(
                model = item,
                index = index,
                size = items.size,
                isSinglePillSegmented = false
            )
            // Because displayedChild is set once per tag, the last tag decides which container
            // stays shown: for example [icon plus text, icon only with a background] ends on child
            // 1.
            if ((item.icon != null && item.text != null) || item.backgroundColor == null) {
                displayedChild = FIRST_CHILD
                binding.pillContainer.addView(view)
            } else {
                displayedChild = SECOND_CHILD
                binding.iconContainer.addView(view)
            }
        }
    }

    // Every tag after the first is nested inside the container of the previous one.
    private fun addItemView(itemTagViewImp: ItemTagViewImp) {
        displayedChild = FIRST_CHILD
        // Example for tags A, B, C: A goes into pillContainer, B into A.container, C into
        // B.container, and savedContainer ends as C.container.
        if (addedCount > 0) {
            savedContainer.addView(itemTagViewImp)
            savedContainer = itemTagViewImp.container
        } else {
            binding.pillContainer.addView(itemTagViewImp)
            savedContainer = itemTagViewImp.container
        }
        addedCount++
    }
}
