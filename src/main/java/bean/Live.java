/*
 * A live channel entry parsed by Gson from a live config, with a name and a url.
 */
package bean;

public class Live {
    public String name;
    public String url;
}
