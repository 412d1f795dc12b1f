/*
 * Popup built by a fluent Builder whose values are copied once, in the private constructor.
 * Showing through showAtLocation dims the host Activity window to the chosen level, and dismiss
 * always restores full opacity. Dimming therefore relies on a matching show and dismiss pair.
 */
package com.bm.sy.errands.popwin;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗，由 Builder 构建；显示时按 backGroundLevel 调暗所在界面，关闭时恢复
 */
public class CommonPopupWindow extends PopupWindow {
    private Context context;
    private float level = 1.0f;

    private CommonPopupWindow(Builder builder) {
        // The last argument makes the popup focusable, so it receives key input, including back.
        super(builder.view, builder.width, builder.height, true);
        context = builder.context;
        level = builder.level;
        // 0 means no style was set, and the platform default animation stays.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        // A fully transparent background drawable; older Android versions need a background before
        // outside touches and back presses can close a popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(builder.outsideTouchable);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before showing: a level of 0.5 sets the window alpha to 0.5, while the default 1.0
        // leaves it unchanged.
        setWindowAlpha(level);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets to 1.0, not to the previous alpha, and also runs for popups opened with
        // showAsDropDown, which never dimmed.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to change, so for any other context dimming is skipped
        // without notice.
        if (!(context instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public static class Builder {
        private Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private float level = 1.0f;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * 弹窗显示时界面的透明度，0.0-1.0，1.0 为不变暗
         */
        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
