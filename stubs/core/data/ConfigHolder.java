package core.data;

/** Stand-in for the core library's remote configuration holder; null until a config is set. */
public class ConfigHolder {
    public static Config config;

    public static class Config {
        public String suggestionUrl;
        public String streetViewServer;
    }
}
