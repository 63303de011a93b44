/*
 * Screen for choosing or creating a product category, driven by an EditProductCategoryPresenter
 * built from the fragment's arguments. The host must implement EditProductCategoryListener, which
 * is told when the view is created and when the list is shown. onViewCreated binds the views,
 * starts the adapter empty and routes three buttons to one click-listener class by index. A
 * category returned from another activity is appended to the presenter's list, selected and
 * rendered through showCategories. showCategories swaps the empty-state layout for the list.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CategoryAdapterListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.EditCategoryAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogEditView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

open class EditProductCategoryFragment : MPPointFragment<CatalogEditView, EditProductCategoryPresenter>(), CatalogEditView, CategoryAdapterListener {

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listener: EditProductCategoryListener

    lateinit var listLayout: View
    lateinit var ftuLayout: View
    lateinit var recyclerView: RecyclerView
    lateinit var continueButton: AndesButton
    lateinit var createCategoryButton: View
    lateinit var emptyImage: ImageView
    lateinit var adapter: EditCategoryAdapter

    override fun createPresenter(): EditProductCategoryPresenter {
        // arguments!! throws if the fragment was created without arguments; a missing
        // EXTRA_CATEGORY yields null.
        val isCreating = arguments!!.getBoolean("EXTRA_IS_CREATING")
        val category = arguments!!.getParcelable<Category?>("EXTRA_CATEGORY")
        // Parameters are passed in this order: the creation flag, then the category.
        return ServiceLocator.resolveWithParams(EditProductCategoryPresenter::class.java, DiScope(listOf(isCreating, category)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any successful result that carries data is treated
        // as a new category; a missing extra adds null, which the nullable list accepts.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val category = data.getParcelableExtra<Category?>("EXTRA_CATEGORY")
            presenter.run {
                categories.add(category)
                selectedCategory = category
                (this.view as EditProductCategoryFragment?)?.showCategories(categories)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement EditProductCategoryListener fails fast with a
        // RuntimeException.
        listener = context as? EditProductCategoryListener ?: throw RuntimeException(context.toString() + " must implement EditProductCategoryListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_edit_product_category, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is notified before the lateinit views below are assigned, so anything it
        // calls that reaches showCategories synchronously would throw.
        listener.onCategoryViewCreated()
        listLayout = view.findViewById(R.id.edit_product_category_list_layout)
        ftuLayout = view.findViewById(R.id.edit_product_category_ftu_layout)
        emptyImage = ftuLayout.findViewById(R.id.categories_empty_image)
        createCategoryButton = view.findViewById(R.id.categories_empty_create_category_button)
        recyclerView = view.findViewById(R.id.edit_product_category_recycler)
        continueButton = view.findViewById(R.id.edit_product_category_continue)
        view.findViewById<ImageView>(R.id.iv_chevron).loadImageByNameFromODR("mpp_chevron_right_blue")
        val createNewButton = view.findViewById<View>(R.id.edit_product_category_create_new)
        // The adapter starts with an empty list, and categories arrive later through
        // showCategories. The range observer is registered once and holds a reference to this
        // fragment.
        adapter = EditCategoryAdapter(emptyList(), this).apply {
            registerAdapterDataObserver(EditProductCategoryRangeObserver(this@EditProductCategoryFragment))
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@EditProductCategoryFragment.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // A fixed size lets the RecyclerView skip re-measuring itself when its content
            // changes. Nested scrolling is turned off so that an enclosing scroll container
            // handles scrolling.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@EditProductCategoryFragment.adapter
        }
        // Each button gets the same listener class with its own index (0, 1, 2), so one handler
        // can tell them apart.
        createCategoryButton.setOnClickListener(EditProductCategoryClickListener(this, 0))
        createNewButton.setOnClickListener(EditProductCategoryClickListener(this, 1))
        continueButton.setOnClickListener(EditProductCategoryClickListener(this, 2))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showCategories(categories: ArrayList<Category?>) {
        // Switching to the list hides the empty-state layout and its create button.
        listener.onCategoryListShown()
        listLayout.visibility = View.VISIBLE
        continueButton.visibility = View.VISIBLE
        ftuLayout.visibility = View.GONE
        createCategoryButton.visibility = View.GONE
        adapter.categories = categories
        // This first refresh runs before selectedCategory is updated, so the selection shown after
        // notifyDataSetChanged comes from the second refresh at the end.
        adapter.refreshSelection(categories)
        adapter.notifyDataSetChanged()
        // Copied from the presenter, which onActivityResult sets to a newly returned category.
        adapter.selectedCategory = presenter.selectedCategory
        adapter.refreshSelection(adapter.categories)
    }

    /**
     * The fragment serves as its own MVP view.
     */
    override fun getMvpView() = this

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
