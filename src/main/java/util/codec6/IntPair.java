package util.codec6;

public class IntPair {
    public int first;
    public int second;
}
