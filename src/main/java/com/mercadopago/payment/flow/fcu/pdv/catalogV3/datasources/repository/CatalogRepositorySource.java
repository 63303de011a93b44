/*
 * Empty interface that CatalogRepository extends without adding members.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository;

public interface CatalogRepositorySource {

}
