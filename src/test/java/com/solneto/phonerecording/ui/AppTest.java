package com.solneto.phonerecording.ui;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.*;
import com.solneto.phonerecording.R;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.ui.*;
import com.solneto.xbqcore.utils.CacheUtils;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static Application app;
    static Object answered;
    org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void start() {
            Activity front = launch(0);
            System.out.println(front.getClass().getSimpleName() + ": " + shadowOf(front.getWindow().getDecorView()).innerText());
        }
    }

    static Activity launch(int result) {
        app = RuntimeEnvironment.getApplication();
        Activity splash = open(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        var request = shadowOf(splash).getLastRequestedPermission();
        if (result == 0) shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        answered = request;
        return splash.isFinishing() ? open(MainActivity.class, shadowOf(app).getNextStartedActivity()) : splash;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    String text(int id) {
        return shadowOf((View) main.findViewById(id)).innerText();
    }

    Intent click(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main.getApplication()).getNextStartedActivity();
    }

    Class<?> tab(int index) {
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(index).performClick();
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).findFirst().get().getClass();
    }

    @Test
    public void theSplashOpensTheMainScreenOnceEverythingIsAllowed() {
        assertTrue(launch(0) instanceof MainActivity);
        shadowOf(app).clearNextStartedActivities();
        Robolectric.setupActivity(StartActivity.class);
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRefusalIsSentToTheSettingsOrAskedAgain() {
        Activity splash = launch(-1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        splash.findViewById(R.id.tvRequestPermission).performClick();
        assertNotSame(answered, shadowOf(splash).getLastRequestedPermission());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO", true);
        splash = launch(-1);
        assertEquals("应用需要授权才能进入,请重新授权", ShadowToast.getTextOfLatestToast());
        assertNotSame(answered, shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void theTabsShowTheirFragments() {
        assertEquals(List.of(CallRecordFragment.class, MeFragment.class, CommonRecordFragment.class), List.of(tab(1), tab(2), tab(0)));
    }

    @Test
    public void callsAreRecordedWhileTheSwitchIsOnAndListedOnTheCallTab() {
        var telephony = shadowOf(main.telephonyManager);
        for (String number : new String[] {"10086", "10010"}) {
            telephony.setCallState(CALL_STATE_RINGING, number);
            telephony.setCallState(CALL_STATE_OFFHOOK, null);
            telephony.setCallState(CALL_STATE_IDLE, null);
            Robolectric.setupActivity(RecorderSettingActivity.class).findViewById(R.id.swAutoRecord).performClick();
        }
        tab(1);
        assertTrue(text(R.id.tvRecords).matches("10086_\\d{8}_\\d{6}\\.m4a\n"));
        controller.destroy();
        telephony.setCallState(CALL_STATE_OFFHOOK, null);
        assertEquals(1, main.getExternalFilesDir("call").list().length);
    }

    @Test
    public void onSiteRecordingKeepsANamedFile() {
        click(R.id.btnRecord);
        click(R.id.btnRecord);
        assertTrue(new java.io.File(main.getExternalFilesDir("common"), text(R.id.tvFile)).exists());
    }

    @Test
    public void theMeTabLogsInShowsTheLoginAndOpensItsRows() {
        tab(2);
        assertEquals("未登录,点击登录文字转语音APP", text(R.id.tvUserName) + shared());
        open(LoginActivity.class, click(R.id.flBuyGoldCoin));
        click(R.id.flBuyVip);
        assertEquals("购买会员：未支付", ShadowToast.getTextOfLatestToast());
        CacheUtils.saveLogin(new LoginVO("u1", 5, List.of(new LoginVO.UserFeature("CALL_RECORDING", "2027-01-01"))), LoginViewModel.CONFIG);
        controller.pause().resume();
        assertEquals("u1 金币：5 CALL_RECORDING 有效期至 2027-01-01 v1.0" + LoginViewModel.CONFIG.get("APP_DOWNLOAD_URL"), text(R.id.llUserInfo) + " " + text(R.id.tvSoftVersion) + shared());
        open(AboutActivity.class, click(R.id.flAbout));
        open(WebviewActivity.class, click(R.id.flPrivacyPolicy));
    }

    String shared() {
        return click(R.id.flShareApp).getStringExtra(Intent.EXTRA_TEXT);
    }
}
