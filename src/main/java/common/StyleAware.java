/*
 * Contract for pushing the active theme into a preference; StyleDelegate.applyStyle has the same
 * signature.
 */
package common;

import app.util.ThemeManager;

/** A preference that takes its colours from the active theme. */
public interface StyleAware {
    void applyStyle(ThemeManager themeManager);
}
