package io.realm;

import android.content.Context;

/** Stand-in for Realm's configuration; with nothing stored on disk it has nothing to hold. */
public class RealmConfiguration {

    public static class Builder {
        public Builder(Context context) {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
