package com.brabero;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.brabero";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String ENDPOINT_URL = "https://api.scoreboard.example/api/v1/";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.0.2-prod";
}
