/*
 * Drives the login screens from a launched HomeActivity against sServer from TestSupport, typing
 * into views and clicking them like a user. Results are read from toasts, started activities,
 * SPManager and the HTTP and socket singletons. openLogin reaches LoginActivity through the mine
 * tab, and the other tests start from it. Phone numbers choose the server's case: 13800000001
 * signs in as user 10001, 13800000003 lacks resident certification, 13800000002 resets its
 * password, and 13900000000 is unknown.
 */
package com.ixvanor.sqj.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.diskkiller.http.EasyConfig;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.TestSupport;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.http.api.LoginApi;
import com.ixvanor.sqj.push.manager.WebSocketManager;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.activity.me.ResidentNewActivity;
import com.ixvanor.sqj.ui.activity.other.BrowserActivity;
import com.ixvanor.sqj.ui.fragment.FragmentHome;
import com.ixvanor.sqj.utils.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, the register and forgot-password pages, and tourist mode, from the launcher's mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends TestSupport {

    /**
     * Waits with idleUntil until both the login page and the password page inside it have views,
     * because the helpers below find inputs through those views and cannot work before they exist.
     */
    private static LoginActivity openLogin() {
        HomeActivity home = launch();
        home.findViewById(R.id.ll_mine).performClick();
        LoginActivity login = open(LoginActivity.class);
        idleUntil(() -> page(login, LoginFragment.class) != null && page(login, LoginPWDFragment.class) != null);
        return login;
    }

    /** A page of the pager, or the password page inside the login page */
    private static Fragment fragment(LoginActivity login, Class<? extends Fragment> type) {
        // Searches one level deep only: each top-level fragment, then that fragment's direct
        // children, returning the first match of the type or null.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Null until the fragment exists and has created its view, which is the condition openLogin
     * and the page-switch steps poll for.
     */
    private static View page(LoginActivity login, Class<? extends Fragment> type) {
        Fragment fragment = fragment(login, type);
        return fragment == null ? null : fragment.getView();
    }

    /**
     * Sets the account, the password and the agreement box before clicking, so each call fully
     * replaces the previous attempt's input; idleRequests lets any request finish before the
     * caller reads the toast.
     */
    private static void submit(View page, String account, String pwd, boolean agree) {
        ((EditText) page.findViewById(R.id.et_account)).setText(account);
        ((EditText) page.findViewById(R.id.et_pwd)).setText(pwd);
        ((CheckBox) page.findViewById(R.id.check_xieyi)).setChecked(agree);
        page.findViewById(R.id.tv_submit).performClick();
        idleRequests();
    }

    @Test
    public void signInAndSignOut() {
        LoginActivity login = openLogin();
        View page = page(login, LoginPWDFragment.class);
        // The checks run in order: empty account, then empty password, then an unchecked
        // agreement, each ending with its own toast and no activity started.
        submit(page, "", "secret", true);
        assertEquals(login.getString(R.string.account_error), ShadowToast.getTextOfLatestToast());
        submit(page, "13800000001", "", true);
        assertEquals(login.getString(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
        submit(page, "13800000001", "secret", false);
        assertEquals(login.getString(R.string.agree_user_contract), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        // A valid submit stores the session: login flag, phone, user id 10001 and the user model,
        // with the token set as the Authorization header. Then LoginActivity finishes and the web
        // socket connects.
        submit(page, "13800000001", "secret", true);
        HomeActivity home = open(HomeActivity.class);
        SPManager sp = SPManager.instance(home);
        assertTrue(sp.isLogin());
        assertEquals("13800000001", sp.getUserPhone());
        assertEquals(10001, sp.getUserId());
        assertEquals(10001, sp.getModel(Constants.USERDATA, LoginApi.Bean.class).userId);
        assertEquals(sp.getToken(), EasyConfig.getInstance().getHeaders().get("Authorization"));
        assertTrue(login.isFinishing());
        idleUntil(() -> WebSocketManager.getInstance().isConnect());

        home.findViewById(R.id.ll_mine).performClick();
        // idleRequests lets the mine tab's requests settle before logout is clicked.
        idleRequests();
        home.findViewById(R.id.tv_logout).performClick();
        // Logout restarts HomeActivity and undoes sign-in: the flag goes false, the token becomes
        // empty, the header is removed and the socket is closed. After that, the mine tab leads to
        // login again.
        HomeActivity signedOut = open(HomeActivity.class);
        assertTrue(home.isFinishing());
        assertFalse(sp.isLogin());
        assertEquals("", sp.getToken());
        assertNull(EasyConfig.getInstance().getHeaders().get("Authorization"));
        assertFalse(WebSocketManager.getInstance().isConnect());
        signedOut.findViewById(R.id.ll_mine).performClick();
        open(LoginActivity.class);
    }

    @Test
    public void unknownAndUncertifiedAccounts() {
        LoginActivity login = openLogin();
        View page = page(login, LoginPWDFragment.class);
        // The server's message for an unknown account is shown as the toast, and nothing is stored
        // or started.
        submit(page, "13900000000", "secret", true);
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(SPManager.instance(login).isLogin());
        assertNull(shadowOf(login).peekNextStartedActivity());

        // An uncertified account still signs in but is sent to ResidentNewActivity with
        // isNeedToHome true; its status 0 is stored under the phone plus "userResidentCertStatus".
        submit(page, "13800000003", "secret", true);
        ResidentNewActivity resident = open(ResidentNewActivity.class);
        assertTrue(resident.getIntent().getBooleanExtra("isNeedToHome", false));
        assertEquals(0, SPManager.instance(login).getInt("13800000003userResidentCertStatus", -1));
        assertTrue(SPManager.instance(login).isLogin());
    }

    @Test
    public void registerAndForgotPasswordPages() {
        LoginActivity login = openLogin();
        ViewPager2 pager = login.findViewById(R.id.viewPager);
        // The register tab moves the pager to page 1 and selects the tab; the login tab moves it
        // back to 0 and hides the register underline.
        login.findViewById(R.id.fl_register).performClick();
        idleUntil(() -> page(login, RegisterFragment.class) != null);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(login.findViewById(R.id.fl_register).isSelected());
        login.findViewById(R.id.fl_login).performClick();
        idleUntil(() -> pager.getCurrentItem() == 0);
        assertEquals(View.GONE, login.findViewById(R.id.line_register).getVisibility());

        // The password page's own register link switches pages in the same way.
        page(login, LoginPWDFragment.class).findViewById(R.id.tv_register).performClick();
        idleUntil(() -> pager.getCurrentItem() == 1);
        assertTrue(login.findViewById(R.id.fl_register).isSelected());
        View register = page(login, RegisterFragment.class);
        ((EditText) register.findViewById(R.id.et_account)).setText("13900000000");
        // The code request for 13900000000 is answered with the toast checked below; the
        // code-login link then returns to page 0.
        register.findViewById(R.id.tv_get_code).performClick();
        idleRequests();
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.tv_code_login).performClick();
        idleUntil(() -> pager.getCurrentItem() == 0);
        assertEquals(View.VISIBLE, login.findViewById(R.id.line_login).getVisibility());

        View page = page(login, LoginPWDFragment.class);
        // The privacy and agreement links open BrowserActivity with the URLs kept in SPManager.
        page.findViewById(R.id.private_btn).performClick();
        assertEquals(SPManager.instance(login).getPrivate(), open(BrowserActivity.class).getIntent().getStringExtra("url"));
        page.findViewById(R.id.about_btn).performClick();
        assertEquals(SPManager.instance(login).getAgreement(), open(BrowserActivity.class).getIntent().getStringExtra("url"));

        // Reset flow: the code comes from sServer for 13800000002 and both password fields match;
        // success shows a toast and finishes ForgetPwdActivity.
        page.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        ((EditText) forget.findViewById(R.id.et_account)).setText("13800000002");
        forget.findViewById(R.id.tv_get_code).performClick();
        idleRequests();
        ((EditText) forget.findViewById(R.id.et_code)).setText(sServer.smsCode("13800000002"));
        ((EditText) forget.findViewById(R.id.et_pwd)).setText("secret2");
        ((EditText) forget.findViewById(R.id.et_confirm_pwd)).setText("secret2");
        forget.findViewById(R.id.tv_submit).performClick();
        idleRequests();
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void touristPicksACommunity() {
        LoginActivity login = openLogin();
        LoginPWDFragment pwd = (LoginPWDFragment) fragment(login, LoginPWDFragment.class);
        // Tourist mode loads the province list (two entries here) and opens the picker dialog.
        pwd.getView().findViewById(R.id.tv_tourist).performClick();
        idleRequests();
        assertEquals(2, pwd.provinceList.size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirm and the community field each refuse while an earlier level is empty, each with
        // its own toast.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tv_community).performClick();
        assertEquals("请先选择街道", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.tv_address).performClick();
        // pickAddress and pickOption choose entries by their visible text; the address field then
        // shows the three levels joined by full-width commas.
        pickAddress("北京市", "北京市", "东城区");
        assertEquals("北京市，北京市，东城区", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());
        dialog.findViewById(R.id.tv_road).performClick();
        pickOption("景山街道");
        dialog.findViewById(R.id.tv_community).performClick();
        pickOption("吉祥社区");
        // another street drops the community chosen in the last one
        dialog.findViewById(R.id.tv_road).performClick();
        pickOption("东华门街道");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先选择社区", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tv_community).performClick();
        pickOption("南池子社区");
        // Confirm stores the community under FragmentHome.SP_KEY_TOURIST, opens HomeActivity and
        // finishes login without signing in; the home page shows the community once it has loaded.
        dialog.findViewById(R.id.tv_confirm).performClick();

        HomeActivity home = open(HomeActivity.class);
        assertEquals("南池子社区", SPManager.instance(home).getString(FragmentHome.SP_KEY_TOURIST, null));
        assertTrue(login.isFinishing());
        assertFalse(SPManager.instance(home).isLogin());
        idleUntil(() -> "南池子社区".equals(((TextView) home.findViewById(R.id.tv_home_address)).getText().toString()));
    }
}
