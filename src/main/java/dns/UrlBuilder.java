/*
 * Holds a DoH entry's display name and url. Equality and hashing use only the url, so entries with
 * different names but the same url count as one.
 */
package dns;

import java.util.Objects;

/** A DoH entry; equal by url. */
public class UrlBuilder {
    private String name;
    private String url;

    public UrlBuilder(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * The name stays null, but because equality ignores it, such an entry still matches a named
     * entry with the same url.
     */
    public static UrlBuilder from(String url) {
        return new UrlBuilder(null, url);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlBuilder && Objects.equals(url, ((UrlBuilder) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
