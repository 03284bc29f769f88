package com.solneto.xbqcore.ui;

import androidx.lifecycle.MutableLiveData;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;
import java.util.*;

/** Stand-in, see README. */
public class LoginViewModel extends BaseViewModel {
    public static final Map<String, String> CONFIG = Map.of(SysConfigEnum.APP_DOWNLOAD_URL.getName(), "https://example.com/app.apk");

    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();

    public void autoLogin(String feature) { loginLiveData.setValue(new DataResponse<>(true, "")); }

    static void login() { CacheUtils.saveLogin(new LoginVO(UUID.randomUUID().toString().substring(0, 8), 0, new ArrayList<>()), CONFIG); }
}
