/*
 * A singleton action whose run does nothing; ImageShower calls it when the target is not an
 * ImageView.
 */
package ad.core;

public final class NoOpAction {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void run() {
    }
}
