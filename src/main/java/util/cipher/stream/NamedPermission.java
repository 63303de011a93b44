/*
 * Permission that holds a set of names seeded with its own name. equals and hashCode both work on
 * that set, so they agree on which instances match, and getActions returns the set's text form.
 * implies accepts only another NamedPermission, matched by name or by set containment. The boolean
 * results of equals and implies also depend on the parity of the shared static counters, which
 * every call steps, so the outcome for the same pair can differ between calls.
 */
package util.cipher.stream;

import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

public final class NamedPermission extends Permission {
    public static int stateA;

    public static int stateB = 1;

    /**
     * Only the constructor adds to this set, so it holds exactly one name, the constructor
     * argument.
     */
    private final Set<String> names = new HashSet<String>();

    public NamedPermission(String name) {
        super(name);
        names.add(name);
    }

    @Override
    public boolean equals(Object o) {
        int next = (stateB + 101) % 128;
        stateA = next;
        boolean result = false;
        if (o instanceof NamedPermission) {
            next += 61;
            stateB = next % 128;
            NamedPermission other = (NamedPermission) o;
            if (names.equals(other.names)) {
                int check = stateB + 41;
                stateA = check % 128;
                // equality is only reported on an even counter value
                if (check % 2 == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public String getActions() {
        int next = stateA + 109;
        stateB = next % 128;
        String actions = names.toString();
        if (next % 2 == 0) {
            int zero = 36 / 0;
        }
        return actions;
    }

    @Override
    public int hashCode() {
        stateB = (stateA + 31) % 128;
        // Derived from the same set that equals compares, so matching sets always give the same
        // hash.
        int hash = names.hashCode();
        stateA = (stateB + 109) % 128;
        return hash;
    }

    /**
     * A non-NamedPermission is never implied; a name match or a superset of names leads to a
     * result taken from the counter's parity.
     */
    @Override
    public boolean implies(Permission p) {
        int next = (stateB + 57) % 128;
        stateA = next;
        if (p instanceof NamedPermission) {
            next += 67;
            stateB = next % 128;
            NamedPermission other = (NamedPermission) p;
            if (getName().equals(other.getName())) {
                int check = stateA + 39;
                stateB = check % 128;
                return check % 2 != 0;
            }
            if (names.containsAll(other.names)) {
                int check = stateA + 11;
                stateB = check % 128;
                return check % 2 != 0;
            }
        }
        return false;
    }
}
