package com.ixdevia.chemhelp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
