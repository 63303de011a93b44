/*
 * Builds a DecodingManager around a decoding service created with a fixed argument. It also
 * supplies a logger that forwards errors to the toolbox ErrorLogger.
 */
package com.gallavik.ccmmexicanspecialization;

import android.content.Context;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

public class ServiceContainer {
    public final DecodingManager service;

    public ServiceContainer(Context context) {
        context.getApplicationContext();
        com.samsung.android.sdk.samsungpay.v2.payment.e decodingService = new com.samsung.android.sdk.samsungpay.v2.payment.e(5);
        service = new DecodingManager(decodingService);
    }

    public static class ToolboxErrorLogger implements Logger2 {
        @Override
        public final void logError(String moduleName, Class sourceClass, Exception exception) {
            ErrorLogger.logError(moduleName, sourceClass, exception, "");
        }

        /**
         * Because the constructor is private, only code inside ServiceContainer can create this
         * logger.
         */
        private ToolboxErrorLogger() {
        }
    }
}
