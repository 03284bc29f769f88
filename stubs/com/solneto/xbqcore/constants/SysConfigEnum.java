package com.solneto.xbqcore.constants;

/** Stand-in, see README. */
public enum SysConfigEnum {
    APP_DOWNLOAD_URL;

    public String getName() { return name(); }
}
