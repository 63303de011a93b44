/*
 * Holds a target URL, path, query, header array and enabled flag for a ServerResponse subtype,
 * behind getters and setters. Each getter and setter also writes at least one of the shared static
 * counters guardIndex and guardSeed. Many of them use bit expressions that reduce to plain
 * addition. The parity of the derived value picks a branch, and some of those branches end in an
 * exception instead of returning. Headers pass through BinaryCodec.copyStrings both when stored
 * and when read.
 */
package util.provisioning;

import util.codec2.BinaryCodec;

public final class RequestParams extends ServerResponse {

    // These counters only steer opaque branches and do not affect results.
    public static int guardIndex;
    public static int guardSeed = 1;
    public String targetUrl;
    public String[] headers;
    public String targetPath;
    public String targetQuery;
    /**
     * Stays false until setEnabled is called.
     */
    public boolean enabled = false;

    public RequestParams(int type) {
        super(type);
    }

    public String getTargetPath() {
        int seed = guardSeed;
        String targetPath = this.targetPath;
        // (seed ^ 0x1b) + ((seed & 0x1b) << 1) equals seed + 0x1b, because XOR is the carry-free
        // sum and the shifted AND adds the carries; from seed 1 the step is 28, which is even, so
        // the path is returned.
        int step = (seed ^ 0x1b) + ((seed & 0x1b) << 1);
        guardIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return targetPath;
    }

    public String getTargetUrl() {
        int seed = guardSeed;
        // Both steps are additions in XOR/AND form: from seed 1 the first gives 2 and the second
        // 28, both even, so the URL is returned.
        int step = (seed ^ 1) + ((seed & 1) << 1);
        guardIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        String targetUrl = this.targetUrl;
        int next = (seed ^ 0x1b) + ((seed & 0x1b) << 1);
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return targetUrl;
    }

    public boolean isEnabled() {
        int seed = guardSeed;
        // (seed & 0x41) + (seed | 0x41) is again seed + 0x41; from seed 1 this is 66, which is
        // even, so the else branch runs and guardSeed ends as (66 + 0x77) % 128 = 57.
        int step = (seed & 0x41) + (seed | 0x41);
        int index = step % 128;
        guardIndex = index;
        boolean enabled;
        if (step % 2 != 0) {
            enabled = this.enabled;
            int trap = 73 / 0;
        } else {
            enabled = this.enabled;
        }
        guardSeed = ((index & 0x77) + (index | 0x77)) % 128;
        return enabled;
    }

    public String getTargetQuery() {
        int step = guardIndex + 83;
        int index = step % 128;
        guardSeed = index;
        String targetQuery;
        if (step % 2 == 0) {
            targetQuery = this.targetQuery;
            int trap = 83 / 0;
        } else {
            targetQuery = this.targetQuery;
        }
        // next is index + 0x5b, and the query is returned only when next is even; from guardIndex
        // 0 the index is 83 and next is 174, so the method returns.
        int next = (index ^ 0x5b) + ((index & 0x5b) << 1);
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return targetQuery;
    }

    public void setTargetQuery(String targetQuery) {
        int index = guardIndex;
        int step = index + 107;
        guardSeed = step % 128;
        if (step % 2 == 0) {
            this.targetQuery = targetQuery;
            throw null;
        }
        this.targetQuery = targetQuery;
        // ((index | 0x3d) << 1) - (index ^ 0x3d) also equals index + 0x3d; from guardIndex 0 the
        // step is 107 and next is 61, both odd, so the query is stored and the call returns.
        int next = ((index | 0x3d) << 1) - (index ^ 0x3d);
        guardSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setTargetPath(String targetPath) {
        int seed = guardSeed;
        this.targetPath = targetPath;
        // The step is seed + 0x3f, so from seed 1 it is 64, which is even; the path is stored
        // before the parity test in either case.
        int step = (seed ^ 0x3f) + ((seed & 0x3f) << 1);
        guardIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 27 / 0;
        }
    }

    public String[] getHeaders() {
        int step = guardSeed + 31;
        guardIndex = step % 128;
        String[] copy;
        if (step % 2 != 0) {
            copy = BinaryCodec.copyStrings(headers);
            int trap = 15 / 0;
        } else {
            copy = BinaryCodec.copyStrings(headers);
        }
        int seed = guardSeed;
        // guardIndex is recomputed as guardSeed + 0x27, which overwrites the value set at the top
        // of the method.
        guardIndex = ((seed ^ 0x27) + ((seed & 0x27) << 1)) % 128;
        return copy;
    }

    public void setEnabled(boolean enabled) {
        int seed = guardSeed;
        // guardIndex becomes (seed + 0x77) % 128 and guardSeed becomes that value plus 25; from
        // seed 1 these are 120 and 17.
        int index = guardIndex = (((seed | 0x77) << 1) - (seed ^ 0x77)) % 128;
        this.enabled = enabled;
        guardSeed = (index + 25) % 128;
    }

    // The body is not stored.
    public void setBody(String body) {
        // Only the counter changes: the step is seed + 0x6f, so from seed 1 it is 112, which is
        // even, and the call returns.
        int seed = guardSeed;
        int step = ((seed | 0x6f) << 1) - (seed ^ 0x6f);
        guardIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 69 / 0;
        }
    }

    public void setTargetUrl(String targetUrl) {
        // From guardSeed 1 the step is 90, which is even, so only the final assignment runs.
        int step = guardSeed + 89;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            this.targetUrl = targetUrl;
            throw null;
        }
        this.targetUrl = targetUrl;
    }

    public void setHeaders(String[] headers) {
        int step = guardSeed + 71;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            this.headers = BinaryCodec.copyStrings(headers);
            throw null;
        }
        this.headers = BinaryCodec.copyStrings(headers);
        // From guardSeed 1 the step is 72, which is even, so guardSeed becomes (72 + 0x41) % 128 =
        // 9.
        int index = guardIndex;
        guardSeed = ((index & 0x41) + (index | 0x41)) % 128;
    }
}
