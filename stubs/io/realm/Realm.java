package io.realm;

/** Stand-in for Realm: it keeps the default configuration that the app sets at start. */
public class Realm {
    private static RealmConfiguration defaultConfiguration;

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }
}
