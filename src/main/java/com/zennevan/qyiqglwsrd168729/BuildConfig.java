package com.zennevan.qyiqglwsrd168729;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
