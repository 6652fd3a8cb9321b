package xyz.talvenor.magiccamera;

/** Ids of the bindable variables. */
public class BR {
    public static final int _all = 0;
    public static final int goods = 3;
    public static final int item = 4;
    public static final int name = 5;
    public static final int viewModel = 10;
}
