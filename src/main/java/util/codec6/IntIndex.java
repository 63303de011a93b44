package util.codec6;

public class IntIndex {
    public int index;
}
