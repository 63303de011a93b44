/*
 * A final class with no members, so only its implicit public constructor exists.
 */
package com.mercadopago.mpos.fcu.domain.repositories.messageBinder;

public final class MessageBinderHelper {
}
