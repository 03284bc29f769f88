package com.solneto.phonerecording.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solneto.phonerecording.Navigations;
import com.solneto.phonerecording.R;
import com.solneto.phonerecording.databinding.ActivityStartBinding;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.ui.LoginViewModel;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PermissionPageUtils;
import com.solneto.xbqcore.utils.PublicUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splash screen: it asks for permissions, auto-logs in, then hands off to MainActivity.
 */
@Route(path = "/phonerecording/act/start")
public class StartActivity extends BaseActivity<ActivityStartBinding, LoginViewModel> {

    List<String> allPermissions = new ArrayList<>();
    final RxPermissions rxPermissions = new RxPermissions(this);
    boolean loggingIn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initObservers() {
        // A successful login moves on to the main screen; a failure shows the server message and
        // stays here.
        viewModel.loginLiveData.observe(this, new Observer<DataResponse<LoginVO>>() {
            @Override
            public void onChanged(DataResponse<LoginVO> loginVODataResponse) {
                if (loginVODataResponse.success()) {
                    doAfterLoginSuccess();
                } else {
                    loggingIn = false;
                    showToast(loginVODataResponse.getMessage());
                }
            }
        });
    }

    /**
     * The window flags and the permission list are set before super.onCreate, because title
     * features must be requested before content is added.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        /*无标题*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*全屏*/
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        allPermissions = new ArrayList<>(Arrays.asList(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.PROCESS_OUTGOING_CALLS
        ));
        // FOREGROUND_SERVICE is added only on API 29 and above.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.P) {
            allPermissions.add(Manifest.permission.FOREGROUND_SERVICE);
        }
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N_MR1) {
            allPermissions.add(Manifest.permission.READ_PHONE_NUMBERS);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        viewBinding.tvAppName.setText(PublicUtils.getAppName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Below API 23, permissions are granted at install time, so the app goes straight to
        // auto-login.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isGranted = Linq.of(allPermissions)
                    .all(t -> {
                        // Below API 28, FOREGROUND_SERVICE counts as granted even if it is in the
                        // list.
                        if (t.equals(Manifest.permission.FOREGROUND_SERVICE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return true;
                        return ContextCompat.checkSelfPermission(StartActivity.this, t) == PackageManager.PERMISSION_GRANTED;
                    });
            if (isGranted) {
                startAfterPermissionGranted();
            } else {
                // If anything is missing, the prompt text lets the user request the permissions
                // again.
                viewBinding.tvRequestPermission.setOnClickListener(v -> requestPermission());
            }
        } else {
            startAfterPermissionGranted();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestPermission();
    }

    /**
     * requestEachCombined emits a single combined result for the whole list.
     */
    private void requestPermission() {
        rxPermissions
                .requestEachCombined(allPermissions.toArray(new String[0]))
                .subscribe(permission -> {
                    if (permission.granted) {
                        // All permissions are granted !
                        startAfterPermissionGranted();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // At least one denied permission without ask never again
                        showToast("应用需要授权才能进入,请重新授权");
                        // A plain denial re-requests at once, so the prompt repeats until every
                        // permission is granted or one is permanently denied.
                        requestPermission();
                    } else {
                        // At least one denied permission with ask never again
                        // Need to go to the settings
                        new AlertDialog.Builder(this)
                                .setTitle("温馨提示")
                                .setMessage("应用需要授权才能进入,请重新授权")
                                .setNegativeButton("去设置", (dialog, which) -> {
                                    // After a permanent denial, only the system settings page can
                                    // grant the permission; it is checked again on the next
                                    // resume.
                                    PermissionPageUtils.jumpPermissionPage();
                                })
                                .show();
                    }
                });
    }

    /**
     * Auto-login uses the same feature key as MeFragment's login calls.
     */
    void startAfterPermissionGranted() {
        if (loggingIn) return;
        loggingIn = true;
        viewModel.autoLogin("CALL_RECORDING");
    }

    void doAfterLoginSuccess() {
        Navigations.goActMain();
        // Finishing keeps back navigation from returning to the splash screen.
        finish();
    }
}
