/*
 * The single enum constant looks the module up once, when the enum is first used, and later reads
 * use that stored field. When several providers are registered, only the first is kept.
 */
package app.sdk.account;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Holds the channel's account module, found with ServiceLoader; null when the build has none.
 */
public enum AccountManager {
    INSTANCE;

    public AccountApi api = findApi();

    private static AccountApi findApi() {
        Iterator<AccountApi> found = ServiceLoader.load(AccountApi.class).iterator();
        return found.hasNext() ? found.next() : null;
    }
}
