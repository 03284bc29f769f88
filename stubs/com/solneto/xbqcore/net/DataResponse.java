package com.solneto.xbqcore.net;

/** Stand-in, see README. */
public record DataResponse<T>(boolean success, String message) {
    public String getMessage() { return message; }
}
