package io.realm;

/** Stand-in for Realm's model base class (Realm is not served, and its native library cannot load on a desktop JVM). */
public abstract class RealmObject {
}
