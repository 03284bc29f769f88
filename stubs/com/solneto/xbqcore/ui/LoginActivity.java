package com.solneto.xbqcore.ui;

/** Stand-in, see README. */
public class LoginActivity extends android.app.Activity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginViewModel.login();
        finish();
    }
}
