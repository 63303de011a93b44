/*
 * Builds a PixHomeStoreImpl by creating a PixDomainModule from the context and string, pulling
 * four use cases out of its providers, and handing them to the store's constructor.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home;

import android.content.Context;

import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di.PixDomainModule;
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryInitUseCase;
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryReaderUseCase;
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryUseCase;
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryWriterUseCase;

public final class PixHomeFactory {

    public static PixHomeStoreImpl create (final Context context, final String str) {

        final PixDomainModule module = new PixDomainModule(context, str);
        // Providers pair as follows: Get yields the repository use case, Save the init one, Update
        // the writer, SaveModel the reader; any other returned type throws ClassCastException
        // here.
        final PixHomeRepositoryUseCase repositoryUseCase = (PixHomeRepositoryUseCase) module.getProvideTCOOfflineFirstGetUseCase().get();
        final PixHomeRepositoryInitUseCase initUseCase = (PixHomeRepositoryInitUseCase) module.getProvideTCOOfflineFirstSaveUseCase().get();
        final PixHomeRepositoryWriterUseCase writerUseCase = (PixHomeRepositoryWriterUseCase) module.getProvideTCOOfflineFirstUpdateUseCase().get();
        final PixHomeRepositoryReaderUseCase readerUseCase = (PixHomeRepositoryReaderUseCase) module.getProvideTCOOfflineFirstSaveModelUseCase().get();

        // The constructor takes init first, then repository, writer and reader, which is not the
        // order they were fetched above.
        return new PixHomeStoreImpl(initUseCase, repositoryUseCase, writerUseCase, readerUseCase);
    }
}
