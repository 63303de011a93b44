package util.codec6;

public class IntValue {
    public int value;
}
