/*
 * Null-safe equality: two nulls are equal, otherwise obj.equals(obj2) decides.
 */
package util.tapandpay.api;

public abstract class ObjectUtil {
    public static boolean equal(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
