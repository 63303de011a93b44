/*
 * Base for fragments that render one `Component` with their own view model next to the
 * activity-wide `MainViewModel`. `onCreateView` inflates the binding through the constructor's
 * function and gets the shared `MainViewModel`. It then creates the subclass's view model and
 * calls `checkEvent` whenever that model's `eventLiveData` emits. `onViewCreated` then reads the
 * "component" argument and passes it to `componentLiveData`. Subclasses supply the view model, the
 * rendering hooks and state restoring.
 */
package com.quanerex.android.pampa.core.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.core.mvvm.viewmodel.BaseViewModel
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.ComponentValue
import com.quanerex.android.pampa.dtos.responses.ScreenResponse

internal abstract class PampaBaseFragment<VB : ViewBinding, VM : BaseViewModel>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : Fragment() {
    /**
     * Holds the binding only between `onCreateView` and `onDestroyView`, so the fragment keeps no
     * views after its view is destroyed.
     */
    private var binding: VB? = null
    private lateinit var component: Component
    private lateinit var mainViewModel: MainViewModel
    private lateinit var baseViewModel: BaseViewModel
    /**
     * Its `id` is what `sendComponentEvent` sends; it stays at the default until something assigns
     * it.
     */
    var componentValue: ComponentValue = ComponentValue()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate.invoke(inflater, container, false)
        // Scoping to the activity gives every fragment in it the same `MainViewModel`. It is set
        // before `createViewModel` runs, so subclasses may call `getMainViewModel` there.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        val screenResponse = getMainViewModel().screenLiveData.d() as ScreenResponse?

        baseViewModel = createViewModel().also {
            // Observing with `viewLifecycleOwner` stops delivery once the view is destroyed; the
            // observer is registered again each time the view is recreated.
            it.eventLiveData.observe(viewLifecycleOwner,
                Observer {
                    checkEvent()
                })
        }
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceStateReceived: Bundle?) {
        super.onViewCreated(view, savedInstanceStateReceived)

        // Without arguments, `component` stays uninitialized, and reading it later throws.
        arguments?.let {
            // A missing or differently typed "component" entry makes this cast throw.
            component = it.getSerializable("component") as Component
            baseViewModel.componentLiveData.j(component)
        }

    }

    abstract fun checkEvent()

    abstract fun setupViews()

    abstract fun renderComponent(component: Component)

    fun sendComponentEvent(value: String?) {
        // The event carries the shared `MainViewModel` and the `componentValue` id converted to
        // text.
        getBaseViewModel().sendEvent(getMainViewModel(), componentValue.id.toString(), value)
    }

    abstract fun createViewModel(): BaseViewModel

    fun getBaseViewModel(): BaseViewModel = baseViewModel

    fun getMainViewModel(): MainViewModel = mainViewModel

    abstract fun restoreState(parcelable: Parcelable)

}
