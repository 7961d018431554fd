package com.crashlytics.android;

/** Stand-in for Crashlytics' kit, handed to the Fabric stand-in; it reports nothing. */
public class Crashlytics {
}
