/*
 * Adds nothing of its own to CatalogRepositorySource.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository;

public interface CatalogRepository extends CatalogRepositorySource {

}
