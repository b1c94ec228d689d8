/*
 * Maps each ad kind to a numeric code and a string key. Both lookups scan all constants in
 * declaration order and return the caller's fallback when nothing matches, so a null fallback
 * means the result can be null.
 */
package ad.core;

public enum AdType {
    /**
     * FAILED_AD carries code -1, outside the positive codes the other constants use.
     */
    FAILED_AD(-1, "failed"),
    SPLASH_AD(100, "splash"),
    SPLASH_HOT_START_AD(101, "hotStart"),
    BANNER_AD(300, "banner"),
    NATIVE_AD(201, "native"),
    NATIVE_VIDEO_AD(700, "nativeVideo"),
    NATIVE_BANNER_AD(400, "nativeBanner"),
    NATIVE_INTERS_AD(600, "nativeInters"),
    NATIVE_INTERS_VIDEO_AD(800, "nativeIntersVideo"),
    NATIVE_SPLASH_AD(900, "nativeSplash"),
    NATIVE_SPLASH_HOT_START_AD(901, "nativeHotStart"),
    NATIVE_FLOAT_AD(1100, "nativeFloat"),
    INTERSTITIAL_AD(1000, "inters"),
    INTERSTITIAL_VIDEO_AD(1001, "intersVideo"),
    REWARD_VIDEO_AD(1200, "reward"),
    FLOAT_AD(1300, "floatIcon"),
    NATIVE_TEMPLATE_AD(202, "nativeTemplate"),
    NATIVE_TEMPLATE_BANNER_AD(401, "nativeTemplateBanner"),
    NATIVE_TEMPLATE_INTERS_AD(601, "nativeTemplateInters");

    public final int code;
    /**
     * Matched case-sensitively by fromName: "inters" gives INTERSTITIAL_AD, while "Inters" gives
     * the fallback.
     */
    public final String key;

    AdType(int code, String key) {
        this.code = code;
        this.key = key;
    }

    /**
     * Codes are all distinct, so the first match is the only one. For example, 901 returns
     * NATIVE_SPLASH_HOT_START_AD, and 500 matches nothing and returns the fallback.
     */
    public static AdType fromCode(int code, AdType fallback) {
        for (AdType type : values()) {
            if (code == type.code) {
                return type;
            }
        }
        return fallback;
    }

    /**
     * A null name matches nothing, because equals is called on the key, so the fallback is
     * returned.
     */
    public static AdType fromName(String name, AdType fallback) {
        for (AdType type : values()) {
            if (type.key.equals(name)) {
                return type;
            }
        }
        return fallback;
    }
}
