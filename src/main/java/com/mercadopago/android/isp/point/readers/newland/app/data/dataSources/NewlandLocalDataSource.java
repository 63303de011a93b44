/*
 * Declares a data source class that has no members of its own.
 */
package com.mercadopago.android.isp.point.readers.newland.app.data.dataSources;

public final class NewlandLocalDataSource {

}
