/*
 * Models the outcome of a login challenge as a closed hierarchy. Succeeded carries the
 * ChallengeResponseResource, while Failed wraps one of three FailureType cases, which hold a
 * message string, a Throwable or a LoginError. Every class writes its own equals, hashCode and
 * toString around its single property, and UserIdentificationResultLiterals supplies each Boolean
 * branch and each text fragment. Because both ChallengeState and FailureType are sealed, a when
 * over either can be exhaustive without an else branch.
 */
package com.quanerex.android.login.challenges.domain.model

import com.quanerex.android.login.api.data.ChallengeResponseResource

sealed class ChallengeState {
    /**
     * Holds the challenge response, which callers read after a smart cast from an is Succeeded
     * check.
     */
    class Succeeded(val challengeResponse: ChallengeResponseResource) : ChallengeState() {
        /**
         * The branches run in order: same reference, then type, then the wrapped response compared
         * with its own equals. Only when none of these match does the final branch decide, and
         * every result comes from UserIdentificationResultLiterals.
         */
        override fun equals(other: Any?) = when {
            this === other -> UserIdentificationResultLiterals.isSuccessWhenBranch()
            other !is Succeeded -> UserIdentificationResultLiterals.isSuccessWhenBranch1()
            this.challengeResponse != other.challengeResponse -> UserIdentificationResultLiterals.isSuccessWhenBranch2()
            else -> UserIdentificationResultLiterals.isSuccessEquals()
        }

        /**
         * The hash depends only on challengeResponse, so two instances holding equal responses get
         * equal hashes, in line with the property check in equals.
         */
        override fun hashCode() = challengeResponse.hashCode()

        /**
         * Concatenates prefix, label, the response's own toString and suffix, in that order.
         */
        override fun toString() = UserIdentificationResultLiterals.getSuccessPrefix() +
            UserIdentificationResultLiterals.getSuccessLabel() +
            challengeResponse +
            UserIdentificationResultLiterals.getSuccessSuffix()
    }

    /**
     * Holds no data of its own; all detail lives in the nested FailureType, whose equals decides
     * the third branch below.
     */
    class Failed(val failureType: FailureType) : ChallengeState() {
        override fun equals(other: Any?) = when {
            this === other -> UserIdentificationResultLiterals.isFailureWhenBranch()
            other !is Failed -> UserIdentificationResultLiterals.isFailureWhenBranch1()
            this.failureType != other.failureType -> UserIdentificationResultLiterals.isFailureWhenBranch2()
            else -> UserIdentificationResultLiterals.isFailureEquals()
        }

        override fun hashCode() = failureType.hashCode()

        override fun toString() = UserIdentificationResultLiterals.getFailurePrefix() +
            UserIdentificationResultLiterals.getFailureLabel() +
            failureType +
            UserIdentificationResultLiterals.getFailureSuffix()
    }

    /**
     * Nested sealed type, so a when on failureType can cover MessageFailure, ExceptionFailure and
     * LoginErrorFailure without an else.
     */
    sealed class FailureType {
        class MessageFailure(val message: String) : FailureType() {
            override fun equals(other: Any?) = when {
                this === other -> UserIdentificationResultLiterals.isInfrastructureFailureTypeWhenBranch()
                other !is MessageFailure -> UserIdentificationResultLiterals.isInfrastructureFailureTypeWhenBranch1()
                this.message != other.message -> UserIdentificationResultLiterals.isInfrastructureFailureTypeWhenBranch2()
                else -> UserIdentificationResultLiterals.isInfrastructureFailureTypeEquals()
            }

            /**
             * Hashes the message text, so two instances with the same text hash alike even when
             * they are different objects.
             */
            override fun hashCode() = message.hashCode()

            override fun toString() = UserIdentificationResultLiterals.getInfrastructureFailureTypePrefix() +
                UserIdentificationResultLiterals.getInfrastructureFailureTypeLabel() +
                message +
                UserIdentificationResultLiterals.getInfrastructureFailureTypeSuffix()
        }

        class ExceptionFailure(
            val exception: Throwable
        ) : FailureType() {
            override fun equals(other: Any?) = when {
                this === other -> UserIdentificationResultLiterals.isGenericFailureTypeWhenBranch()
                other !is ExceptionFailure -> UserIdentificationResultLiterals.isGenericFailureTypeWhenBranch1()
                // Throwable does not override equals, so unless a subclass does, two distinct
                // exception instances with identical messages still differ here.
                this.exception != other.exception -> UserIdentificationResultLiterals.isGenericFailureTypeWhenBranch2()
                else -> UserIdentificationResultLiterals.isGenericFailureTypeEquals()
            }

            override fun hashCode() = exception.hashCode()

            override fun toString() = UserIdentificationResultLiterals.getGenericFailureTypePrefix() +
                UserIdentificationResultLiterals.getGenericFailureTypeLabel() +
                exception +
                UserIdentificationResultLiterals.getGenericFailureTypeSuffix()
        }

        class LoginErrorFailure(val error: LoginError) : FailureType() {
            override fun equals(other: Any?) = when {
                this === other -> UserIdentificationResultLiterals.isDomainFailureTypeWhenBranch()
                other !is LoginErrorFailure -> UserIdentificationResultLiterals.isDomainFailureTypeWhenBranch1()
                // Relies on LoginError's own equals, so the result follows however that type
                // defines equality.
                this.error != other.error -> UserIdentificationResultLiterals.isDomainFailureTypeWhenBranch2()
                else -> UserIdentificationResultLiterals.isDomainFailureTypeEquals()
            }

            override fun hashCode() = error.hashCode()

            override fun toString() = UserIdentificationResultLiterals.getDomainFailureTypePrefix() +
                UserIdentificationResultLiterals.getDomainFailureTypeLabel() +
                error +
                UserIdentificationResultLiterals.getDomainFailureTypeSuffix()
        }
    }
}
