package ad.core;

public enum AdStyle {
    V1(1),
    V2(2),
    V3(3),
    V4(4),
    MULTI_STYLE(5);

    public final int value;

    AdStyle(int value) {
        this.value = value;
    }

    /**
     * Returns the style whose value equals value, otherwise the given fallback, which may be null.
     */
    public static AdStyle fromValue(int value, AdStyle fallback) {
        for (AdStyle style : values()) {
            if (style.value == value) {
                return style;
            }
        }
        return fallback;
    }
}
