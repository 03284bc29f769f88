package com.solneto.xbqcore.base;

/** Stand-in, see README. */
public class BaseViewModel extends androidx.lifecycle.ViewModel {}
