/*
 * Screen that inflates its picker layout and binds an edit field and a button through ButterKnife;
 * the click handler and the logic hook are empty, and a private helper reduces a string to its
 * digits.
 */
package com.bm.sy.errands.activity.test;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;

public class TestPickerActivity extends BaseActivity {


    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.btn_c)
    Button btnC;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity__test_picker);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {

    }

    @OnClick(R.id.btn_c)
    public void onClick() {

    }


    /**
     * Keeps only the digits: trims, splits on every non-digit, then joins the pieces, so " a1b23 "
     * splits into "", "1", "23" and returns "123"; an empty string gives "".
     */
    private String removeForNumber(String str) {
        String regex = "";
        String trim = str.trim(); //删除str字符串内容前后的空格
        String[] arr = trim.split("[^\\d]"); //以非数字字符分割字符串

        for (int i = 0; i < arr.length; i++) {
            regex += arr[i];
        }
        return regex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
