/*
 * Carries the error context reported for one package: the package definition and id are fixed at
 * construction, while class, method and file names, the context string, the exception name and the
 * error line are set afterwards. Equality and hashing look only at those six later fields, so two
 * instances with different ids but the same details compare equal. equals compares hash values
 * alone and throws NullPointerException when given null.
 */
package com.quanerex.android.commons.moduletracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * This is the initiative bean that we need to construct in order to give to the {@link ModuleTracking} component.
 */
@Deprecated
public class Initiative {
    private static final int ODD_PRIME = 31;

    private static final int HASH = 7;

    private final String packageDefinition;

    @NonNull
    private final String id;

    @Nullable
    private String className;

    @Nullable
    private String methodName;

    @Nullable
    private String fileName;

    @Nullable
    private String bugsnagContext;

    @Nullable
    private String exceptionName;

    /**
     * Stays 0 until setErrorLine is called.
     */
    private int errorLine;

    @Deprecated
    public Initiative(final String packageDefinition, final @NonNull String id,
        final String version) {
        // The version argument is dropped; the result is the same as calling the two-argument
        // constructor.
        this(packageDefinition, id);
    }

    @Deprecated
    public Initiative(final String packageDefinition, final @NonNull String id) {
        this.packageDefinition = packageDefinition;
        this.id = id;
    }

    @Deprecated
    public String getPackageDefinition() {
        return packageDefinition;
    }

    @Deprecated
    @NonNull
    public String getId() {
        return id;
    }

    @Deprecated
    public String getClassName() {
        return className;
    }

    @Deprecated
    public void setClassName(@Nullable final String className) {
        this.className = className;
    }

    @Deprecated
    public String getMethodName() {
        return methodName;
    }

    @Deprecated
    public void setMethodName(@Nullable final String methodName) {
        this.methodName = methodName;
    }

    @Deprecated
    public String getFileName() {
        return fileName;
    }

    @Deprecated
    public void setFileName(@Nullable final String fileName) {
        this.fileName = fileName;
    }

    @Deprecated
    public String getBugsnagContext() {
        return bugsnagContext;
    }

    @Deprecated
    public void setBugsnagContext(@Nullable final String bugsnagContext) {
        this.bugsnagContext = bugsnagContext;
    }

    @Deprecated
    public int getErrorLine() {
        return errorLine;
    }

    @Deprecated
    public void setErrorLine(final int errorLine) {
        this.errorLine = errorLine;
    }

    @Deprecated
    public String getExceptionName() {
        return exceptionName;
    }

    @Deprecated
    public void setExceptionName(@Nullable final String exceptionName) {
        this.exceptionName = exceptionName;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Any object, of any class, whose hashCode matches counts as equal.
        return hashCode() == Objects.requireNonNull(obj).hashCode();
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null. When all
        // five strings are null the running value goes 7, 217, 6727, 208537, 6464647, 200404057.
        // The last multiplication gives 6212525767, which wraps around the int range to
        // 1917558471, and errorLine is added to that.
        int result = HASH;
        result = ODD_PRIME * result + (methodName == null ? 0 : methodName.hashCode());
        result = ODD_PRIME * result + (fileName == null ? 0 : fileName.hashCode());
        result = ODD_PRIME * result + (className == null ? 0 : className.hashCode());
        result = ODD_PRIME * result + (bugsnagContext == null ? 0 : bugsnagContext.hashCode());
        result = ODD_PRIME * result + (exceptionName == null ? 0 : exceptionName.hashCode());
        result = ODD_PRIME * result + errorLine;

        return result;
    }
}
