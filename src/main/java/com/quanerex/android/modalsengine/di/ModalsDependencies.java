/*
 * Shares the modal API service, remote data source and repository through mutable static fields,
 * plus a singleton INSTANCE created at class load.
 */
package com.quanerex.android.modalsengine.di;

import com.quanerex.android.modalsengine.repository.ModalRepository;
import com.quanerex.android.modalsengine.repository.dataSources.ModalRemoteDataSourceImpl;
import com.quanerex.android.modalsengine.services.ModalsApiService;

public final class ModalsDependencies {

    /**
     * The three static fields start null and nothing here assigns them, so code must set them
     * before any reader uses them.
     */
    public static ModalsApiService service;

    public static ModalRemoteDataSourceImpl dataSource;

    public static ModalRepository repository;

    public static final ModalsDependencies INSTANCE;

    static {
        ModalsDependencies modalsDependencies = new ModalsDependencies();
        INSTANCE = modalsDependencies;
    }

    private ModalsDependencies() {
    }
}
