/*
 * Shows the three first-run guide images in a swipeable pager, moves a three-dot page indicator in
 * step with the current page, and reveals an enter button only on the last page. Tapping that
 * button records in shared preferences that the guide has been seen, opens the login screen and
 * closes this one. The dot logic is written for exactly three indicators at positions 0, 1 and 2,
 * so changing the number of pictures means changing the dots too.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.util.SharePreferenceUtil;

//引导页（首次启动）
public class GuidePageActivity extends BaseActivity {
    private static final String TAG = "【GuidePageActivity】";
    //由 GuidePageActivity_ViewBinding 绑定
    ViewPager appVp;
    RelativeLayout rlMain;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    RelativeLayout rlEnter;
    /**
     * Page images in display order; their count drives getCount and decides which position is the
     * last page.
     */
    private int[] pics = {R.drawable.start_app_one, R.drawable.start_app_two, R.drawable.start_app_three};

    public static void start(Activity context) {
        Intent starter = new Intent(context, GuidePageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_guide_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        // Lets the layout extend under the status bar so the images fill the whole screen.
        rlMain.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        appVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a fresh ImageView added to the container and returned as the page
                // key, which is why isViewFromObject compares by identity and destroyItem removes
                // that same view.
                ImageView iv = new ImageView(GuidePageActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageResource(pics[position]);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        appVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                iv1.setImageResource(position == 0 ? R.drawable.point_select : R.drawable.point_unselect);
                iv2.setImageResource(position == 1 ? R.drawable.point_select : R.drawable.point_unselect);
                iv3.setImageResource(position == 2 ? R.drawable.point_select : R.drawable.point_unselect);
                // With three pictures the enter button shows only at position 2; swiping back to
                // an earlier page hides it again.
                rlEnter.setVisibility(position == pics.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        rlEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores "isStart" as "1" before leaving so the guide is marked done;
                // LoginActivity.start clears the task, and finish() also ends this activity.
                SharePreferenceUtil.saveString(GuidePageActivity.this, "isStart", "1");
                LoginActivity.start(GuidePageActivity.this);
                finish();
            }
        });
    }
}
