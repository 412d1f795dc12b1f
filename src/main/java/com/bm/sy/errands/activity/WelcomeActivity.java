/*
 * Splash screen that runs a 7-second countdown with a one-second tick and then opens the next
 * screen. It opens the guide pages unless the "isStart" preference is "1"; otherwise it opens
 * login or main depending on the stored "isLogin" flag, where a missing flag counts as "0" and
 * leads to login. Tapping the skip text makes the same choice at once, and isIntent together with
 * cancelling the timer keeps the two paths from both navigating.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.util.SharePreferenceUtil;

import io.paperdb.Paper;

public class WelcomeActivity extends Activity {
  private static final String TAG = "【" + WelcomeActivity.class.getSimpleName() + "】";
  @BindView(R.id.iv_pic)
  ImageView ivPic;
  @BindView(R.id.tv_over)
  TextView tvOver;
  @BindView(R.id.rl_main)
  RelativeLayout rlMain;
  private CountDownTimer timer;
  private Animation animation;
  private boolean isIntent = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_wel_come);
    ButterKnife.bind(this);
    startCount();
    initAnim();
    ivPic.setImageResource(R.drawable.app_start_pic);
    rlMain.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }

  private void initAnim() {
    animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
  }

  private void startCount() {
    timer = new CountDownTimer(7 * 1000, 1000) {

      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division minus one, so navigation fires on the tick that has 1000 to 1999 ms
        // left; for example 1950 gives 1 - 1 = 0. onFinish does nothing, so navigation depends on
        // a tick landing in that window.
        int time = ((int) millisUntilFinished) / 1000 - 1;
        tvOver.setText(time + "S" + "\t跳过");
        if (time == 0 && !isIntent) {
          String isStart = SharePreferenceUtil.readString(WelcomeActivity.this, "isStart");
          if (!TextUtils.isEmpty(isStart) && isStart.equals("1")) {
            String isLogin = Paper.book().read("isLogin", "0");
            if (isLogin.equals("0")) {
              LoginActivity.start(WelcomeActivity.this);
            } else {
              MainActivity.start(WelcomeActivity.this);
            }
            finish();
          } else {
            GuidePageActivity.start(WelcomeActivity.this);
            finish();
          }
        }
      }

      @Override
      public void onFinish() {
      }
    };
    timer.start();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Cancelling stops later ticks from opening another screen after back has closed the splash.
    timer.cancel();
  }

  @OnClick(R.id.tv_over)
  public void onClick() {
    timer.cancel();
    String isStart = SharePreferenceUtil.readString(WelcomeActivity.this, "isStart");
    if (!TextUtils.isEmpty(isStart) && isStart.equals("1")) {
      // Set before navigating so a tick already queued cannot start a second screen.
      isIntent = true;
      String isLogin = Paper.book().read("isLogin", "0");
      if (isLogin.equals("0")) {
        LoginActivity.start(WelcomeActivity.this);
      } else {
        MainActivity.start(WelcomeActivity.this);
      }
      finish();
    } else {
      isIntent = true;
      GuidePageActivity.start(WelcomeActivity.this);
      finish();
    }
  }
}
