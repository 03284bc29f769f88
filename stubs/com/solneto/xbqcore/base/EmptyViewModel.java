package com.solneto.xbqcore.base;

/** Stand-in, see README. */
public class EmptyViewModel extends BaseViewModel {}
