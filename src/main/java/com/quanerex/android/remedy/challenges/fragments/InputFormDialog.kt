/*
 * Shows a full-screen dialog that hosts an InputFormFragment, configured from this dialog's
 * arguments. onCreateView inflates the layout into binding, which onViewCreated then uses.
 * onViewCreated reads the modal, row inputs, position, counter and editing flag, and passes the
 * needed values to the child fragment in a new Bundle. The child also gets a direct reference back
 * to this dialog.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.databinding.RemedyFragmentDialogInputFormBinding
import com.quanerex.android.remedy.dtos.Input
import com.quanerex.android.remedy.dtos.Modal

class InputFormDialog : DialogFragment() {
    private lateinit var binding: RemedyFragmentDialogInputFormBinding
    private lateinit var inputListFragment: InputListFormFragment
    private var forEditing: Boolean = false
    private var position : Int = -1

    private var counter : Int = 1


    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the full-screen modal
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.RemedyFullScreenModal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RemedyFragmentDialogInputFormBinding.bind(inflater.inflate(R.layout.remedy_fragment_dialog_input_form, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val modal: Modal? = arguments?.getParcelable("modal")
        val rowInputs: ArrayList<Input>? = arguments?.getParcelableArrayList("rowInputs")
        val skipForTesting: Boolean? = arguments?.getBoolean("skipForTesting")
        // Bundle.getInt returns 0 for a missing key, so the -1 default for position survives only
        // when there are no arguments at all; counter behaves the same way.
        position = arguments?.getInt("position") ?: position
        counter = arguments?.getInt("counter") ?: counter
        forEditing = arguments?.getBoolean("isForEditing") ?: false

        binding.title.text = modal?.title
        val fragment = InputFormFragment()
        fragment.inputFormDialog = this
        val bundle = Bundle()

        // When editing, the child shows the row's current inputs; otherwise it gets the modal's
        // own inputs. With skipForTesting set to true, no "inputs" entry is added.
        if (forEditing) {
            if (skipForTesting != true) {
                bundle.putParcelableArrayList(
                    "inputs",
                    rowInputs
                )
            }
        } else {
            if (skipForTesting != true) {
                bundle.putParcelableArrayList(
                    "inputs",
                    modal?.inputs as ArrayList<out Parcelable>
                )
            }
        }
        // The dynamic_inputs key is added only when the modal has a non-empty dynamicInputs list.
        if (!modal?.dynamicInputs.isNullOrEmpty()) {
            bundle.putParcelableArrayList(
                "dynamic_inputs",
                modal?.dynamicInputs as ArrayList<out Parcelable>
            )
        }
        bundle.putParcelable("modal_action", modal?.action)
        bundle.putBoolean("is_modal_mode", true)
        bundle.putBoolean("isForEditing", forEditing)
        bundle.putInt("counter", counter)


        fragment.arguments = bundle

        childFragmentManager.beginTransaction().apply {
            // replace swaps out any fragment already in modal_frame, so the frame holds a single
            // form.
            replace(R.id.modal_frame, fragment, null)
            commit()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
