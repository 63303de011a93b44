/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.mercadopago.withdraw.dto;

public class AccountLimit {
}
