package com.dallatia.babyphone2;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
