package app.compat;

import java.util.Locale;

/**
 * A list of locales behind a platform object.
 */
public interface LocaleListProvider {
    /**
     * Returns the platform object that this list wraps.
     */
    Object unwrap();

    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
