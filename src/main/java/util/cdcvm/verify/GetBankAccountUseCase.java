/*
 * Empty abstract type; its only use shown is as an ignored constructor argument.
 */
package util.cdcvm.verify;

public abstract class GetBankAccountUseCase {
}
