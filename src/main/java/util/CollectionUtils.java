/*
 * All checks treat null as empty.
 */
package util;

import java.util.Collection;

/**
 * Empty checks for collections and strings.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean hasText(String text) {
        // Text that is only whitespace counts as having no text, so "  " gives false.
        return text != null && !text.trim().isEmpty();
    }
}
