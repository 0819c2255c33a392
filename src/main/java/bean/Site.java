/*
 * A site entry of a vod config. VodConfig.setHome stores its key as the home.
 */
package bean;

public class Site {
    public String key;
    public String name;
    public String api;
}
