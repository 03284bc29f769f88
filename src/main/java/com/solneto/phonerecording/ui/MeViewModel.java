package com.solneto.phonerecording.ui;

import com.solneto.xbqcore.base.BaseViewModel;

/**
 * Holds no state of its own; it only serves as MeFragment's view-model type.
 */
public class MeViewModel extends BaseViewModel {}
