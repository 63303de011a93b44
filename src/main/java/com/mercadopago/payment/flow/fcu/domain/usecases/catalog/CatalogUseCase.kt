/*
 * Collects fourteen catalog dependencies in one data class, which gives equals, hashCode and copy
 * over all of them. Most properties are typed as their matching use case class.
 * getAllProductsUseCase is a CatalogRepositoryHolder and uploadProductImageUseCase is a
 * CatalogBifurcator, so callers get those types rather than dedicated use cases.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.catalog

import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator.CatalogBifurcator
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator.CatalogRepositoryHolder

data class CatalogUseCase(
    val getAllProductsUseCase: CatalogRepositoryHolder,
    val getCategoryProductsUseCase: GetCategoryProductsUseCase,
    val deleteProductUse: DeleteProductUseCase,
    val uploadProductImageUseCase: CatalogBifurcator,
    val getUserCategoriesUseCase: GetUserCategoriesUseCase,
    val getProductUseCase: GetProductUseCase,
    val createProductUseCase: CreateProductUseCase,
    val editProductUseCase: EditProductUseCase,
    val getCategoryUseCase: GetCategoryUseCase,
    val updateCategoriesOrder: UpdateCategoriesOrderUseCase,
    val createVariantsUseCase: CreateVariantsUseCase,
    val createCategoryUseCase: CreateCategoryUseCase,
    val updateCategoryUseCase: UpdateCategoryUseCase,
    val deleteCategoryUseCase: DeleteCategoryUseCase
)
