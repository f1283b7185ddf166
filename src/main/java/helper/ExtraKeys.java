package helper;

public final class ExtraKeys {
    public static final int INDEX = 0;
}
