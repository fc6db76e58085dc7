package com.Simple;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
