/*
 * Singleton that holds a lazily resolved Context and a suspending file fetch that runs on the IO
 * dispatcher.
 */
package com.mercadopago.payment.flow.fcu.core.helpers;

import android.content.Context;

import com.mercadopago.payment.flow.fcu.di.Qualifier;
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector;
import com.mercadopago.payment.flow.fcu.utils.network.FileDownloader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PdfPrintHelper {
    /**
     * The only instance, since the constructor is private.
     */
    public static final PdfPrintHelper INSTANCE = new PdfPrintHelper();
    // Obtiene el Context desde el inyector de dependencias al primer uso.
    public static final Lazy contextProvider = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            // Kotlin's lazy() uses the synchronized mode by default, so once this lookup succeeds
            // it is not repeated, even if threads race on first access.
            return DependencyInjector.get(Context.class, (Qualifier) null);
        }
    });

    private PdfPrintHelper() {
    }

    // Obtiene el archivo en el dispatcher de IO.
    public static Object getFile(final FileDownloader downloader, final String path, final Continuation continuation) {
        // Java form of a suspend function: the caller passes its own Continuation and gets back
        // either the fetched value or the coroutine-suspended marker. The downloader and path go
        // to the block that runs on IO, whose own completion slot starts as null.
        return BuildersKt.withContext(Dispatchers.getIO(), new PdfPrintHelper$getFile$2(downloader, path, null), continuation);
    }
}
