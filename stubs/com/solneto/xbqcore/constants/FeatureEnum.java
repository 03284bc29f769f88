package com.solneto.xbqcore.constants;

/** Stand-in, see README. */
public enum FeatureEnum {
    CALL_RECORDING
}
