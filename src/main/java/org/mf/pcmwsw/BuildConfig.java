package org.mf.pcmwsw;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
