/*
 * Drives the app's launch under Robolectric against a server that AppRunner starts once per class,
 * and wipes Paper's storage before each test. The first test lets the welcome screen's timer run,
 * lands on the guide and enters from its third page. It then expects the "isStart" preference to
 * read "1" and login to follow. The second test stores that flag first and taps the welcome
 * screen's tv_over control to reach login straight away.
 */
package com.bm.sy.errands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.bm.sy.errands.activity.GuidePageActivity;
import com.bm.sy.errands.activity.LoginActivity;
import com.bm.sy.errands.activity.WelcomeActivity;
import com.bm.sy.errands.util.SharePreferenceUtil;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 1, and the app's start as the README shows it: welcome, then the guide or the login. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    /** A fresh install: Paper's data outlives a test within the JVM. */
    @Before
    public void freshInstall() {
        Paper.book().destroy();
    }

    @Test
    public void firstStartShowsTheGuideThenLogin() throws Exception {
        Activity welcome = AppRunner.open(WelcomeActivity.class, new Intent());
        // every backend address is plain http: a device refuses it unless the manifest allows it
        assertTrue((welcome.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
        // Seven seconds of fake main-looper time run the welcome screen's delayed step without a
        // real wait, and the guide is only expected after this idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Activity guide = AppRunner.next();
        assertEquals(GuidePageActivity.class, guide.getClass());
        assertTrue(welcome.isFinishing());

        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.app_vp);
        // Index 2 is the third page, and the enter control is clicked only once the pager is
        // there.
        pager.setCurrentItem(2);
        guide.findViewById(R.id.rl_enter).performClick();
        assertEquals("1", SharePreferenceUtil.readString(guide, "isStart"));
        assertEquals(LoginActivity.class, AppRunner.next().getClass());
    }

    @Test
    public void laterStartSkipsToLogin() throws Exception {
        // The flag is stored before the welcome screen opens, so that screen reads it as a later
        // start.
        SharePreferenceUtil.saveString(RuntimeEnvironment.getApplication(), "isStart", "1");
        Activity welcome = AppRunner.open(WelcomeActivity.class, new Intent());
        welcome.findViewById(R.id.tv_over).performClick();
        assertEquals(LoginActivity.class, AppRunner.next().getClass());
    }
}
