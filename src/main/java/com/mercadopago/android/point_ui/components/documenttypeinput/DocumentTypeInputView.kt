/*
 * A numeric input whose dropdown opens a card modal listing document types; choosing one shows it
 * as the option text, notifies documentTypeListener and clears the typed number. A click on the
 * dropdown goes through ClickDispatcher to showDocumentTypeDialog, which rebuilds the modal from
 * docTypesList on every opening and shows it with the fragment manager given to
 * setUpFragmentManager. That fragment manager must be set before the first click. The text field
 * reference is looked up by the input-filter and input-type overrides.
 */
package com.mercadopago.android.point_ui.components.documenttypeinput

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.documenttypeinput.adapter.DocumentTypeAdapter
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.numericinput.NumericInputView

class DocumentTypeInputView : NumericInputView {

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    /**
     * Assigned only inside setupMainTextFilter or setupMainTextInputType; reading it before either
     * has run throws, since it is lateinit.
     */
    lateinit var numericInputView: EditText

    /**
     * Must be set through setUpFragmentManager before the dropdown is clicked, or showing the
     * dialog throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Read at click time, so replacing the list changes what the next opening shows; an empty list
     * gives a modal with no rows.
     */
    var docTypesList: List<String> = ArrayList()
    /**
     * Replaced by a newly built fragment on every opening; the row click lambda dismisses
     * whichever instance is current.
     */
    internal var dialog: AndesDialogFragment? = null
    var documentTypeListener: DocumentTypeInputListener? = null

    private fun initViews() {
        setDropdownListener(
            ClickDispatcher(
                this
            )
        )
        setOptionText(context.getString(R.string.pointui_document_type_input_dni))
        setHintText(context.getString(R.string.pointui_document_type_input_hint))
        setTitleText(context.getString(R.string.pointui_document_type_input_title))
        setEndDrawable(R.drawable.andes_ui_chevron_down_16)
    }

    fun setUpFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    override fun setupMainTextFilter(filter: Array<InputFilter>) {
        // Both overrides do the lookup, so the field is set whichever of them is called first.
        numericInputView = findViewById(R.id.numericInputMainText)
        numericInputView.filters = filter
    }

    override fun setupMainTextInputType(inputType: Int) {
        numericInputView = findViewById(R.id.numericInputMainText)
        numericInputView.inputType = inputType
    }

    /**
     * Holds the input view explicitly and forwards every dropdown click to the companion helper.
     */
    private class ClickDispatcher(private val view: DocumentTypeInputView) : View.OnClickListener {
        override
        fun onClick(view: View) {
            showDocumentTypeDialog(this.view)
        }

    }

    companion object {
        private fun showDocumentTypeDialog(view: DocumentTypeInputView) {
            view.setupModal(view.docTypesList)
            // Only shows the dialog if setupModal produced one.
            view.dialog?.let {
                it.show(view.fragmentManager, "DOCUMENT_TYPE_FRAGMENT")
            }
        }
    }

    private fun setupModal(docTypesList: List<String>) {
        val title = context.getString(R.string.pointui_document_type_input_modal_title)

        val binder =
            object : DocumentTypeInputListener {
                override fun onDocumentTypeChanged(type: String) {
                    setOptionText(type)
                    documentTypeListener?.onDocumentTypeChanged(type)
                    // Clearing comes after the listener call, so the number typed for the previous
                    // type is dropped once the new type is reported.
                    setMainText("")
                }
            }

        ModalDialogPresenter(context)

        // List of document types shown as the modal's content
        val customView =
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter =
                    DocumentTypeAdapter(
                        context,
                        { type: String ->
                            binder.onDocumentTypeChanged(type)
                            // Closes the modal right after a row is chosen, so one tap both
                            // selects and dismisses.
                            dialog?.dismiss()
                        },
                        docTypesList
                    )
                setHasFixedSize(true)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }

        val onDismiss: () -> Unit = {
            // no-op
        }
        val onModalShow: () -> Unit = {
            // no-op
        }

        val modalBuilder = AndesModalFactory.cardBuilder(customView)
        modalBuilder.description = ""
        modalBuilder.title = title
        // Lets a long list scroll inside the card instead of growing past the screen.
        modalBuilder.hasScrollableContent = true
        modalBuilder.isDismissible = true
        modalBuilder.onModalShowCallback = { onModalShow() }
        modalBuilder.onDismissCallback = { onDismiss() }
        // Built but not shown here; the caller shows it under the tag DOCUMENT_TYPE_FRAGMENT.
        dialog = modalBuilder.build()
    }
}
