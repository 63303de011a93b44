/*
 * Builds an EditCategoryPresenter from a required Category in the scope and four collaborators
 * from the service locator: a CategoryModel, an ErrorTracker, a FlowNavigator and an ErrorFactory.
 * The Category is read first, so a missing one throws ParameterNotFoundException before any
 * locator lookup.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactory
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object ModuleCatalogLoad23 : Function1<DiScope, EditCategoryPresenter> {
    override fun invoke(params: DiScope): EditCategoryPresenter {
        // Parameters are looked up by exact type first, then by any assignable value.
        val category: Category = params.values.firstOrNull { it != null && it::class == Category::class }
            ?.let { it as Category }
            ?: params.values.firstOrNull { it != null && Category::class.java.isAssignableFrom(it::class.java) }
                ?.let { it as Category }
            ?: throw ParameterNotFoundException("No value found for type '${Category::class.qualifiedName}'")
        // When this line runs, the Category has already been found in the scope.
        val categoryModel: CategoryModel = DiContainer.serviceLocator.resolve(CategoryModel::class.java, null)
        val errorTracker: ErrorTracker = DiContainer.serviceLocator.resolve(ErrorTracker::class.java, null)
        // The FlowNavigator is held under the name flowController and passed in the fourth
        // constructor position.
        val flowController: FlowNavigator = DiContainer.serviceLocator.resolve(FlowNavigator::class.java, null)
        val errorFactory: ErrorFactory = DiContainer.serviceLocator.resolve(ErrorFactory::class.java, null)
        // Arguments are positional and must follow the constructor order: the scope value first,
        // then the model, tracker, navigator and error factory.
        return EditCategoryPresenter(category, categoryModel, errorTracker, flowController, errorFactory)
    }
}
