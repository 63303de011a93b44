package util.codec6;

public class IntBox {
    public int value;
}
