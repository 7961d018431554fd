package com.crashlytics.android.answers;

/** Stand-in for the Answers analytics kit, handed to the Fabric stand-in; it reports nothing. */
public class Answers {
}
