package com.tbruyelle.rxpermissions2;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import io.reactivex.subjects.PublishSubject;

/** Stand-in, see README. */
public class RxPermissions {
    private final ActivityResultLauncher<String[]> launcher;
    private PublishSubject<Permission> answer;

    public RxPermissions(ComponentActivity activity) {
        launcher = activity.registerForActivityResult(new RequestMultiplePermissions(), grants -> {
            Permission permission = new Permission();
            permission.granted = !grants.isEmpty() && !grants.containsValue(false);
            grants.forEach((name, granted) -> permission.shouldShowRequestPermissionRationale |= !granted && activity.shouldShowRequestPermissionRationale(name));
            answer.onNext(permission);
        });
    }

    public PublishSubject<Permission> requestEachCombined(String... permissions) {
        answer = PublishSubject.create();
        launcher.launch(permissions);
        return answer;
    }

    public static class Permission {
        public boolean granted, shouldShowRequestPermissionRationale;
    }
}
