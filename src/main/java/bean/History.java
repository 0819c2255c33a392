package bean;

/** A watched item of a vod config. */
public class History {
    public String name;
    public String pic;
    public String url;
}
