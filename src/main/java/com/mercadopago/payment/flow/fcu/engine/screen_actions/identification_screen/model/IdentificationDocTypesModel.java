/*
 * Loads the document types for the identification screen once, at construction, from a stored JSON
 * preference, and exposes their type details. The constructor resolves the log repository from the
 * service locator, reads the "doc_types" string through its data source, and parses it with the
 * repository's Gson. getTypeDetails only reads that parsed result.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model;

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl;
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TransactionRepositoryImpl;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo;
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocTypesCountryValues;
import com.mercadopago.payment.flow.fcu.core.vo.juros.TypeDetail;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class IdentificationDocTypesModel implements IdentificationModel {

    @Nullable
    private DocTypesCountryValues docTypesCountryValues;

    public IdentificationDocTypesModel() {
        // The casts below require the resolved LogRepo to be a TransactionRepositoryImpl whose
        // data source is a PreferencesDataSourceImpl; otherwise ClassCastException is thrown.
        LogRepo logRepo = (LogRepo) ServiceLocator.resolveWithParams(LogRepo.class, null);
        String docTypes = ((PreferencesDataSourceImpl) ((TransactionRepositoryImpl) logRepo)
                .dataSource)
                .getString("doc_types", "");
        docTypesCountryValues = ((TransactionRepositoryImpl) logRepo).gson
                .fromJson(docTypes, DocTypesCountryValues.class);
    }

    public final List<TypeDetail> getTypeDetails() {
        // Returns null both when nothing was parsed and when the parsed value has no type details,
        // so callers must check for null.
        return (docTypesCountryValues == null || docTypesCountryValues.getTypeDetails() == null) ? null :
                docTypesCountryValues.getTypeDetails();
    }
}
