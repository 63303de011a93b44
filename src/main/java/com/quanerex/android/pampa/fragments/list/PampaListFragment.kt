/*
 * Shows a PampaList component as an AndesList, with this fragment passed as the list's delegate.
 * restoreState copies the list's rows into ListViewModel, marks the rows flagged isSelected as
 * selected, pushes that state to mainViewModel, and then sets the list's type and size. J0, d2 and
 * R0 then work from viewModel: J0 gives the row count, d2 builds a row by list type, and R0
 * changes the selection and pushes state again. restoreState must set list before setupListeners
 * reads it.
 */
package com.quanerex.android.pampa.fragments.list

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.g
import com.quanerex.android.andesui.list.h
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.i
import com.quanerex.android.pampa.core.fragments.PampaBaseFragment
import com.quanerex.android.pampa.core.mvvm.viewmodel.BaseViewModel
import com.quanerex.android.pampa.databinding.PampaFragmentListBinding
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.PampaList
import com.quanerex.android.pampa.dtos.Rows
import com.quanerex.android.pampa.models.ValidationHandler
import com.quanerex.android.pampa.utils.ListTypeMapper

open class PampaListFragment :
    PampaBaseFragment<PampaFragmentListBinding, ListViewModel>(PampaFragmentListBinding::inflate),
    i {
    /**
     * Set only when restoreState receives a PampaList. Because it is lateinit, reading it before
     * then throws.
     */
    lateinit var list: PampaList

    companion object

    /**
     * The count comes from viewModel.items, which restoreState fills, not from list.rows directly.
     */
    override fun J0(andesList: AndesList): Int {
        return viewModel.items.size
    }

    /**
     * A row with no id changes no selection, but state is still pushed to mainViewModel and F0 is
     * still called.
     */
    override fun R0(andesList: AndesList, position: Int) {
        val listType = andesList.type
        viewModel.items[position].id?.let { id ->
            if (listType == AndesListType.CHECK_BOX) {
                if (viewModel.selectedCheckIds.contains(id)) {
                    viewModel.selectedCheckIds.remove(id)
                } else {
                    viewModel.selectedCheckIds.add(id)
                }
            }
            // A radio list keeps a single id, so a click replaces any earlier choice.
            if (listType == AndesListType.RADIO_BUTTON) {
                viewModel.selectedRadioId = id
            }
        }
        viewModel.updateState(mainViewModel)
        andesList.F0()
    }

    /**
     * Every branch uses the list's current size and shows empty text for a null title or subtitle.
     */
    override fun d2(list: AndesList, view: View, position: Int): com.quanerex.android.andesui.list.d {
        val listType = list.type
        val item = viewModel.items[position]
        return when (listType) {
            AndesListType.SIMPLE -> {
                h(
                    context = requireContext(),
                    mainText = item.title ?: "",
                    secondaryText = item.subtitle ?: "",
                    size = list.size
                )
            }
            AndesListType.CHEVRON -> {
                f(
                    context = requireContext(),
                    mainText = item.title ?: "",
                    secondaryText = item.subtitle ?: "",
                    size = list.size
                )
            }
            AndesListType.CHECK_BOX -> {
                val checked = viewModel.selectedCheckIds.contains(item.id)
                com.quanerex.android.andesui.list.e(
                    context = requireContext(),
                    mainText = item.title ?: "",
                    secondaryText = item.subtitle ?: "",
                    size = list.size,
                    isChecked = checked
                )
            }
            AndesListType.RADIO_BUTTON -> {
                // The checked state is recomputed from selectedRadioId each time a row is built.
                val checked = viewModel.selectedRadioId == item.id
                g(
                    context = requireContext(),
                    mainText = item.title ?: "",
                    secondaryText = item.subtitle ?: "",
                    size = list.size,
                    isChecked = checked
                )
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // The ViewModel is scoped to this fragment through ViewModelProvider, so it outlives
        // configuration changes.
        val factory = ListViewModelFactory()
        return ViewModelProvider(this, factory).get(ListViewModel::class.java)
    }

    override fun setupViews() {
        // Reports success for this component id; no checks happen here.
        ValidationHandler().postSuccessValidation(component.id)
    }

    override fun restoreState(state: Parcelable) {
        (state as? PampaList)?.let {
            list = it
            viewModel.componentId = componentValue.id.toString()
            viewModel.items.addAll(list.rows as MutableList<Rows>)
            list.rows?.forEach { row ->
                if (ListTypeMapper.toListType(list.type) == AndesListType.CHECK_BOX) {
                    if (row.isSelected == true) row.id?.let { id -> viewModel.selectedCheckIds.add(id) }
                }
                if (ListTypeMapper.toListType(list.type) == AndesListType.RADIO_BUTTON) {
                    if (row.isSelected == true) row.id?.let { id -> viewModel.selectedRadioId = id }
                }
            }
            viewModel.updateState(mainViewModel)
            with(binding!!) {
                // J0, d2 and R0 all read viewModel, so it is filled above before this fragment is
                // handed over as the delegate.
                andesList.setDelegate(this@PampaListFragment)
                andesList.setType(ListTypeMapper.toListType(list.type))
                // The size is always MEDIUM, whatever the component data says.
                andesList.setSize(AndesListViewItemSize.MEDIUM)
                andesList.F0()
            }
        }
    }

    override fun setupListeners() {
        sendComponentEvent(list.type.toString())
    }

    override fun renderComponent(component: Component) {
        // The component goes through restoreState, which acts only when it is a PampaList.
        restoreState(component)
    }
}
