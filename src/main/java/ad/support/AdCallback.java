/*
 * Supplies an ad's request parameters by string key, with each value returned untyped.
 */
package ad.support;

/**
 * The request parameters handed to every ad's constructor: values looked up by key, such as
 * "ad_placement_id" and "adType".
 */
public interface AdCallback {
    Object get(String key);
}
